/*
 * Gathers a deposit's amount, signature and the fields of one payment way through setters on an
 * empty object, which Gson then writes under the annotated keys.
 */
package com.evneren.togel4d.server.body;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/** Request body: A deposit, either by bank transfer (bank id, account number) or through a payment gateway (gateway code, bank name). Fields the chosen way leaves unset read as null. */
public class AddDepositParams {
    @SerializedName("bank_id")
    private String bankId;
    /**
     * The amount is kept as text, so whatever formatting the caller gives it is sent unchanged.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("bank_account_number")
    private String bankAccountNumber;
    /**
     * The signature arrives already computed from the caller; this class does not derive it from
     * the other fields.
     */
    @SerializedName("signature")
    private String signature;
    @SerializedName("gateway_code")
    private String gatewayCode;
    @SerializedName("bank_name")
    private String bankName;

    public AddDepositParams() {
    }

    @Nullable
    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    @Nullable
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Nullable
    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    @Nullable
    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    @Nullable
    public String getGatewayCode() {
        return gatewayCode;
    }

    public void setGatewayCode(String gatewayCode) {
        this.gatewayCode = gatewayCode;
    }

    @Nullable
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}

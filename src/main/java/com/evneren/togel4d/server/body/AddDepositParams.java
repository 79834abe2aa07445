package com.evneren.togel4d.server.body;

import com.google.gson.annotations.SerializedName;

/** Request body: A deposit, either by bank transfer (bank id, account number) or through a payment gateway (gateway code, bank name). */
public class AddDepositParams {
    @SerializedName("bank_id")
    private String bankId;
    @SerializedName("amount")
    private String amount;
    @SerializedName("bank_account_number")
    private String bankAccountNumber;
    @SerializedName("signature")
    private String signature;
    @SerializedName("gateway_code")
    private String gatewayCode;
    @SerializedName("bank_name")
    private String bankName;

    public AddDepositParams() {
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getGatewayCode() {
        return gatewayCode;
    }

    public void setGatewayCode(String gatewayCode) {
        this.gatewayCode = gatewayCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}

/*
 * Holds a withdrawal request that Gson turns into JSON with the keys bank_id, amount and
 * signature. The constructor fills all three fields, and the setters can replace any of them
 * before the body is sent.
 */
package com.evneren.togel4d.server.body;

import com.google.gson.annotations.SerializedName;

/** Request body: A withdrawal to one of the user's banks, signed over bank id and amount. */
public class SubmitWithdrawalParams {
    @SerializedName("bank_id")
    private String bankId;
    /**
     * Kept as a String, so Gson writes the amount as a JSON string rather than as a number.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("signature")
    private String signature;

    public SubmitWithdrawalParams(String bankId, String amount, String signature) {
        this.bankId = bankId;
        this.amount = amount;
        this.signature = signature;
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

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}

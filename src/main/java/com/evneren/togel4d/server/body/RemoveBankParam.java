/*
 * Names the bank account to remove and carries its signature, both fixed by the constructor and
 * written by Gson under the annotated keys.
 */
package com.evneren.togel4d.server.body;

import com.google.gson.annotations.SerializedName;

/** Request body: The bank account to remove, signed over its id. */
public class RemoveBankParam {
    /**
     * The id is text here, matching the bank_id key that AddBankParams also sends.
     */
    @SerializedName("bank_id")
    private String bankId;
    @SerializedName("signature")
    private String signature;

    public RemoveBankParam(String bankId, String signature) {
        this.bankId = bankId;
        this.signature = signature;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}

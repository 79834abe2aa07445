/*
 * Holds the add-bank form's three values plus the signature, all given to the constructor and
 * written out by Gson under the snake_case keys of the annotations.
 */
package com.evneren.togel4d.server.body;

import com.google.gson.annotations.SerializedName;

/** Request body: A bank account the user adds for withdrawals, signed over bank id and account number. */
public class AddBankParams {
    @SerializedName("bank_id")
    private String bankId;
    @SerializedName("account_number")
    private String accountNumber;
    @SerializedName("account_holder")
    private String accountHolder;
    /**
     * The signature is passed in ready-made; the setters only replace a field, so a changed bank
     * id or account number is not re-signed here.
     */
    @SerializedName("signature")
    private String signature;

    /**
     * Every field, signature included, comes in at once, so a body is complete as soon as it
     * exists.
     */
    public AddBankParams(String bankId, String accountNumber, String accountHolder, String signature) {
        this.bankId = bankId;
        this.accountNumber = accountNumber;
        this.accountHolder = accountHolder;
        this.signature = signature;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountHolder() {
        return accountHolder;
    }

    public void setAccountHolder(String accountHolder) {
        this.accountHolder = accountHolder;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}

/*
 * Carries a wallet transfer as JSON with the keys username, phone_no and amount. Gson writes each
 * field under its annotated name, and the constructor sets all three at once.
 */
package com.evneren.togel4d.server.body;

import com.google.gson.annotations.SerializedName;

/** Request body: A transfer to another user, found by username or else by phone number. */
public class TransferUserWalletParams {
    @SerializedName("username")
    private String username;
    @SerializedName("phone_no")
    private String phoneNo;
    /**
     * Kept as text like the other two fields, so Gson writes the amount as a JSON string rather
     * than as a number.
     */
    @SerializedName("amount")
    private String amount;

    public TransferUserWalletParams(String username, String phoneNo, String amount) {
        this.username = username;
        this.phoneNo = phoneNo;
        this.amount = amount;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}

package com.evneren.togel4d.server.body;

import com.google.gson.annotations.SerializedName;

/** Request body: A custom name for the user's referral link, signed over username and name. */
public class ReferralCustomNameParam {
    @SerializedName("username")
    private String username;
    @SerializedName("custom_name")
    private String customName;
    @SerializedName("signature")
    private String signature;

    public ReferralCustomNameParam(String username, String customName, String signature) {
        this.username = username;
        this.customName = customName;
        this.signature = signature;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}

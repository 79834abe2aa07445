package com.evneren.togel4d.server.body;

import com.google.gson.annotations.SerializedName;

/** Request body: Login by the uid a deep link carries, with the device's push token. */
public class QuickLoginParams {
    @SerializedName("uid")
    private String uid;
    @SerializedName("fcm_token")
    private String fcmToken;

    public QuickLoginParams(String uid, String fcmToken) {
        this.uid = uid;
        this.fcmToken = fcmToken;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }
}

/*
 * Wraps the push token in a JSON body whose only key is fcm_token; the constructor sets it, and
 * the setter can replace it.
 */
package com.evneren.togel4d.server.body;

import com.google.gson.annotations.SerializedName;

/** Request body: The device's push token. */
public class UpdateFcmParams {
    @SerializedName("fcm_token")
    private String fcmToken;

    public UpdateFcmParams(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }
}

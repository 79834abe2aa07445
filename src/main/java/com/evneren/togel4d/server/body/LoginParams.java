/*
 * Holds one login attempt's credentials and the push token, filled by setters after the empty
 * constructor and serialized by Gson under the annotated keys.
 */
package com.evneren.togel4d.server.body;

import com.google.gson.annotations.SerializedName;

/** Request body: Username and password login, with the device's push token. */
public class LoginParams {
    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;
    /**
     * The token travels as fcm_token; if it is never set the field stays null.
     */
    @SerializedName("fcm_token")
    private String fcmToken;

    public LoginParams() {
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }
}

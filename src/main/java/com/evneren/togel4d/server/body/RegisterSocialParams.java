/*
 * Collects the social login's id, email, name and platform with a signature and the push token,
 * filled through setters on an empty object and serialized by Gson under the annotated keys.
 */
package com.evneren.togel4d.server.body;

import com.google.gson.annotations.SerializedName;

/** Request body: An account from a social login, signed over social id and email. */
public class RegisterSocialParams {
    @SerializedName("social_id")
    private String socialId;
    @SerializedName("email")
    private String email;
    @SerializedName("name")
    private String name;
    /**
     * The platform is free text; this class sets no default, so it stays null until setPlatform
     * runs.
     */
    @SerializedName("platform")
    private String platform;
    /**
     * The signature is stored as given; changing the social id or email afterwards does not update
     * it.
     */
    @SerializedName("signature")
    private String signature;
    @SerializedName("fcm_token")
    private String fcmToken;

    public RegisterSocialParams() {
    }

    public String getSocialId() {
        return socialId;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }
}

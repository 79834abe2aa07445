package com.evneren.togel4d.server.body;

import com.google.gson.annotations.SerializedName;

/** Request body: The mobile number (with country code) whose password is reset. */
public class ResetPasswordParams {
    /**
     * Gson writes this field under the key "mobile", so renaming the Java field keeps the wire
     * name.
     */
    @SerializedName("mobile")
    private String mobile;

    public ResetPasswordParams(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}

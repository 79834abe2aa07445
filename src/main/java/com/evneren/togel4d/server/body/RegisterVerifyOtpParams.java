package com.evneren.togel4d.server.body;

import com.google.gson.annotations.SerializedName;

/** Request body: The mobile number a registration code is sent to, and the currency. */
public class RegisterVerifyOtpParams {
    @SerializedName("mobile_number")
    private String mobileNumber;
    @SerializedName("currency")
    private String currency;

    public RegisterVerifyOtpParams() {
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}

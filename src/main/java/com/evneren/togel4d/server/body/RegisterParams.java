/*
 * Collects a sign-up form's fields on an empty object through setters, and Gson writes each under
 * its snake_case key; any field the form does not fill stays null.
 */
package com.evneren.togel4d.server.body;

import com.google.gson.annotations.SerializedName;

/** Request body: A new account, signed over password and mobile number. */
public class RegisterParams {
    @SerializedName("full_name")
    private String fullName;
    /**
     * mobile_number and phone are separate keys; the class does not copy one into the other, and
     * each is filled only by its own setter.
     */
    @SerializedName("mobile_number")
    private String mobileNumber;
    @SerializedName("password")
    private String password;
    /**
     * Both password and confirmation are sent; this class does not check that they match.
     */
    @SerializedName("confirm_password")
    private String confirmPassword;
    /**
     * The signature comes in already computed over password and mobile number; setting either
     * later does not refresh it.
     */
    @SerializedName("signature")
    private String signature;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("token")
    private String token;
    @SerializedName("phone")
    private String phone;
    @SerializedName("email")
    private String email;
    @SerializedName("referral_code")
    private String referralCode;
    /**
     * The birthday is kept as text, so its date format is whatever the caller writes.
     */
    @SerializedName("birthday")
    private String birthday;

    public RegisterParams() {
    }

    @androidx.annotation.Nullable
    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    @androidx.annotation.Nullable
    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @androidx.annotation.Nullable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @androidx.annotation.Nullable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    @androidx.annotation.Nullable
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}

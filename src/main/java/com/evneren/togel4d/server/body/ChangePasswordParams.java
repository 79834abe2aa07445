/*
 * Bundles the three password fields of a change request with their signature, all given to the
 * constructor and serialized by Gson under the annotated keys.
 */
package com.evneren.togel4d.server.body;

import com.google.gson.annotations.SerializedName;

/** Request body: A password change, signed over the current and the new password. */
public class ChangePasswordParams {
    @SerializedName("current_password")
    private String currentPassword;
    @SerializedName("new_password")
    private String newPassword;
    /**
     * The confirmation is sent alongside the new password; nothing here compares the two, so any
     * match check happens outside this class.
     */
    @SerializedName("confirm_password")
    private String confirmPassword;
    /**
     * The signature is taken as given; replacing a password through its setter afterwards does not
     * update it.
     */
    @SerializedName("signature")
    private String signature;

    public ChangePasswordParams(String currentPassword, String newPassword, String confirmPassword, String signature) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.signature = signature;
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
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
}

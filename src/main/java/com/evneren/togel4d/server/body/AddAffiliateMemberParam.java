/*
 * Carries a new affiliate member's username, contact details and role as a Gson-serialized body;
 * the caller fills it through the setters after the no-argument constructor.
 */
package com.evneren.togel4d.server.body;

import com.google.gson.annotations.SerializedName;

/** Request body: Adds a member to one of the user's affiliate groups. */
public class AddAffiliateMemberParam {
    @SerializedName("username")
    private String username;
    @SerializedName("phone")
    private String phone;
    @SerializedName("email")
    private String email;
    /**
     * The role is a boxed Integer, so it stays null until setRole is called rather than defaulting
     * to zero.
     */
    @SerializedName("role")
    private Integer role;

    public AddAffiliateMemberParam() {
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }
}

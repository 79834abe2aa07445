/*
 * Gathers the editable profile fields into a JSON body keyed dob, gender, name, number and email.
 * It has only a no-argument constructor, so a caller creates it empty and fills the fields through
 * the setters.
 */
package com.evneren.togel4d.server.body;

import com.google.gson.annotations.SerializedName;

/** Request body: The profile fields the user edits. */
public class UpdateProfileParam {
    @SerializedName("dob")
    private String dob;
    @SerializedName("gender")
    private String gender;
    @SerializedName("name")
    private String name;
    @SerializedName("number")
    private String number;
    @SerializedName("email")
    private String email;

    /**
     * Every field stays null until a setter assigns it, so any field the caller never sets is left
     * null in the object.
     */
    public UpdateProfileParam() {
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}

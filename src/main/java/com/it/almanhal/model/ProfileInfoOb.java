package com.it.almanhal.model;

import java.io.Serializable;

/**
 * Profile record with an int UserId, which starts at 0, and five strings. Four string getters turn
 * a null field into an empty string and store it, so after the first read that field is no longer
 * null; getUsername alone returns its field as is and can yield null.
 */
public class ProfileInfoOb implements Serializable {
    int UserId = 0;
    String FirstName;
    String Surname;
    String Username;
    String Email;
    String PhoneNumber;

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getFirstName() {
        // Writes the empty string back into the field, so even after setFirstName(null) the next
        // read stores and returns an empty string again.
        if (FirstName == null) {
            FirstName = "";
        }
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getSurname() {
        if (Surname == null) {
            Surname = "";
        }
        return Surname;
    }

    public void setSurname(String surname) {
        Surname = surname;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    public String getEmail() {
        if (Email == null) {
            Email = "";
        }
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getPhoneNumber() {
        if (PhoneNumber == null) {
            PhoneNumber = "";
        }
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }
}

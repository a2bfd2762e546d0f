package com.it.almanhal.model;

import java.io.Serializable;

/**
 * Request holding one int UserId, which is 0 until set.
 */
public class ProfileInfoRequest implements Serializable {
    int UserId;

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }
}

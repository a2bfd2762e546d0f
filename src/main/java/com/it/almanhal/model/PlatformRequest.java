package com.it.almanhal.model;

import java.io.Serializable;

/**
 * Holds a user name, a password and an isWaring flag that starts false. The two strings are
 * assigned only through setters here; only the flag has a getter.
 */
public class PlatformRequest implements Serializable {
    boolean isWaring = false;
    String UserName, Password;

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public boolean isWaring() {
        return isWaring;
    }

    public void setWaring(boolean waring) {
        isWaring = waring;
    }
}

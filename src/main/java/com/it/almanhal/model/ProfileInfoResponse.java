package com.it.almanhal.model;

import java.io.Serializable;

/**
 * Pairs a Status with a ProfileInfoOb payload; getData returns null until setData is called, while
 * most of the payload's string getters replace null with an empty string.
 */
public class ProfileInfoResponse implements Serializable {
    Status Status;
    ProfileInfoOb Data;

    public ProfileInfoOb getData() {
        return Data;
    }

    public com.it.almanhal.model.Status getStatus() {
        return Status;
    }

    public void setStatus(com.it.almanhal.model.Status status) {
        Status = status;
    }

    public void setData(ProfileInfoOb data) {
        Data = data;
    }
}

package com.it.almanhal.model;

import java.io.Serializable;

/**
 * Pairs a CheckAppStatusResponse payload with a Status. Both fields stay null until set, so
 * getData returns null until setData has been called.
 */
public class CheckAppStatusResponseObj implements Serializable {
    CheckAppStatusResponse Data;
    com.it.almanhal.model.Status Status;

    public CheckAppStatusResponse getData() {
        return Data;
    }

    public void setData(CheckAppStatusResponse data) {
        Data = data;
    }

    public com.it.almanhal.model.Status getStatus() {
        return Status;
    }

    public void setStatus(com.it.almanhal.model.Status status) {
        Status = status;
    }
}

/*
 * Serializable wrapper around one Status object; getStatus returns null until setStatus is called.
 */
package com.it.almanhal.model;

import java.io.Serializable;

public class BaseResponse implements Serializable {
    Status Status;

    public com.it.almanhal.model.Status getStatus() {
        return Status;
    }

    public void setStatus(com.it.almanhal.model.Status status) {
        Status = status;
    }
}

package com.it.almanhal.model;

import java.io.Serializable;

/**
 * Pairs a FileObj payload with a Status; getData returns null until setData is called, so reading
 * the path needs a null check first.
 */
public class FileResponse implements Serializable {
    FileObj Data;
    Status Status;

    public FileObj getData() {
        return Data;
    }

    public void setData(FileObj data) {
        Data = data;
    }

    public com.it.almanhal.model.Status getStatus() {
        return Status;
    }

    public void setStatus(com.it.almanhal.model.Status status) {
        Status = status;
    }
}

package com.it.almanhal.model;

import java.io.Serializable;

/**
 * Request holding an ID and a DeviceID as strings, both null until set.
 */
public class FilePathRequest implements Serializable {

    String ID;
    String DeviceID;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    /**
     * Wraps each value in single quotes and prints a null field as 'null', so ID "5" with no
     * DeviceID gives FilePathRequest{ID='5', DeviceID='null'}.
     */
    @Override
    public String toString() {
        return "FilePathRequest{" +
                "ID='" + ID + '\'' +
                ", DeviceID='" + DeviceID + '\'' +
                '}';
    }
}

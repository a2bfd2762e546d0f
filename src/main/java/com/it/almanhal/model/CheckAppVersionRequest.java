package com.it.almanhal.model;

import java.io.Serializable;

/**
 * Request carrying a current version string and an integer device type. When unset, DeviceType is
 * 0 and CurrentVersion is null.
 */
public class CheckAppVersionRequest implements Serializable {
    String CurrentVersion;
    int DeviceType;

    public String getCurrentVersion() {
        return CurrentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        CurrentVersion = currentVersion;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(int deviceType) {
        DeviceType = deviceType;
    }
}

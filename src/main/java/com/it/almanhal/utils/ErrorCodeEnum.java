/*
 * Ties each flag to the integer the server sends; only 0, success, is named.
 */
package com.it.almanhal.utils;

/**
 * The bookstore's "ErrorFlag" values.
 */
public enum ErrorCodeEnum {
    SUCCESS(0);

    private final int value;

    ErrorCodeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

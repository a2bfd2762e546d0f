package com.it.almanhal.model;

/**
 * The answer of ApiServices.verifyRecipt; nothing in the app reads its fields.
 */
public class VerifyResponse {
}

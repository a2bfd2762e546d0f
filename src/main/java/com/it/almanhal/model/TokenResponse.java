package com.it.almanhal.model;

/**
 * The answer of ApiServices.token, read by ParseManger.serialzeToken; nothing in the app reads its fields.
 */
public class TokenResponse {
}

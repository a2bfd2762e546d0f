package com.it.almanhal.model;

/**
 * The body of ApiServices.token; nothing in the app fills it.
 */
public class PurchaseRequest {
}

/*
 * Declares one no-argument callback, onPaymentSucess, that returns nothing.
 */
package com.it.almanhal.listener;

public interface PaymentListener {
    void onPaymentSucess();
}

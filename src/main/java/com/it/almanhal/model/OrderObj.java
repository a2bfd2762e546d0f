package com.it.almanhal.model;

import java.io.Serializable;

/**
 * Holds one OrderId, which is 0 until setOrderId assigns another value.
 */
public class OrderObj implements Serializable {
    int OrderId = 0;

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }
}

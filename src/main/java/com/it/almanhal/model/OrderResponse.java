package com.it.almanhal.model;

import java.io.Serializable;

/**
 * Pairs a Status with an OrderObj payload; both are null until set, so getData can return null.
 */
public class OrderResponse implements Serializable {
    Status Status;
    OrderObj Data;

    public Status getStatus() {
        return Status;
    }

    public void setStatus(Status status) {
        Status = status;
    }

    public OrderObj getData() {
        return Data;
    }

    public void setData(OrderObj data) {
        Data = data;
    }
}

/*
 * Pairs a numeric ID with an error message string; VideoReponse extends it, so every video
 * response carries this ID and ErrorMessage.
 */
package com.it.almanhal.model;

import java.io.Serializable;

public class Status implements Serializable {
    int ID;
    String ErrorMessage;


    public int getID() {
        return ID;
    }

    public void setID(int id) {
        this.ID = id;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.ErrorMessage = errorMessage;
    }
}

package com.it.almanhal.model;

/**
 * One row of a document-type filter: the type id sent or compared, and the name shown.
 */
public class Fillter {
    int typeId;
    String typeName;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}

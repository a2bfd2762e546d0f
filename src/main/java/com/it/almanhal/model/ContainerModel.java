package com.it.almanhal.model;

import java.io.Serializable;

/**
 * Stores six independent boolean flags, each starting false and changed only through its own
 * setter. Three are named for having purchased, bookshelf or store content and three for whether
 * those were added; nothing here links a Have flag to its matching added flag, so callers must
 * keep the pairs consistent themselves.
 */
public class ContainerModel implements Serializable {
    boolean isHavePurchased = false;
    boolean isHaveBookshelf = false;
    boolean isHaveBookStore = false;
    boolean isPurchasedAded = false;
    boolean isBokShelfAded = false;
    boolean isBookStoreAdded = false;

    public boolean isHavePurchased() {
        return isHavePurchased;
    }

    /**
     * Setters drop the is prefix from the field name, so isHavePurchased is written by
     * setHavePurchased and read by isHavePurchased.
     */
    public void setHavePurchased(boolean havePurchased) {
        isHavePurchased = havePurchased;
    }

    public boolean isHaveBookshelf() {
        return isHaveBookshelf;
    }

    public void setHaveBookshelf(boolean haveBookshelf) {
        isHaveBookshelf = haveBookshelf;
    }

    public boolean isHaveBookStore() {
        return isHaveBookStore;
    }

    public void setHaveBookStore(boolean haveBookStore) {
        isHaveBookStore = haveBookStore;
    }

    public boolean isPurchasedAded() {
        return isPurchasedAded;
    }

    public void setPurchasedAded(boolean purchasedAded) {
        isPurchasedAded = purchasedAded;
    }

    public boolean isBokShelfAded() {
        return isBokShelfAded;
    }

    public void setBokShelfAded(boolean bokShelfAded) {
        isBokShelfAded = bokShelfAded;
    }

    public boolean isBookStoreAdded() {
        return isBookStoreAdded;
    }

    public void setBookStoreAdded(boolean bookStoreAdded) {
        isBookStoreAdded = bookStoreAdded;
    }
}

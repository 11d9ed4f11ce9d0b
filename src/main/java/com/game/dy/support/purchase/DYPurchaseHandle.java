/*
 * Keeps the channel and product info that a subclass pays with, fixed at construction. pay()
 * returns nothing, so each subclass reports the outcome itself.
 */
package com.game.dy.support.purchase;

/**
 * One pay channel. DYPurchaseManager builds a subclass through its public constructor taking a
 * DYPurchaseInfo.
 */
public abstract class DYPurchaseHandle {
    protected final DYPurchaseInfo purchaseInfo;

    public DYPurchaseHandle(DYPurchaseInfo purchaseInfo) {
        this.purchaseInfo = purchaseInfo;
    }

    public abstract void pay();
}

/*
 * An immutable value set once in the constructor. DYPurchaseDialog builds its rows from the label,
 * product name and price. Pay handles read the channel.
 */
package com.game.dy.support.purchase;

// 一个支付渠道上的商品
public class DYPurchaseInfo {
    private final int channel;
    /**
     * A float, so a price of 6 prints as 6.0 in the chooser.
     */
    private final float price;
    private final String label;
    private final String productName;

    public DYPurchaseInfo(int channel, float price, String label, String productName) {
        this.channel = channel;
        this.price = price;
        this.label = label;
        this.productName = productName;
    }

    public int getChannel() {
        return channel;
    }

    public float getPrice() {
        return price;
    }

    public String getLabel() {
        return label;
    }

    public String getProductName() {
        return productName;
    }
}

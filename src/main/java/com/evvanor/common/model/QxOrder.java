/*
 * Carries one purchase order from the game into IChannel.pay and IChannel.getOrderId. In
 * MainActivityTest, an order with amount 648 reaches the SDK priced 6.48 with a count of 1.
 */
package com.evvanor.common.model;

public class QxOrder {
    private String orderId;
    /** In fen; pay prices it as amount / 100 yuan. */
    private double amount;
    private String productId;
    private String productName;

    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
}

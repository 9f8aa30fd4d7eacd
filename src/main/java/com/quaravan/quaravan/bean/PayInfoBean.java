/*
 * Holds an order number, goods name and amount for a payment, all as strings checked for null in
 * the constructor and in each setter.
 */
package com.quaravan.quaravan.bean;

import kotlin.jvm.internal.Intrinsics;

public final class PayInfoBean {

    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 支付金额
     */
    private String amount;

    public PayInfoBean(String orderNo,
                       String goodsName,
                       String amount) {
        // Each check throws at once when a null arrives, so this constructor never leaves a field
        // null.
        Intrinsics.checkNotNullParameter(orderNo, "orderNo");
        Intrinsics.checkNotNullParameter(goodsName, "goodsName");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.orderNo = orderNo;
        this.goodsName = goodsName;
        this.amount = amount;
    }

    /**
     * amount is kept as text exactly as passed, with no parsing or rounding, so "9.90" and "9.9"
     * stay distinct.
     */
    public final String getAmount() {
        return this.amount;
    }

    public final String getGoodsName() {
        return this.goodsName;
    }

    public final String getOrderNo() {
        return this.orderNo;
    }

    public final void setAmount(String amount) {
        Intrinsics.checkNotNullParameter(amount, "<set-?>");
        this.amount = amount;
    }

    public final void setGoodsName(String goodsName) {
        Intrinsics.checkNotNullParameter(goodsName, "<set-?>");
        this.goodsName = goodsName;
    }

    public final void setOrderNo(String orderNo) {
        Intrinsics.checkNotNullParameter(orderNo, "<set-?>");
        this.orderNo = orderNo;
    }
}

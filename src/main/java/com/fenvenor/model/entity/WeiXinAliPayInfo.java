/*
 * Plain field holder for payment parameters, mostly signing inputs plus an order id; nothing here
 * fills or checks them.
 */
package com.fenvenor.model.entity;

public class WeiXinAliPayInfo {
    public String appId;
    public String partnerId;
    public String prepayId;

    public String nonceStr;
    public String packageValue;

    public String sign;
    public String timestamp;

    public String aliPay;

    public String orderId;
}

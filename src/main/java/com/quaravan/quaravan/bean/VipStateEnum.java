/*
 * Three VIP states a user can be in: NOT_VIP, VIP or FOREVER_VIP.
 */
package com.quaravan.quaravan.bean;

public enum VipStateEnum {
    NOT_VIP,
    VIP,
    FOREVER_VIP
}

/*
 * Carries only the id of the PaymentPlan to order, as planId.
 */
package com.quaravan.quaravan.bean

data class PaymentBody(val planId: Int)

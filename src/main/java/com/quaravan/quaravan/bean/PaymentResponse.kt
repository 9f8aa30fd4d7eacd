package com.quaravan.quaravan.bean

/**
 * An order created for a plan: alipayPayload is handed to the Alipay SDK.
 */
data class PaymentResponse(val data: Data) : BaseResponse() {
    data class Data(
        val alipayPayload: String,
        val payment: Payment,
    )

    data class Payment(
        val id: String,
        val price: Double,
    )
}

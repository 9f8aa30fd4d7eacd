/*
 * Buys a subscription plan through Alipay and reports success to observers. payment() asks the API
 * for an order, starts an AlipayPayTask thread with the returned payload, then stores a subscribe
 * record in prefs. The outcome comes back through PayResultDispatcher, where this view model
 * registers its callback on creation and removes it when cleared. Only success reaches
 * paymentResult; cancel and failure show a toast.
 */
package com.quaravan.quaravan.ui.subscribe

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.common.AlipayPayTask
import app.common.PayResultDispatcher
import app.common.PrefsUtil
import app.common.UserManager
import app.error.handleThrowable
import app.net.getStringRes
import app.net.toJson
import com.kunminx.architecture.domain.message.MutableResult
import com.quaravan.quaravan.AppConfig
import com.quaravan.quaravan.R
import com.quaravan.quaravan.base.BaseViewModel
import com.quaravan.quaravan.bean.PayInfoBean
import com.quaravan.quaravan.bean.PaymentBody
import com.quaravan.quaravan.bean.PaymentPlan
import com.quaravan.quaravan.bean.SubscribeRecordBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SubscribeViewModel : BaseViewModel() {

    val paymentResult = MutableResult<Boolean>()

    private val payCallback = object : PayResultDispatcher.PayCallback {
        override fun onPayResult(bean: PayInfoBean, result: Int) {
            // Result codes map as 0 to cancel, 1 to success and any other value to failure.
            when (result) {
                0 -> {
                    showToast(getStringRes(R.string.pay_cancel))
                }

                1 -> {
                    onPaySuccess(bean.orderNo, bean.goodsName)
                }

                else -> {
                    showToast(getStringRes(R.string.pay_fail))
                }
            }
        }
    }

    init {
        // The key is this instance's hashCode string, and onCleared removes the same key, so both
        // must derive it the same way.
        PayResultDispatcher.callbacks[hashCode().toString()] = payCallback
    }

    override fun onCleared() {
        super.onCleared()
        PayResultDispatcher.callbacks.remove(hashCode().toString())
    }

    fun onPaySuccess(id: String, goodsName: String) {
        viewModelScope.launch {
            // postValue lets the value be set whatever thread delivers the pay result.
            paymentResult.postValue(true)
        }
    }

    fun payment(activity: Activity, plan: PaymentPlan) {
        viewModelScope.launch {
            flow {
                emit(getApi().payment(PaymentBody(plan.id)))
            }
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    e.printStackTrace()
                    // After an error here the flow ends without emitting, so no pay thread starts
                    // and no record is saved.
                    handleThrowable(e)
                }
                .let { handleLoading(it) }
                .collect { paymentResponse ->
                    Thread(
                        AlipayPayTask(
                            activity, paymentResponse.data.alipayPayload, this@SubscribeViewModel,
                            PayInfoBean(
                                paymentResponse.data.payment.id,
                                plan.statistics,
                                String.format("%.2f", paymentResponse.data.payment.price)
                            )
                        )
                    ).start()

                    // This runs right after the pay thread starts, before its outcome is known.
                    // The record uses the user id when signed in, or else the ssaid.
                    PrefsUtil.putString(
                        "SUBSCRIBE_RECORD", SubscribeRecordBean(
                            UserManager.userInfoLive.value?.data?.userId?.toString()
                                ?: AppConfig.instance.ssaid, plan.statistics,
                            UserManager.vipExpiryTime
                        ).toJson()
                    )
                }
        }
    }
}

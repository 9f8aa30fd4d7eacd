/*
 * Keeps the current user's account response in memory, in preferences under USER_INFO and in a
 * LiveData, and derives the VIP state from it. At object creation the cached response is read from
 * preferences, and a main-looper message re-publishes it once a current VIP period ends.
 * refreshUserInfo fetches a fresh response, retrying every five seconds. It stores and publishes
 * the result, then settles a pending purchase record by sending analytics events. saveUserInfo
 * stores and publishes a given user without a network call.
 */
package app.common

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData
import app.net.fromJson
import app.net.toJson
import app.network.NetClient
import com.quaravan.quaravan.AppConfig
import com.quaravan.quaravan.bean.SubscribeRecordBean
import com.quaravan.quaravan.bean.UserInfoBean
import com.quaravan.quaravan.bean.UserInfoResponse
import com.quaravan.quaravan.bean.VipStateEnum
import com.umeng.analytics.MobclickAgent
import app.network.ServerClock
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch

object UserManager {

    /**
     * VIP if permanent, or if the expiry (scaled by 1000) is not before ServerClock.now(). Missing user info
     * or VIP info counts as NOT_VIP.
     */
    fun getVipState(): VipStateEnum {
        return userInfo?.data?.vipInfo?.let {
            val time = it.vipExpiryTime
            if (it.isPermanentVip) {
                VipStateEnum.FOREVER_VIP
            } else if (time != null && time * 1000 >= ServerClock.now()) {
                VipStateEnum.VIP
            } else {
                VipStateEnum.NOT_VIP
            }
        } ?: VipStateEnum.NOT_VIP
    }

    fun isVip(): Boolean {
        val state = getVipState()
        return state == VipStateEnum.VIP || state == VipStateEnum.FOREVER_VIP
    }

    /**
     * Seconds, as returned by the server; 0 when there is no user or no VIP info.
     */
    val vipExpiryTime: Long
        get() = userInfo?.data?.vipInfo?.vipExpiryTime ?: 0

    @JvmField
    var userInfo = PrefsUtil.getString("USER_INFO")?.fromJson<UserInfoResponse?>(UserInfoResponse::class.java)
    @JvmField
    val userInfoLive = MutableLiveData(userInfo)

    init {
        // Publishes the user info again once the VIP period has run out
        val handler = object : Handler(Looper.getMainLooper()) {
            override fun dispatchMessage(msg: Message) {
                super.dispatchMessage(msg)
                if (msg.what == 1000) {
                    userInfoLive.postValue(userInfo)
                }
            }
        }
        // The timer is scheduled only here, once per process. The delay is the expiry in
        // milliseconds minus now; for example, an expiry of 100 s with now() at 40000 ms gives a
        // 60000 ms delay.
        if (isVip()) {
            handler.removeMessages(1000)
            handler.sendEmptyMessageDelayed(
                1000,
                vipExpiryTime * 1000 - ServerClock.now()
            )
        }
    }

    /**
     * False when no user info is cached.
     */
    fun isLogined() = userInfo?.data?.logined == true

    var refreshJob: Job? = null
    fun refreshUserInfo() {
        // A new refresh starts only when none is running, so overlapping calls share one request.
        if (refreshJob?.isActive != true) {
            refreshJob = GlobalScope.launch {
                // The request runs on Dispatchers.IO through flowOn, while collection stays on
                // GlobalScope's default dispatcher.
                flow {
                    emit(NetClient.apiService.getUserInfo())
                }.flowOn(Dispatchers.IO)
                    .retry {
                        delay(5000)
                        true
                    }
                    .catch {
                        it.printStackTrace()
                    }
                    .collect {
                        // The response is still stored below even when logged out; only the saved
                        // authorization is dropped.
                        if (!it.data.logined) {
                            PrefsUtil.remove("AUTHORIZATION")
                        }
                        userInfo = it
                        PrefsUtil.putString("USER_INFO", it.toJson())
                        userInfoLive.postValue(userInfo)
                        // A pending purchase record, stored as JSON, that waits until the server
                        // shows the extended expiry.
                        val subscribeRecordStr = PrefsUtil.getString("SUBSCRIBE_RECORD")
                        var subscribeRecord: SubscribeRecordBean? = null
                        if (subscribeRecordStr != null) {
                            subscribeRecord =
                                subscribeRecordStr.fromJson(SubscribeRecordBean::class.java)
                        }
                        if (subscribeRecord != null) {
                            // The record applies to this user's id or the device ssaid; a record
                            // for any other account is discarded.
                            if (subscribeRecord.account == it.data.userId.toString() || subscribeRecord.account == AppConfig.instance.ssaid) {
                                val t1 = it.data.vipInfo.vipExpiryTime
                                // The purchase is reported only once the server expiry passes the
                                // recorded one. For example, a recorded 100 with a server value of
                                // 200 reports; with 100 the record is kept for a later refresh.
                                if (t1 != null && subscribeRecord.vipExpiredTime < t1) {
                                    val type: String =
                                        subscribeRecord.goodsName
                                    MobclickAgent.onEventObject(
                                        AppConfig.instance.context,
                                        "buy_buy_buyok",
                                        hashMapOf<String, Any>(
                                            "subscribe" to type,
                                            "area" to AppConfig.ipInfo?.area.orEmpty() + "+" + Locale.getDefault().toLanguageTag() + "+" + subscribeRecord.goodsName
                                        )
                                    )

                                    // The flag defaults to true, so this event is sent at most
                                    // once per installation.
                                    if (PrefsUtil.getBoolean("IS_FIRST_SUBSCRIBE", true)) {
                                        PrefsUtil.putBoolean("IS_FIRST_SUBSCRIBE", false)
                                        // This counts whole days since first launch, plus one; 36
                                        // hours gives 1 + 1 = 2. Counts above 7 are sent as one
                                        // fixed label.
                                        val days = (System.currentTimeMillis()
                                                - (PrefsUtil.getPrefs(
                                            AppConfig.instance.context
                                        ).getLong("APP_FIRST_LAUNCH_DATE", 0)
                                                ?: 0)) / 86400000 + 1
                                        MobclickAgent.onEventObject(
                                            AppConfig.instance.context,
                                            "buy_buy_firsttime",
                                            hashMapOf<String, Any>(
                                                "time" to if (days > 7) "大于7" else days.toString()
                                            )
                                        )
                                    }

                                    // Removing the record keeps the same purchase from being
                                    // reported again.
                                    PrefsUtil.remove("SUBSCRIBE_RECORD")
                                }
                            } else {
                                PrefsUtil.remove("SUBSCRIBE_RECORD")
                            }
                        }
                    }
            }
        }
    }


    /**
     * The LiveData is updated, but the expiry timer and any running refresh are left as they are.
     */
    fun saveUserInfo(userInfoBean: UserInfoBean) {
        PrefsUtil.putString("USER_INFO", UserInfoResponse(userInfoBean).toJson())
        userInfo = UserInfoResponse(userInfoBean)
        userInfoLive.postValue(userInfo)
    }
}

/*
 * Models a configuration response: one Data payload of payment plans, count limits, region flag,
 * promotion settings and an OtherInfo block of switches and URLs, plus an isCache flag.
 */
package com.quaravan.quaravan.bean

data class ConfigResponse(val data: Data) : BaseResponse() {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString; the
     * transient marker also keeps it out of JVM field serialization.
     */
    @Transient
    var isCache: Boolean = false


    data class IpInfo(
        val inChina: Boolean
    )

    data class Data(
        val otherInfo: OtherInfo,
        val paymentPlans: List<PaymentPlan>,
        val vipMaxCount: Int,
        val freeMaxCount: Int,
        val ipInfo: IpInfo,
        val promotion_plan_A: SubscribePromoteBean,
        val promotion_plan_B: SubscribePromoteBean,
        val promotion_plan_base_value: Int?,
        val open_auto_subscrip_switch: Boolean?,
        val promote_configure: PromoteConfigureBean,
        val isHarmonious : Boolean?
    )

    class OtherInfo {
        var scoreSwitch = false
        var scoreBaseValue = 0
        var scoreMaxPopCount = 0
        val cnTermsURL = ""
        val enTermsURL = ""
        val cnPrivacyURL = ""
        val enPrivacyURL = ""
        val h5UrlEnUsTutorial = ""
        val h5UrlEnUsVideoCourse = ""
        val h5UrlZhHansCnTutorial = ""
        val h5UrlZhHansCnVideoCourse = ""
        val h5UrlZhHansTcTutorial = ""
        val h5UrlZhHansTcVideoCourse = ""

        val harmoniousCnTermsURL = ""
        val harmoniousEnTermsURL = ""
        val harmoniousCnPrivacyURL = ""
        val harmoniousEnPrivacyURL = ""
    }
}

package com.quaravan.quaravan.bean

import app.common.UserManager
import java.io.Serializable

/**
 * One row of the AI square list: a group title or a topic.
 */
sealed class ElleToBean : Serializable {

    data class Title(val title: String) : ElleToBean()

    data class Item(
        val id: String,
        val name: String,
        val iconUrl: String?,
        val contentTitle: String?,
        val contentExample: String?,
        val contentMaxLengthNotVip: Int,
        val contentMaxLengthVip: Int,
        val params: List<ElleToParamsBean>,
    ) : ElleToBean() {
        /**
         * The content limit of the current user: the VIP limit for a VIP, else the free one.
         */
        val contentMaxLength: Int
            get() = if (UserManager.isVip()) contentMaxLengthVip else contentMaxLengthNotVip
    }
}

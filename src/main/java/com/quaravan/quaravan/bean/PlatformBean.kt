package com.quaravan.quaravan.bean

import android.os.Build

/**
 * The device that wrote the major structure.
 */
data class PlatformBean(
    val platform: String,
    val systemVersion: String,
    val model: String,
) {
    companion object {
        fun newPlatformBean(): PlatformBean =
            PlatformBean("Android", Build.VERSION.RELEASE ?: "", Build.MODEL ?: "")
    }
}

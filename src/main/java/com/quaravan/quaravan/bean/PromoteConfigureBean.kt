package com.quaravan.quaravan.bean

/**
 * Promotion of another app (package_name) after every n-th generation, in model 1 (image) or 2
 * (video), at most max_show times.
 */
data class PromoteConfigureBean(
    val promote: Boolean,
    val package_name: String,
    val n: Int,
    val promote_model: Int,
    val max_show: Int,
    val promote_b: PromoteContent2,
) {
    data class PromoteContent2(
        val image_url: String,
        val video_url: String,
        val download_url: String,
    )
}

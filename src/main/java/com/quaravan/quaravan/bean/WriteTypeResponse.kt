package com.quaravan.quaravan.bean

import com.quaravan.quaravan.AppConfig

data class WriteTypeResponse(val data: List<Data>) : BaseResponse() {

    /**
     * zh_Hans is the type's key sent with a writing request; get() gives its name in the app's
     * language.
     */
    data class Data(
        val zh_Hans: String,
        val zh_Hant: String?,
        val en: String?,
    ) {
        fun get(): String = when (AppConfig.instance.language) {
            LanguageEnum.HANS -> zh_Hans
            LanguageEnum.HANT -> zh_Hant ?: zh_Hans
            LanguageEnum.EN -> en ?: zh_Hans
        }
    }
}

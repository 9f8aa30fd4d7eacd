package com.quaravan.quaravan.bean

/**
 * The AI square: groups of topics. The group titled "special" holds the draw topic "ai_image".
 */
data class ElleToResponse(val data: List<Group>) : BaseResponse() {

    data class Group(
        val title: String,
        val topics: List<Topic>,
    )

    data class Topic(
        val id: String,
        val title: String,
        val imageUrl: String?,
        val inputTitle: String?,
        val inputExample: String?,
        val inputCountLimitNotVip: Int,
        val inputCountLimitVip: Int,
        val params: List<Param>?,
    )

    /**
     * type is one of text, number, group_number, buttons, dropdown. maxLength bounds a text's
     * length or a number's value; example is the example input, or for buttons and dropdowns the
     * index of the example option.
     */
    data class Param(
        val type: String,
        val id: String,
        val name: String,
        val maxLength: Int,
        val example: String?,
        val options: List<String>?,
    )
}

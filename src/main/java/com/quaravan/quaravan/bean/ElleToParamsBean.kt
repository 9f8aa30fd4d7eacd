package com.quaravan.quaravan.bean

import java.io.Serializable

/**
 * One parameter of an AI square topic, with the user's input kept on the bean.
 */
sealed class ElleToParamsBean : Serializable {
    abstract val id: String
    abstract val name: String

    data class Text(
        override val id: String,
        override val name: String,
        val maxLength: Int,
        val example: String?,
        var input: String? = null,
    ) : ElleToParamsBean()

    data class Number(
        override val id: String,
        override val name: String,
        val maxLength: Int,
        val example: String?,
        var input: String? = null,
    ) : ElleToParamsBean()

    data class GroupNumber(
        override val id: String,
        override val name: String,
        val maxLength: Int,
        val example: String?,
        var input: String? = null,
    ) : ElleToParamsBean()

    data class Buttons(
        override val id: String,
        override val name: String,
        val data: List<CheckData>,
        val example: Int,
    ) : ElleToParamsBean()

    data class Dropdown(
        override val id: String,
        override val name: String,
        val data: List<CheckData>,
        val example: Int,
    ) : ElleToParamsBean()

    /**
     * An option of a Buttons or Dropdown parameter. Options are told apart by identity, so two
     * options with the same name stay distinct.
     */
    class CheckData(val name: String, var isChecked: Boolean = false) : Serializable
}

/*
 * Request body for one AI square generation: topic, user input, parameter values.
 */
package com.quaravan.quaravan.bean

/**
 * The params values are nullable, so a parameter can be sent without a value.
 */
data class ElleToGenerateBody(
    val topicId: String,
    val input: String,
    val params: Map<String, Any?>,
)

/*
 * Starts topic generation requests in viewModelScope, and exposes generateResult as nullable data
 * for a screen to observe.
 */
package com.quaravan.quaravan.ui.square

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.elleto.flow.elleToGenerate
import com.quaravan.quaravan.base.BaseViewModel
import com.quaravan.quaravan.bean.ElleToGenerateResult
import kotlinx.coroutines.launch

class ElleToDetailsViewModel : BaseViewModel() {

    /**
     * Null while nothing has been generated (or after a reset).
     */
    val generateResult = MutableLiveData<ElleToGenerateResult?>()

    /**
     * Returns at once. Each call launches its own coroutine, which is cancelled when the view
     * model is cleared, so calls made in quick succession run side by side.
     */
    fun generate(topicId: String, input: String, params: Map<String, Any?>) {
        viewModelScope.launch { elleToGenerate(topicId, input, params) }
    }
}

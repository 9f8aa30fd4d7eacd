package com.quaravan.quaravan.ui.square

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.elleto.flow.getElleTo
import com.quaravan.quaravan.base.BaseViewModel
import com.quaravan.quaravan.bean.ElleToBean
import com.quaravan.quaravan.bean.ElleToParamsBean
import com.quaravan.quaravan.bean.ElleToResponse
import kotlinx.coroutines.launch

class ElleToViewModel : BaseViewModel() {

    /**
     * The draw topic (null when the server has none) and the flattened list of titles and topics.
     */
    val squareResult = MutableLiveData<Pair<ElleToBean.Item?, List<ElleToBean>>>()

    fun loadElleTo() {
        viewModelScope.launch { getElleTo() }
    }

    /**
     * Turns a topic's server params into beans. Options of buttons and dropdowns start unchecked;
     * their example is the index of the example option. A param of an unknown type is skipped.
     */
    fun buildParams(params: List<ElleToResponse.Param>?): List<ElleToParamsBean> {
        return params.orEmpty().mapNotNull {
            val options = it.options.orEmpty().map { name -> ElleToParamsBean.CheckData(name) }
            when (it.type) {
                "text" -> ElleToParamsBean.Text(it.id, it.name, it.maxLength, it.example)
                "number" -> ElleToParamsBean.Number(it.id, it.name, it.maxLength, it.example)
                "group_number" -> ElleToParamsBean.GroupNumber(it.id, it.name, it.maxLength, it.example)
                "buttons" -> ElleToParamsBean.Buttons(it.id, it.name, options, it.example?.toIntOrNull() ?: -1)
                "dropdown" -> ElleToParamsBean.Dropdown(it.id, it.name, options, it.example?.toIntOrNull() ?: -1)
                else -> null
            }
        }
    }
}

package com.tordedor.pmcommon.dynamicform.model

import androidx.lifecycle.MutableLiveData

/**
 * A choice of one of the options, shown in a spinner; valueLV holds the selected option.
 */
class SelectStringFieldUiModel(
    title: TextUiModel,
    options: List<String>,
    value: String? = null
) : BaseFieldTypeUiModel(FieldType.SELECT), MutableUiModel<String> {

    val titleLV = MutableLiveData(title)

    val optionsLV = MutableLiveData(options)

    override val valueLV = MutableLiveData<String>(value)
}

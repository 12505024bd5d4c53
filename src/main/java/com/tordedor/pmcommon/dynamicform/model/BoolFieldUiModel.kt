/*
 * Keeps a switch field's title and state in LiveData, so bound views follow them; the state starts
 * off unless given.
 */
package com.tordedor.pmcommon.dynamicform.model

import androidx.lifecycle.MutableLiveData

/**
 * A switch with a title.
 */
class BoolFieldUiModel(
    title: TextUiModel,
    value: Boolean = false
) : BaseFieldTypeUiModel(FieldType.SWITCH), MutableUiModel<Boolean> {

    val titleLV = MutableLiveData(title)

    override val valueLV = MutableLiveData(value)
}

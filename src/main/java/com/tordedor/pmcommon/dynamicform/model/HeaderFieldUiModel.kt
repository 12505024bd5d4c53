package com.tordedor.pmcommon.dynamicform.model

import androidx.lifecycle.MutableLiveData

/**
 * A section title between the fields.
 */
class HeaderFieldUiModel(title: TextUiModel) : BaseFieldTypeUiModel(FieldType.HEADER) {

    val title = MutableLiveData(title)
}

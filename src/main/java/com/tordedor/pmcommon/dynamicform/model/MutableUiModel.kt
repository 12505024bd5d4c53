package com.tordedor.pmcommon.dynamicform.model

import androidx.lifecycle.MutableLiveData

/**
 * A field the user edits: its view writes the entered value back into valueLV.
 */
interface MutableUiModel<T> {
    val valueLV: MutableLiveData<T>
}

package com.tordedor.pmcommon.dynamicform.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tordedor.pmcommon.dynamicform.validator.Validator

/**
 * A text input field with a title, a hint and an error hint that shows while the value is not
 * valid.
 */
abstract class InputFieldUiModel(
    type: FieldType,
    title: TextUiModel,
    hint: TextUiModel?,
    value: String,
    private val validator: Validator
) : BaseFieldTypeUiModel(type), MutableUiModel<String> {

    val titleLV = MutableLiveData(title)

    val hintLV = MutableLiveData<TextUiModel>(hint)

    val errorHintLV = MutableLiveData<TextUiModel>()

    override val valueLV = MutableLiveData(value)

    private val validLV = MutableLiveData(true)

    val isValidLV: LiveData<Boolean> = validLV

    /**
     * Runs the validator's rules on the current value; the first failing rule's text becomes the
     * error hint.
     */
    fun validate(): Boolean =
        validator.validate(valueLV.value.orEmpty(), onError = errorHintLV::setValue)
            .also(validLV::setValue)
}

/*
 * Settings for a dialog text field: hint and prefill as a resource or as text, the empty-input
 * rule, the input type and the callback for the entered text.
 */
package com.tordedor.pmcommon.dialog

import androidx.annotation.StringRes

data class DialogInputModel(
    @StringRes
    val hintRes: Int? = null,
    val hint: String? = null,
    @StringRes
    val preFillRes: Int? = null,
    val preFill: String? = null,
    val allowEmptyInput: Boolean = true,
    val inputCallback: (input: CharSequence) -> Unit,
    val inputType: Int? = null
)

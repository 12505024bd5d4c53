/*
 * Settings for the text field of an InputDialog; buildDialog prefers the hint and preFill strings
 * over their resource ids.
 */
package com.tordedor.presentation.common

import androidx.annotation.StringRes

class DialogInputModel(
    @StringRes val hintRes: Int? = null,
    val hint: String? = null,
    @StringRes val preFillRes: Int? = null,
    val preFill: String? = null,
    val allowEmptyInput: Boolean = true,
    val inputCallback: (CharSequence) -> Unit,
    val inputType: Int? = null
)

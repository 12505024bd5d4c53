/*
 * Describes a progress dialog: its text resource, a style, and a cancel flag that defaults to
 * false.
 */
package com.tordedor.pmcommon.dialog

import androidx.annotation.StringRes
import androidx.annotation.StyleRes

import com.tordedor.pmcommon.R

class ProgressDialogContentModel(
    @StringRes val contentRes: Int = R.string.dialog_ok,
    val isCancelable: Boolean = false,
    @StyleRes val styleRes: Int? = null

)

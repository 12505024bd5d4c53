/*
 * Carries what a dialog shows and does: a title, text as a resource or a string, button labels
 * with their callbacks, cancel and dismiss callbacks, and flags for cancelability, auto-dismiss
 * and style.
 */
package com.tordedor.pmcommon.dialog

import androidx.annotation.StringRes
import androidx.annotation.StyleRes

open class GeneralDialogContentModel(

    val title: String? = null,
    @StringRes val contentRes: Int? = null,
    val content: String? = null,
    val positiveText: String? = null,
    val negativeText: String? = null,
    val positiveAction: (() -> Unit)? = null,
    val negativeAction: (() -> Unit)? = null,
    val isCancelable: Boolean = true,
    val cancelAction: (() -> Unit)? = null,
    val dismissAction: (() -> Unit)? = null,
    val autoDismiss: Boolean = true,
    @StyleRes val styleRes: Int? = null

)

/*
 * Extends the general dialog content with an input model and passes the shared title, button,
 * cancel, dismiss and style settings on to the base constructor.
 */
package com.tordedor.pmcommon.dialog

import androidx.annotation.StyleRes

/**
 * contentRes and content are not passed on, so they stay null, and autoDismiss always keeps its
 * default of true.
 */
class InputDialog(
    val dialogInputModel: DialogInputModel? = null,
    title: String? = null,
    positiveText: String? = null,
    negativeText: String? = null,
    positiveAction: (() -> Unit)? = null,
    negativeAction: (() -> Unit)? = null,
    isCancelable: Boolean = true,
    cancelAction: (() -> Unit)? = null,
    dismissAction: (() -> Unit)? = null,
    @StyleRes styleRes: Int? = null

) : GeneralDialogContentModel(
    title = title,
    positiveText = positiveText,
    negativeText = negativeText,
    positiveAction = positiveAction,
    negativeAction = negativeAction,
    isCancelable = isCancelable,
    cancelAction = cancelAction,
    dismissAction = dismissAction,
    styleRes = styleRes
)

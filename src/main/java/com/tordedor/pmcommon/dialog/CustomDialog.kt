/*
 * Describes a dialog whose whole body comes from a layout resource. The title, button texts,
 * actions and cancel flags pass straight through to GeneralDialogContentModel. showDialog
 * recognises this type and swaps in the layout after it creates the dialog.
 */
package com.tordedor.pmcommon.dialog

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog

class CustomDialog(
    @LayoutRes
    @get:LayoutRes
    val layoutRes: Int,
    val onDialogReady: ((AlertDialog) -> Unit)? = null,
    title: String? = null,
    positiveText: String? = null,
    negativeText: String? = null,
    positiveAction: (() -> Unit)? = null,
    negativeAction: (() -> Unit)? = null,
    isCancelable: Boolean = true,
    cancelAction: (() -> Unit)? = null,
    dismissAction: (() -> Unit)? = null,
    autoDismiss: Boolean = false
) : GeneralDialogContentModel(
    title = title,
    positiveText = positiveText,
    negativeText = negativeText,
    positiveAction = positiveAction,
    negativeAction = negativeAction,
    isCancelable = isCancelable,
    cancelAction = cancelAction,
    dismissAction = dismissAction,
    autoDismiss = autoDismiss
)

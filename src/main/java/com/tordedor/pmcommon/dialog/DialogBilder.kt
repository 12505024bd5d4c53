/*
 * Builds Material alert dialogs either from plain arguments or from content models, with separate
 * builders for date picking, single-choice lists, message dialogs and progress dialogs. The two
 * buildDialog overloads are chosen by the model type. A GeneralDialogContentModel gives a message
 * dialog with optional buttons and listeners, and a ProgressDialogContentModel gives a dialog with
 * no buttons and an inflated progress layout. showDialog is the entry point for model-driven
 * dialogs: it builds through buildDialog, adjusts the input and custom subtypes, then shows the
 * dialog. Each builder falls back to MaterialAlertDialogBuilderStyle when no style is given.
 */
package com.tordedor.pmcommon.dialog

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tordedor.pmcommon.R

fun buildDatePickerDialog(
    context: Context,
    selectedYear: Int,
    selectedMonth: Int,
    selectedDay: Int,
    minDateInMillis: Long? = null,
    maxDateInMillis: Long? = null,
    @StringRes positiveButtonId: Int = R.string.dialog_ok,
    @StringRes negativeButtonId: Int = R.string.cancel,
    positiveAction: (year: Int, month: Int, day: Int) -> Unit,
    negativeAction: () -> Unit = {},
    @StyleRes
    styleRes: Int? = null
): AlertDialog = View.inflate(context, R.layout.date_picker_dialog, null).let {
    (it as DatePicker).apply {
        // The month is zero-based, as DatePicker expects, so January is 0. The layout's root must
        // be a DatePicker, or the cast above throws.
        this.updateDate(selectedYear, selectedMonth, selectedDay)
        maxDateInMillis?.let(this::setMaxDate)
        minDateInMillis?.let(this::setMinDate)
    }
}.let {
    // The picker is read when OK is pressed, so the callback gets the date the user chose, not the
    // initial one.
    MaterialAlertDialogBuilder(context, styleRes ?: R.style.MaterialAlertDialogBuilderStyle)
        .setView(it)
        .setPositiveButton(positiveButtonId) { _, _ ->
            positiveAction(it.year, it.month, it.dayOfMonth)
        }
        .setNegativeButton(negativeButtonId) { _, _ -> negativeAction() }
        .create()
}

fun buildDialog(
    context: Context,
    dialogContentModel: GeneralDialogContentModel
): AlertDialog {
    val builder = MaterialAlertDialogBuilder(
        ContextThemeWrapper(
            context,
            dialogContentModel.styleRes ?: R.style.MaterialAlertDialogBuilderStyle
        )
    )
    dialogContentModel.title?.let(builder::setTitle)
    // If both are set, content is applied second and replaces the message from contentRes.
    dialogContentModel.contentRes?.let(builder::setMessage)
    dialogContentModel.content?.let(builder::setMessage)
    dialogContentModel.positiveText?.let {
        builder.setPositiveButton(it) { dialog, _ ->
            if (dialog != null) {
                dialogContentModel.positiveAction?.invoke()
            }
            // Without autoDismiss, this click handler does not call dismiss itself. The action
            // runs first either way.
            if (dialogContentModel.autoDismiss) {
                dialog.dismiss()
            }
        }
    }
    dialogContentModel.negativeText?.let {
        builder.setNegativeButton(it) { dialog, _ ->
            if (dialog != null) {
                dialogContentModel.negativeAction?.invoke()
            }
            if (dialogContentModel.autoDismiss) {
                dialog.dismiss()
            }
        }
    }
    // Cancelling also dismisses, so a back press on a cancelable dialog runs both cancelAction and
    // dismissAction.
    builder.setOnDismissListener { dialogContentModel.dismissAction?.invoke() }
    builder.setOnCancelListener { dialogContentModel.cancelAction?.invoke() }
    builder.setCancelable(dialogContentModel.isCancelable)
    return builder.create()
}

fun buildListDialog(
    context: Context,
    @StringRes titleId: Int,
    @StringRes negativeButtonId: Int = R.string.cancel,
    items: List<String>,
    selectedIndex: Int = -1,
    onItemSelected: (index: Int) -> Unit,
    @StyleRes styleRes: Int? = null
): AlertDialog {
    val builder = MaterialAlertDialogBuilder(
        context,
        styleRes ?: R.style.MaterialAlertDialogBuilderStyle
    )
        .setTitle(titleId)
        .setNegativeButton(negativeButtonId) { _, _ -> }
    // With selectedIndex -1, no item is checked. Tapping item 1 of [A, B] calls onItemSelected(1)
    // and then closes the dialog.
    return builder.setSingleChoiceItems(
        items.toTypedArray(),
        selectedIndex
    ) { dialog, which ->
        onItemSelected(which)
        dialog.dismiss()
    }.create()
}

fun showDialog(context: Context, dialogContentModel: GeneralDialogContentModel) {
    val dialog = buildDialog(context, dialogContentModel)
    // For an input model, the keyboard is asked to open as soon as the dialog window appears.
    if (dialogContentModel is InputDialog) {
        if (dialogContentModel.dialogInputModel != null) {
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    } else if (dialogContentModel is CustomDialog) {
        // create() must come first, because AlertDialog installs its own content when it is
        // created, and that would otherwise overwrite the custom layout. onDialogReady then sees
        // the final views before show.
        dialog.create()
        dialog.setContentView(dialogContentModel.layoutRes)
        dialogContentModel.onDialogReady?.invoke(dialog)
    }
    if (dialogContentModel is InputDialog && dialogContentModel.dialogInputModel != null) {
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }
    dialog.show()
}

fun buildDialog(
    context: Context,
    progressDialogContentModel: ProgressDialogContentModel
): AlertDialog {
    val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(
        context,
        progressDialogContentModel.styleRes ?: R.style.MaterialAlertDialogBuilderStyle
    )
    val view: View = LayoutInflater.from(context)
        .inflate(R.layout.progress_dialog, null, false)
    // The message comes only from contentRes, and the layout must contain a TextView with the id
    // textView.
    view.findViewById<TextView>(R.id.textView).setText(progressDialogContentModel.contentRes)
    builder.setView(view)
    builder.setCancelable(progressDialogContentModel.isCancelable)
    return builder.create()
}

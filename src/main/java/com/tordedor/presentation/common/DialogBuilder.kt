/*
 * Turns dialog content models into dialogs. buildDialog maps the shared fields of a
 * GeneralDialogContentModel onto a MaterialDialog builder, then adds parts specific to loading,
 * input and custom-layout models; showDialog and buildLoadingDialog both go through it. The CTA
 * dialog, the date picker and the list dialogs are built on their own: a plain Dialog with a fixed
 * layout, a spinner date picker capped by a minimum age, and single-choice MaterialDialog lists.
 * The show functions display the dialog at once, while buildDialog and buildLoadingDialog leave
 * showing to the caller.
 */
package com.tordedor.presentation.common

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.cardview.widget.CardView
import com.afollestad.materialdialogs.MaterialDialog
import com.tordedor.R
import com.tordedor.common.extensions.setDialogStyle
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import java.util.Calendar
import java.util.Date

/**
 * Returns an unshown dialog; each nullable field is applied only when set, so unset ones keep the
 * library defaults.
 */
fun buildDialog(context: Context, dialogContentModel: GeneralDialogContentModel): MaterialDialog {

    // The builder gets a themed wrapper so the OverlayColorBlack style reaches the dialog's views,
    // while the plain context is still used for getString below.
    val contextThemeWrapper = ContextThemeWrapper(context, R.style.OverlayColorBlack)
    val dialogBuilder = MaterialDialog.Builder(contextThemeWrapper).setDialogStyle()

    // Resource and string variants are both applied, string second, so when a model sets both the
    // string wins; the same holds for content and both buttons.
    dialogContentModel.titleRes?.let { dialogBuilder.title(it) }
    dialogContentModel.title?.let { dialogBuilder.title(it) }

    dialogContentModel.contentRes?.let { dialogBuilder.content(it) }
    dialogContentModel.content?.let { dialogBuilder.content(it) }

    dialogContentModel.positiveTextRes?.let { dialogBuilder.positiveText(it) }
    dialogContentModel.positiveText?.let { dialogBuilder.positiveText(it) }

    dialogContentModel.negativeTextRes?.let { dialogBuilder.negativeText(it) }
    dialogContentModel.negativeText?.let { dialogBuilder.negativeText(it) }

    // MaterialDialog button callbacks take the dialog and the action type; these adapters drop the
    // action type and pass on only the dialog.
    dialogContentModel.positiveAction?.let { action -> dialogBuilder.onPositive { dialog, _ -> action(dialog) } }
    dialogContentModel.negativeAction?.let { action -> dialogBuilder.onNegative { dialog, _ -> action(dialog) } }

    // With autoDismiss false, button clicks leave the dialog open, so the actions above must
    // dismiss it themselves.
    dialogBuilder.autoDismiss(dialogContentModel.autoDismiss)

    dialogBuilder.cancelable(dialogContentModel.isCancelable)
    // The cancel listener fires only on a cancel such as back press, while the dismiss listener
    // fires on every close.
    dialogContentModel.cancelAction?.let { action -> dialogBuilder.cancelListener { action() } }
    dialogContentModel.dismissAction?.let { action -> dialogBuilder.dismissListener { action() } }

    dialogBuilder.widgetColorRes(dialogContentModel.widgetColorRes)

    // Extras by model type; any other GeneralDialogContentModel gets only the common settings
    // above.
    when (dialogContentModel) {
        is LoadingDialog -> {
            // Indeterminate spinner; the max of 0 is not used in indeterminate mode.
            dialogBuilder.progress(true, 0)
        }
        is InputDialog -> {
            // Without an input model an InputDialog shows no text field.
            dialogContentModel.dialogInputModel?.let { dialogInputModel ->
                val inputHint = dialogInputModel.hint ?: dialogInputModel.hintRes?.let { context.getString(it) }
                val inputPrefill = dialogInputModel.preFill ?: dialogInputModel.preFillRes?.let { context.getString(it) }
                // With allowEmptyInput false the library keeps the positive button disabled while
                // the field is empty; the callback receives the typed text.
                dialogBuilder.input(
                    inputHint,
                    inputPrefill,
                    dialogInputModel.allowEmptyInput
                ) { _, input -> dialogInputModel.inputCallback(input) }

                // When inputType is null the library's default input type stays.
                dialogInputModel.inputType?.let { inputType -> dialogBuilder.inputType(inputType) }
            }
        }
        is CustomDialog -> {
            // The layout is inflated as the dialog body, optionally inside a ScrollView; its views
            // can be reached through onDialogReady in showDialog.
            dialogBuilder.customView(dialogContentModel.layoutRes, dialogContentModel.wrapInScrollView)
        }
    }

    return dialogBuilder.build()
}

/**
 * Builds, but does not show, the loading spinner; the caller shows and dismisses it.
 */
fun buildLoadingDialog(context: Context): MaterialDialog {
    val loadingDialog = LoadingDialog(null, null, R.string.dialog_loading, null, false)
    return buildDialog(context, loadingDialog)
}

/**
 * Inflates cta_dialog_layout into a new Dialog on each call and shows it. Unlike buildDialog, the
 * resource variant is applied after the string, so a set resource wins.
 */
fun showCtaDialog(context: Context, contentModel: CtaDialogContentModel) {
    val dialog = Dialog(context)
    dialog.setContentView(R.layout.cta_dialog_layout)
    contentModel.title?.let { dialog.findViewById<TextView>(R.id.tvCtaDialogTitle).text = it }
    contentModel.titleRes?.let { dialog.findViewById<TextView>(R.id.tvCtaDialogTitle).setText(it) }
    contentModel.content?.let { dialog.findViewById<TextView>(R.id.tvCtaDialogContent).text = it }
    contentModel.contentRes?.let { dialog.findViewById<TextView>(R.id.tvCtaDialogContent).setText(it) }
    contentModel.positiveText?.let { dialog.findViewById<TextView>(R.id.tvCtaButtonText).text = it }
    contentModel.positiveTextRes?.let { dialog.findViewById<TextView>(R.id.tvCtaButtonText).setText(it) }
    dialog.setCancelable(contentModel.isCancelable)
    // Both clickable views dismiss first and then run their callback; dismissAction runs only for
    // the close icon, not for a back-press cancel.
    dialog.findViewById<ImageView>(R.id.ivCtaDialogClose).setOnClickListener {
        dialog.dismiss()
        contentModel.dismissAction?.invoke()
    }
    dialog.findViewById<CardView>(R.id.cvPositiveButton).setOnClickListener {
        dialog.dismiss()
        contentModel.positiveAction.invoke()
    }
    // showAction runs once the dialog is on screen after show() below.
    dialog.setOnShowListener {
        contentModel.showAction?.invoke()
    }
    dialog.show()
}

/**
 * Shows a spinner date picker whose latest date is today minus minLegalAge years and whose
 * earliest is 1 January 1900.
 */
fun showDatePickerDialog(
    context: Context,
    selectedDate: Date,
    minLegalAge: Int,
    onDataSelected: (year: Int, month: Int, day: Int) -> Unit,
    onCancelBtnClick: (() -> Unit)? = null,
    forArabs: Boolean = false
) {
    // Example: with minLegalAge 18, calMax moves back 18 years from the current date, so only
    // dates of people at least 18 today can be picked. Months are Calendar's zero-based values, as
    // minDate(1900, 0, 1) shows.
    val calMax = Calendar.getInstance()
    calMax.time = Date()
    calMax.add(Calendar.YEAR, -minLegalAge)
    val maxYear = calMax.get(Calendar.YEAR)
    val maxMonth = calMax.get(Calendar.MONTH)
    val maxDay = calMax.get(Calendar.DAY_OF_MONTH)
    // selectedDate only sets where the spinners start.
    val calDefault = Calendar.getInstance()
    calDefault.time = selectedDate
    val defaultYear = calDefault.get(Calendar.YEAR)
    val defaultMonth = calDefault.get(Calendar.MONTH)
    val defaultDay = calDefault.get(Calendar.DAY_OF_MONTH)
    val dialog: DatePickerDialog = SpinnerDatePickerDialogBuilder()
        .context(context)
        .callback { _, year, monthOfYear, dayOfMonth -> onDataSelected(year, monthOfYear, dayOfMonth) }
        .spinnerTheme(R.style.DatePickerTheme)
        .showTitle(false)
        .defaultDate(defaultYear, defaultMonth, defaultDay)
        .maxDate(maxYear, maxMonth, maxDay)
        .minDate(1900, 0, 1)
        .build()
    if (dialog.window != null) dialog.window?.setBackgroundDrawableResource(R.color.backgroundWhite)
    // Dialog buttons are reachable only once the dialog is shown, so the cancel handler is
    // attached here; replacing the button's listener drops its default dismiss, hence the explicit
    // dismiss().
    dialog.setOnShowListener {
        dialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setOnClickListener {
            dialog.dismiss()
            if (onCancelBtnClick != null) onCancelBtnClick()
        }
    }
    // Applied only for the Arabic variant, and before show().
    if (forArabs) ArabicDatePickerDialogImprover(dialog)
    dialog.show()
}

/**
 * Shows this dialog, uses the [GeneralDialogContentModel] configuration.
 */
fun showDialog(context: Context, dialogContentModel: GeneralDialogContentModel) {
    // Builds through buildDialog, then adjusts the window or hands the dialog to the custom-layout
    // hook before showing it.
    val dialog = buildDialog(context, dialogContentModel)

    // For input dialogs that have a text field, the keyboard is asked to open along with the
    // dialog.
    if (dialogContentModel is InputDialog) {
        if (dialogContentModel.dialogInputModel != null) {
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    } else if (dialogContentModel is CustomDialog) {
        // onDialogReady gets the built dialog before show(), so it can bind views of the custom
        // layout.
        dialogContentModel.onDialogReady?.invoke(dialog)
    }

    if (dialogContentModel is InputDialog && dialogContentModel.dialogInputModel != null)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

    dialog.show()
}

/**
 * Single-choice list with a resource title; a selectedIndex of -1 preselects nothing, and picking
 * an item reports its index and text.
 */
fun showListDialog(context: Context,
                   @StringRes titleId: Int,
                   @StringRes negativeButtonId: Int = R.string.cancel,
                   items: List<String>,
                   selectedIndex: Int = -1,
                   onItemSelected: (index: Int, item: String) -> Unit) {
    MaterialDialog.Builder(context)
        .setDialogStyle()
        .title(titleId)
        .items(items)
        .choiceWidgetColor(context.resources.getColorStateList(R.color.radio_button_color_state_list))
        .itemsCallbackSingleChoice(selectedIndex) { _, _, index, text ->
            onItemSelected(index, text.toString())
            // Returning true lets the clicked item become the selection.
            true
        }
        .negativeText(negativeButtonId)
        .build()
        .show()
}

/**
 * Same list as the overload above, but with a literal title and an optional onDismiss that runs
 * however the dialog closes, including after a pick.
 */
fun showListDialog(context: Context,
                   title: String,
                   @StringRes negativeButtonId: Int = R.string.cancel,
                   items: List<String>,
                   selectedIndex: Int = -1,
                   onItemSelected: (index: Int, item: String) -> Unit,
                   onDismiss: (() -> Unit)? = null) {
    MaterialDialog.Builder(context)
        .setDialogStyle()
        .title(title)
        .items(items)
        .choiceWidgetColor(context.resources.getColorStateList(R.color.radio_button_color_state_list))
        .itemsCallbackSingleChoice(selectedIndex) { _, _, index, text ->
            onItemSelected(index, text.toString())
            true
        }
        .dismissListener { onDismiss?.invoke() }
        .negativeText(negativeButtonId)
        .build()
        .show()
}

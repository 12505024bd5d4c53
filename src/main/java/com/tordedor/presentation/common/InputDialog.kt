/*
 * Describes a dialog that carries an optional input model next to the general dialog settings, and
 * passes titles, button texts, callbacks and cancel behaviour up to GeneralDialogContentModel
 * unchanged.
 */
package com.tordedor.presentation.common

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog
import com.tordedor.R

/**
 * Each label can be given as a string resource or as literal text, and both forms are forwarded as
 * is; the dialog is cancelable by default and tinted with the orange accent colour.
 */
class InputDialog(
    val dialogInputModel: DialogInputModel? = null,
    @StringRes titleRes: Int? = null,
    title: String? = null,
    @StringRes positiveTextRes: Int? = null,
    positiveText: String? = null,
    @StringRes negativeTextRes: Int? = null,
    negativeText: String? = null,
    positiveAction: ((MaterialDialog) -> Unit)? = null,
    negativeAction: ((MaterialDialog) -> Unit)? = null,
    isCancelable: Boolean = true,
    cancelAction: (() -> Unit)? = null,
    dismissAction: (() -> Unit)? = null,
    @ColorRes widgetColorRes: Int = R.color.colorAccentOrange
) : GeneralDialogContentModel(
    titleRes, title,
    positiveTextRes = positiveTextRes,
    positiveText = positiveText,
    negativeTextRes = negativeTextRes,
    negativeText = negativeText,
    positiveAction = positiveAction,
    negativeAction = negativeAction,
    isCancelable = isCancelable,
    cancelAction = cancelAction,
    dismissAction = dismissAction,
    widgetColorRes = widgetColorRes
)

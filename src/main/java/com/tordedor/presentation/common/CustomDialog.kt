/*
 * Dialog content model that adds a custom layout to the general dialog fields and passes every
 * other argument through unchanged to GeneralDialogContentModel.
 */
package com.tordedor.presentation.common

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog
import com.tordedor.R

/**
 * By default the dialog is cancelable, autoDismiss is false and the widget color is the orange
 * accent. onDialogReady takes the MaterialDialog, for example to bind views inside layoutRes, and
 * wrapInScrollView decides whether that layout is wrapped in a scroll view.
 */
class CustomDialog(
    @LayoutRes val layoutRes: Int,
    val wrapInScrollView: Boolean = true,
    val onDialogReady: ((MaterialDialog) -> Unit)? = null,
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
    @ColorRes widgetColorRes: Int = R.color.colorAccentOrange,
    autoDismiss: Boolean = false
) : GeneralDialogContentModel(titleRes, title, positiveTextRes = positiveTextRes,
    positiveText = positiveText, negativeTextRes = negativeTextRes, negativeText = negativeText,
    positiveAction = positiveAction, negativeAction = negativeAction, isCancelable = isCancelable,
    cancelAction = cancelAction, dismissAction = dismissAction, widgetColorRes = widgetColorRes, autoDismiss = autoDismiss)

/*
 * Base content model that buildDialog and showCtaDialog read to fill a dialog's texts, actions and
 * behaviour.
 */
package com.tordedor.presentation.common

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog
import com.tordedor.R

/**
 * Each text has a resource and a literal variant, and buildDialog applies the literal last so it
 * wins when both are set. The defaults give a cancelable, auto-dismissing dialog with
 * colorAccentOrange widgets.
 */
open class GeneralDialogContentModel(
    @StringRes val titleRes: Int? = null,
    val title: String? = null,
    @StringRes val contentRes: Int? = null,
    val content: String? = null,
    @StringRes val positiveTextRes: Int? = null,
    val positiveText: String? = null,
    @StringRes val negativeTextRes: Int? = null,
    val negativeText: String? = null,
    val positiveAction: ((MaterialDialog) -> Unit)? = null,
    val negativeAction: ((MaterialDialog) -> Unit)? = null,
    val isCancelable: Boolean = true,
    val cancelAction: (() -> Unit)? = null,
    val dismissAction: (() -> Unit)? = null,
    @ColorRes val widgetColorRes: Int = R.color.colorAccentOrange,
    val autoDismiss: Boolean = true
)

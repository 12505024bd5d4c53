/*
 * Content for a dialog with one positive button: each text comes from a string resource or a
 * literal, the positive action is required, and the show and dismiss callbacks are nullable.
 */
package com.tordedor.presentation.common

import androidx.annotation.StringRes

data class CtaDialogContentModel(
    @StringRes val titleRes: Int? = null,
    val title: String? = null,
    @StringRes val contentRes: Int? = null,
    val content: String? = null,
    @StringRes val positiveTextRes: Int? = null,
    val positiveText: String? = null,
    val positiveAction: () -> Unit,
    val isCancelable: Boolean = false,
    val dismissAction: (() -> Unit)?,
    val showAction: (() -> Unit)?
)

/*
 * Builds dialog settings for a loading message, with title and content as a resource or a string,
 * and not cancelable unless asked.
 */
package com.tordedor.presentation.common

import androidx.annotation.StringRes

class LoadingDialog(
    @StringRes titleRes: Int? = null,
    title: String? = null,
    @StringRes contentRes: Int? = null,
    content: String? = null,
    isCancelable: Boolean = false
) : GeneralDialogContentModel(
    titleRes, title,
    contentRes, content,
    isCancelable = isCancelable
)

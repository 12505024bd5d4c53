/*
 * Action that opens a web URL, with a string resource naming the page.
 */
package com.tordedor.data.profile.nonauthenticated.formapi

import androidx.annotation.StringRes

data class OpenWebUrlModel(
        val url: String,
        @StringRes val pageNameRes: Int
): SpannableAction()

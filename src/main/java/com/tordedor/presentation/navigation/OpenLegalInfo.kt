/*
 * Navigation command carrying a toolbar title string resource and an optional, nullable URL.
 */
package com.tordedor.presentation.navigation

import androidx.annotation.StringRes

data class OpenLegalInfo(@StringRes val toolbarTitleRes: Int, val url: String?) : NavigationCommand()

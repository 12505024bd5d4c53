/*
 * Command opening a campaign URI; target tab and tab clearing default to null.
 */
package com.tordedor.presentation.navigation

import android.net.Uri

import com.tordedor.views.bottomnavigation.NavigationButton

class OpenCampaignUri(
    val uri: Uri,
    val isClearTab: Boolean? = null,
    val tab: NavigationButton? = null
) : NavigationCommand()

/*
 * View contract letting callers show a string-resource snack bar and hide the splash view.
 */
package com.tordedor.presentation.navigation

import androidx.annotation.StringRes
import com.tordedor.presentation.base.view.IView

interface CampaignContentView : IView {

    fun showSnackBar(@StringRes textId: Int)

    fun hideSplashView()
}

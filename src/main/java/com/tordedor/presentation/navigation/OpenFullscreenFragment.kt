/*
 * Command opening a fragment fullscreen with enter and exit animation resources, defaulting to
 * fade in and fade out.
 */
package com.tordedor.presentation.navigation

import androidx.annotation.AnimRes

import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment

data class OpenFullscreenFragment(
    val fragment: NewBaseFragment,
    @AnimRes val enterAnimation: Int = R.anim.fade_in,
    @AnimRes val exitAnimation: Int = R.anim.fade_out
) : NavigationCommand()

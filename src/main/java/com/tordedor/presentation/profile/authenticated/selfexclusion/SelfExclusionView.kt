/*
 * Lets the self-exclusion presenter close the screen after a successful block.
 */
package com.tordedor.presentation.profile.authenticated.selfexclusion

import com.tordedor.presentation.base.view.IView

interface SelfExclusionView : IView {
    fun onBackPressed()
}

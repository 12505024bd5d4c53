/*
 * Screen contract that CupisLimitsPresenter drives: one method fills in the limits and three
 * switch between loading, content and error states.
 */
package com.tordedor.presentation.profile.authenticated.verification.cupis.limits

import com.tordedor.domain.profile.authenticated.limits.LimitsUiModel
import com.tordedor.presentation.base.view.IView

interface CupisLimitsView : IView {
    fun showLimits(limitsUiModel: LimitsUiModel)
    fun showContent()
    fun showLoading()
    fun showError()
}

/*
 * The contract the top screen's logic uses to drive its view. It covers the list of top items and
 * its loading, content, empty and error states, and the deposit banner and onboarding tip. It also
 * covers the logo, the toolbar search, favourite and golden status controls, the notification
 * center icon and state, and navigation to login or to campaign content by URL.
 */
package com.tordedor.presentation.top

import androidx.annotation.DrawableRes
import com.tordedor.data.remoteconfig.model.banners.DepositTopBannerType
import com.tordedor.presentation.base.view.IView
import com.tordedor.presentation.top.entity.TopUiModel
import com.tordedor.views.ErrorView
import com.tordedor.views.LoadingView
import com.tordedor.views.bottomnavigation.NotificationCenterUiModel

interface TopView : IView {

    fun showTop(list: List<TopUiModel>)

    fun showLoading()

    fun showContent()

    fun showError(errorType: ErrorView.ErrorType)

    fun initLoadingPlaceholder(placeholderType: LoadingView.PlaceholderType)

    fun showDepositBanner(bannerType: DepositTopBannerType)

    fun hideOnboardingTip()

    fun hideDepositBanner()

    fun openCampaignContent(url: String)

    fun clearTop()

    fun routeToLoginScreen()

    fun updateNotificationCenterIcon(uiModel: NotificationCenterUiModel)

    fun setLogoDrawableRes(@DrawableRes drawableRes: Int)

    fun setNotificationCenterEnable(enable: Boolean)

    fun showOnboardingTip()

    fun setToolbarSearchVisible(isVisible: Boolean)

    fun setToolbarFavoriteVisible(isVisible: Boolean)

    fun setGoldenStatusVisible(isVisible: Boolean)

    fun setChoiceOfYearEnabled(isEnabled: Boolean)

    fun showEmptyEvents()

    fun goToLogin()
}

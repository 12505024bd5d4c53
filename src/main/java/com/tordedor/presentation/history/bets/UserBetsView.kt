/*
 * Screen contract of the My bets tab, driven by UserBetsPresenter: session content, the offline
 * state and the notification-center icon.
 */
package com.tordedor.presentation.history.bets

import com.tordedor.presentation.base.view.IView
import com.tordedor.views.bottomnavigation.NotificationCenterUiModel

interface UserBetsView : IView {
    fun setNotificationCenterEnable(enable: Boolean)

    fun showForLoggedInUser()

    fun showForNotLoggedInUser()

    fun showNoInternetError()

    fun updateNotificationCenterIcon(uiModel: NotificationCenterUiModel)
}

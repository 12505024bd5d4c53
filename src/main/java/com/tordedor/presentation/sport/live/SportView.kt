/*
 * The calls a sport screen takes: toolbar favorite and search visibility, the notification center
 * icon and whether it is enabled, and showing or hiding an error.
 */
package com.tordedor.presentation.sport.live

import com.tordedor.presentation.base.view.IView
import com.tordedor.views.ErrorView
import com.tordedor.views.bottomnavigation.NotificationCenterUiModel

interface SportView : IView {
    fun setToolbarFavoriteVisible(isVisible: Boolean)

    fun setToolbarSearchVisible(isVisible: Boolean)

    fun updateNotificationCenterIcon(uiModel: NotificationCenterUiModel)

    fun setNotificationCenterEnable(enable: Boolean)

    fun showError(errorType: ErrorView.ErrorType)

    fun hideError()
}

package com.tordedor.presentation.navigation.bottom

import com.tordedor.domain.menu.SupperMenuItemModel
import com.tordedor.presentation.base.view.IView
import com.tordedor.views.bottomnavigation.BottomButtonUiModel
import com.tordedor.views.bottomnavigation.SuperMenuButtonUiModel
import io.reactivex.Flowable

/**
 * The bottom navigation screen as its presenter drives it: the bet slip, the tab badges, the
 * super button and its menu.
 */
interface BottomNavigationView : IView {
    fun openBetSlip()

    fun showBetSlip()

    fun hideBetSlip()

    fun showPersonalMessageTip(personalMessage: String)

    fun updateMyBetsNotification(notification: BottomButtonUiModel)

    fun updateProfileNotification(notification: BottomButtonUiModel)

    fun updateSuperButton(model: SuperMenuButtonUiModel)

    fun updateSupperMenuContent(items: List<SupperMenuItemModel>)

    /**
     * Emits whether the bet slip sheet is shown whenever that changes.
     */
    fun observeBottomSheet(): Flowable<Boolean>
}

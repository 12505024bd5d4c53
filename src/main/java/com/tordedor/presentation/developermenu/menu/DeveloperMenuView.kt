/*
 * The menu presenter hands the stored developer flags to the screen through this.
 */
package com.tordedor.presentation.developermenu.menu

import com.tordedor.presentation.base.view.IView

interface DeveloperMenuView : IView {

    fun initUi(developerMenuUiModel: DeveloperMenuUiModel)
}

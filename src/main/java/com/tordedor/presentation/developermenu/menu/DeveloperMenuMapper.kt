/*
 * Packs the two stored developer flags into the model the menu fragment renders.
 */
package com.tordedor.presentation.developermenu.menu

import javax.inject.Inject

class DeveloperMenuMapper @Inject constructor() {

    fun map(isUserTester: Boolean, isDebugInfoShow: Boolean) =
        DeveloperMenuUiModel(
            isUserTester = isUserTester,
            isDebugInfoShow = isDebugInfoShow
        )
}

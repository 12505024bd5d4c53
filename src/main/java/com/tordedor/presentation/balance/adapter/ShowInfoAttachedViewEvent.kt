/*
 * Carries the info to show and the view it should be anchored to.
 */
package com.tordedor.presentation.balance.adapter

import android.view.View
import com.tordedor.presentation.balance.uimodel.BalanceInfoUiModel

data class ShowInfoAttachedViewEvent(
    val info: BalanceInfoUiModel,
    val view: View
) : BalanceEvent()

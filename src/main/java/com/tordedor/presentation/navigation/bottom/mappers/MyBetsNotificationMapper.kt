/*
 * Turns bet counter info into a bottom tab badge model.
 */
package com.tordedor.presentation.navigation.bottom.mappers

import com.tordedor.views.bottomnavigation.BottomButtonUiModel
import javax.inject.Inject
import pm.tech.sport.history.counter.BetsInfo

class MyBetsNotificationMapper @Inject constructor() {

    fun map(betsInfo: BetsInfo): BottomButtonUiModel {
        // The badge shows only when an uncalculated counter is present, and that counter is its
        // text.
        return BottomButtonUiModel(
                isNotificationVisible = betsInfo.uncalculatedCounter != null,
                notificationText = betsInfo.uncalculatedCounter.orEmpty()
        )
    }

}

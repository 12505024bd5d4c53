/*
 * Function object that forwards invoke to logSuperButtonMenuTotoLottery, the same call
 * HandleGlobalNavigationActionEventTotoLottery makes. The bound reference is fixed at
 * construction.
 */
package com.tordedor.presentation.navigation

import com.tordedor.utils.AnalyticsEventsManager

class OpenSupperMenuItemTotoLottery(
    private val analyticsEventsManager: AnalyticsEventsManager
) : () -> Unit by analyticsEventsManager::logSuperButtonMenuTotoLottery

/*
 * Function object whose invoke forwards to logSuperButtonMenuTotoLottery. The manager reference is
 * bound once, when the object is constructed.
 */
package com.tordedor.presentation.navigation

import com.tordedor.utils.AnalyticsEventsManager

class HandleGlobalNavigationActionEventTotoLottery(
    analyticsEventsManager: AnalyticsEventsManager
) : () -> Unit by analyticsEventsManager::logSuperButtonMenuTotoLottery

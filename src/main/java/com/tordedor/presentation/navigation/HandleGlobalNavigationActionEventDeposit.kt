/*
 * Function object whose invoke forwards to logSuperButtonMenuDeposit. The manager reference is
 * bound at construction and is not stored as a property.
 */
package com.tordedor.presentation.navigation

import com.tordedor.utils.AnalyticsEventsManager

class HandleGlobalNavigationActionEventDeposit(
    analyticsEventsManager: AnalyticsEventsManager
) : () -> Unit by analyticsEventsManager::logSuperButtonMenuDeposit

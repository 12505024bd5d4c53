/*
 * Function object that forwards invoke to logSuperButtonMenuDeposit, the same call
 * HandleGlobalNavigationActionEventDeposit makes. The bound reference is fixed at construction.
 */
package com.tordedor.presentation.navigation

import com.tordedor.utils.AnalyticsEventsManager

class OpenSupperMenuItemDeposit(
    private val analyticsEventsManager: AnalyticsEventsManager
) : () -> Unit by analyticsEventsManager::logSuperButtonMenuDeposit

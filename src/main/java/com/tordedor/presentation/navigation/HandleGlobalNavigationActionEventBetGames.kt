/*
 * Function object whose invoke forwards to logSuperButtonMenuBetGames. The receiver is bound once,
 * when the object is constructed, and the manager is not kept as a property.
 */
package com.tordedor.presentation.navigation

import com.tordedor.utils.AnalyticsEventsManager

class HandleGlobalNavigationActionEventBetGames(
    analyticsEventsManager: AnalyticsEventsManager
) : () -> Unit by analyticsEventsManager::logSuperButtonMenuBetGames

/*
 * Menu event naming the item type whose screen should open, plus optional analytics id and
 * parameters.
 */
package com.tordedor.views.bottomnavigation.adapter

import com.tordedor.domain.menu.SuperMenuItemType

data class OpenScreen(val menuItem: SuperMenuItemType, override val analyticsId: String?, override val analyticsParameters: Map<String, String>?) : SupperMenuEvent(analyticsId, analyticsParameters)

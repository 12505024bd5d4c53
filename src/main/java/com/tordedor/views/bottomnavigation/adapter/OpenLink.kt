/*
 * Menu event wrapping a link to open, flagged when the user must be logged in first.
 */
package com.tordedor.views.bottomnavigation.adapter

import com.tordedor.utils.OpenLinkEvent

data class OpenLink(val openLinkEvent: OpenLinkEvent, val isLoginNeeded: Boolean, override val analyticsId: String?, override val analyticsParameters: Map<String, String>?) : SupperMenuEvent(analyticsId, analyticsParameters)

/*
 * Carries a slide's id and name, plus an optional link-opening event that may be null.
 */
package com.tordedor.presentation.top.adapters

import com.tordedor.utils.OpenLinkEvent

data class SlidesViewHolderEvent(
    val slideId: String,
    val slideName: String,
    val openLinkEvent: OpenLinkEvent?
)

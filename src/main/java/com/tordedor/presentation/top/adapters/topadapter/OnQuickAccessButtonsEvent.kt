/*
 * Carries a quick-access buttons event up to the Top screen as a TopAdapterEvent.
 */
package com.tordedor.presentation.top.adapters.topadapter

import com.tordedor.presentation.top.adapters.QuickAccessButtonsViewHolderEvent

internal data class OnQuickAccessButtonsEvent(
    val quickAccessButtonsViewHolderEvent: QuickAccessButtonsViewHolderEvent
) : TopAdapterEvent()

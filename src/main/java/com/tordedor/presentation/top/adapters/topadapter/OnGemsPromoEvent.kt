/*
 * Wraps a GemsViewHolderEvent so that the gems promo reports as a TopAdapterEvent.
 */
package com.tordedor.presentation.top.adapters.topadapter

internal data class OnGemsPromoEvent(
    val gamsViewHolderEvent: GemsViewHolderEvent
) : TopAdapterEvent()

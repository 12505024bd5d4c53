/*
 * Wraps a slides event as a TopAdapterEvent for the Top screen.
 */
package com.tordedor.presentation.top.adapters.topadapter

import com.tordedor.presentation.top.adapters.SlidesViewHolderEvent

data class OnSlidesEvent(
    val slidesViewHolderEvent: SlidesViewHolderEvent
) : TopAdapterEvent()

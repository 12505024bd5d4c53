package com.tordedor.presentation.top.adapters.topadapter

import com.tordedor.presentation.top.adapters.SlidesViewHolderEvent

internal data class OnSlidesEvent(
    val slidesViewHolderEvent: SlidesViewHolderEvent
) : TopAdapterEvent()

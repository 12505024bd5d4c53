/*
 * Wraps a PersonalContentViewHolderEvent so that it can be passed as a TopAdapterEvent.
 */
package com.tordedor.presentation.top.adapters.topadapter

internal data class OnPersonalContentEvent(
    val personalContentViewHolderEvent: PersonalContentViewHolderEvent
) : TopAdapterEvent()

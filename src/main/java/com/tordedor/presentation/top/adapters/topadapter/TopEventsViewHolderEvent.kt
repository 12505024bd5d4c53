package com.tordedor.presentation.top.adapters.topadapter

/**
 * Events of a sport's block of top events: a tap inside its event list, or its "all events" button.
 */
internal sealed class TopEventsViewHolderEvent

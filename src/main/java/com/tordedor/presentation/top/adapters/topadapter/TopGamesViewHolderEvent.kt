/*
 * Base of the events a casino games block reports, such as OnTopGameClick.
 */
package com.tordedor.presentation.top.adapters.topadapter

internal sealed class TopGamesViewHolderEvent

/*
 * Stateless singleton item standing for a history with no bets to show.
 */
package com.tordedor.presentation.history.casino.model

object NoBetsHistory : CasinoBetHistoryItemModel()

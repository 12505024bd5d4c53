/*
 * Stateless singleton used as the loading entry among the history items.
 */
package com.tordedor.presentation.history.casino.model

object Loading : CasinoBetHistoryItemModel()

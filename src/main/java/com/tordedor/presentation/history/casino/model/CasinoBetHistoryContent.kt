/*
 * Sealed subtype of the history item models that groups the entries carrying an actual bet record,
 * win or loss.
 */
package com.tordedor.presentation.history.casino.model

sealed class CasinoBetHistoryContent : CasinoBetHistoryItemModel()

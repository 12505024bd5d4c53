/*
 * Entry for a won bet, adding the win amount as a string beside the shared info.
 */
package com.tordedor.presentation.history.casino.model

data class WinCasinoBetModel(
    val casinoBetHistoryInfoModel: CasinoBetHistoryInfoModel,
    val winSum: String
) : CasinoBetHistoryContent()

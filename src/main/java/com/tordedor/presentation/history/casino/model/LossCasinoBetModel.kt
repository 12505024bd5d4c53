/*
 * Entry for a lost bet: it carries only the shared info and no payout field.
 */
package com.tordedor.presentation.history.casino.model

data class LossCasinoBetModel(
    val casinoBetHistoryInfoModel: CasinoBetHistoryInfoModel
) : CasinoBetHistoryContent()

/*
 * Holds the game, date and stake fields shared by win and loss entries, all kept as strings.
 */
package com.tordedor.presentation.history.casino.model

data class CasinoBetHistoryInfoModel(
    val gameName: String,
    val date: String,
    val betSum: String
)

/*
 * lobbyId must be non-null; casinoType may be null, and personalizationModel defaults to null.
 */
package com.tordedor.presentation.top.entity

data class GameAnalyticsModel(
    val casinoType: String?,
    val lobbyId: String,
    val personalizationModel: String? = null
)

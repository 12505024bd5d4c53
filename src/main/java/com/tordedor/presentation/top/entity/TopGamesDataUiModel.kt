/*
 * Groups a games header with its games at a position; unlike TopGamesUiModel, it is not a
 * TopUiModel.
 */
package com.tordedor.presentation.top.entity

data class TopGamesDataUiModel(
    val position: Int,
    val header: GamesHeaderUiModel,
    val games: List<GameUiModel>
)

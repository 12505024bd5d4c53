/*
 * TopUiModel item with a games header and its games, carrying no position.
 */
package com.tordedor.presentation.top.entity

data class TopGamesUiModel(
    val header: GamesHeaderUiModel,
    val games: List<GameUiModel>
) : TopUiModel()

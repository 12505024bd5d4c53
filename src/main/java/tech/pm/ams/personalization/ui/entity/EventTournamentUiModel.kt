/*
 * Pairs a tournament's name text with an Int background colour value.
 */
package tech.pm.ams.personalization.ui.entity

data class EventTournamentUiModel(
    val nameText: TextDataUiModel,
    val backgroundColor: Int
)

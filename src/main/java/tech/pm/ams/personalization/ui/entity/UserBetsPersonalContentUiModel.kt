/*
 * Wraps a PersonalContentUiModel as a BetUiModel so it can sit among bet items.
 */
package tech.pm.ams.personalization.ui.entity

import pm.tech.sport.history.ui.bets.history.BetUiModel

data class UserBetsPersonalContentUiModel(
    val personalContentUiModel: PersonalContentUiModel
) : BetUiModel

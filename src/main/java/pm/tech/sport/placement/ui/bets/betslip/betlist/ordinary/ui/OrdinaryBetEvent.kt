package pm.tech.sport.placement.ui.bets.betslip.betlist.ordinary.ui

/**
 * Events raised by ordinary bet items
 */
sealed class OrdinaryBetEvent {
    /**
     * The sum entered for an outcome changed
     * @param outcomeId id of the outcome
     * @param newSum entered sum
     */
    data class OutcomeSumChange(
        val outcomeId: Long,
        val newSum: String
    ): OrdinaryBetEvent()

    /**
     * The max bet option was clicked for an outcome
     * @param outcomeId id of the outcome
     */
    data class MaxBetClicked(
        val outcomeId: Long
    ): OrdinaryBetEvent()
}

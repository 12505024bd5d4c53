package pm.tech.sport.common

/**
 *   Used to observe data updating from different user actions like placing bet
 */
sealed class DataUpdate {
    /**
     * count defaults to 1 when the publisher does not pass it.
     */
    data class PlaceBetDataUpdate(val count: Int = 1): DataUpdate()
    object CashOutDataUpdate: DataUpdate()
    object UpdateUserBetsDataUpdate: DataUpdate()
}

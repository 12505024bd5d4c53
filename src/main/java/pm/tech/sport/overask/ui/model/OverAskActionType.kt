/*
 * A closed set of over-ask choices, each carrying the amount or amounts that choice offers.
 */
package pm.tech.sport.overask.ui.model

sealed class OverAskActionType {
    class FullAmount(val overAskSum: Double) : OverAskActionType()
    class OnlyMaxAmount(val maxSum: Double) : OverAskActionType()
    class TwoPartAmount(val maxSum: Double, val partialOverAskSum: Double) : OverAskActionType()
}

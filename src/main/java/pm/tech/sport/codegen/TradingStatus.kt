/*
 * Trading states, each tagged with the Long code TradingStatusSchema matches against.
 */
package pm.tech.sport.codegen

enum class TradingStatus(val value: Long) {
    OPENED(1),
    SUSPENDED(2),
    REMOVED(3)
}

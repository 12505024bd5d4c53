/*
 * Three enum constants (MODE, MEDIAN, MAX) naming the hot-bet kinds, with no extra data.
 */
package pm.tech.sport.placement.hotbet.analytics

enum class HotBetType {
    MODE,
    MEDIAN,
    MAX
}

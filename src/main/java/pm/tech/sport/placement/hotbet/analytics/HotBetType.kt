package pm.tech.sport.placement.hotbet.analytics

/**
 * Fixed set of three kinds; an exhaustive when must handle each one.
 */
internal enum class HotBetType {
    MODE,
    MEDIAN,
    MAX
}

package pm.tech.sport.placement.data.rest.pojo

/**
 * Bet types with the numeric codes sent to the backend.
 */
enum class PlaceBetType(internal val backendCode: Int) {
    /**
     * The explicit codes are sent, not ordinals, so reordering is harmless but renumbering is not.
     */
    SINGLE(1), PARLAY(2), SYSTEM(3)
}

/*
 * Maps the integer codes of bet outcome states to constants.
 */
package pm.tech.sport.history.history.repositories

enum class BetState(private val id: Int) {
    ALL(0),
    NON_CALCULATED(1),
    WIN(2),
    LOST(3),
    REFUND(4);

    companion object {
        /**
         * Checks each constant's code in turn; a null or unmatched code, such as 9, returns ALL.
         */
        fun valueOf(id: Int?): BetState {
            values().forEach {
                if (it.id == id) return it
            }

            return ALL
        }
    }

}

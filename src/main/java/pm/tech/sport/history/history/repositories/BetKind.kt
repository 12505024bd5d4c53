/*
 * Maps the integer codes of bet kinds to constants.
 */
package pm.tech.sport.history.history.repositories

enum class BetKind(private val id: Int) {
    NONE(0),
    ORDINAR(1),
    SYSTEM(2),
    EXPRESS(3),
    LIVE_BET(4);

    companion object {
        /**
         * Checks each constant's code in turn; a null or unmatched code, such as 7, returns NONE.
         */
        fun valueOf(id: Int?): BetKind {
            values().forEach {
                if (it.id == id) return it
            }

            return NONE
        }
    }

}

package pm.tech.sport.config.settings.config.scores

// TODO: understand, what is it and rename
data class EventScoreTypeToPeriod(
        val periodIds: List<Long>,
        val eventScoreType: Long
) {
    /**
     * A null id always gives false.
     */
    fun contains(id: Long?): Boolean = periodIds.contains(id)
}

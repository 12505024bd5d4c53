package tech.pm.ams.parisearch.presentation.tab.entity

/**
 * The names on a sport event card: two competitors ([type] 1) or an outright's name ([type] 2).
 */
data class ParticipantsTextModel(
    val leftParticipantVisibleName: String,
    val rightParticipantVisibleName: String? = null,
    val type: Int,
)

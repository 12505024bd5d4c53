package tech.galvatix.player.components.statistic.domain.model

import java.util.concurrent.atomic.AtomicInteger

/**
 * Representation of internal entity that is used to store statistic params.
 * It helps to make some calculations/conversions with data to make requests to the server.
 * See [StatMapper] for getting conversion code.
 */
internal class Stat(
    val name: String,
    val urlTemplate: String?,
    val start: Double,
    val delay: Double,
    val body: String?,
    val method: String,
    val count: AtomicInteger,
    val isInfinityRepeat: Boolean
)

package tech.galvatix.player.components.statistic.domain.mapper

import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

import tech.galvatix.player.pub.component.statistic.Stat
import tech.galvatix.player.components.statistic.domain.model.Stat as InternalStat

/**
 * Converter from class [Stat] used by library to internal class [InternalStat].
 */
internal object StatMapper {

    /**
     * Maps [Stat] (public) object to [InternalStat] (internal) class object.
     *
     * @param publicStat is statistic object from public API.
     */
    fun getInternalStat(publicStat: Stat): InternalStat? {
        val isStartPositive = publicStat.start >= 0
        val isCountPositive = publicStat.count >= 0
        val isDelayPositive = publicStat.delay >= 0
        // Any negative start, count or delay rejects the whole stat, so the caller gets null.
        return if (isStartPositive && isCountPositive && isDelayPositive) {
            // Negative counts are already rejected here, so isInfinityRepeat is true only for a
            // count of 0. Locale.ROOT keeps the uppercased method independent of the device
            // locale, so "post" always becomes "POST".
            InternalStat(
                name = publicStat.name,
                body = publicStat.body,
                start = publicStat.start,
                delay = publicStat.delay,
                urlTemplate = publicStat.urlTemplate,
                count = AtomicInteger(publicStat.count),
                method = publicStat.method.toUpperCase(Locale.ROOT),
                isInfinityRepeat = publicStat.count <= 0
            )
        } else {
            null
        }
    }

}

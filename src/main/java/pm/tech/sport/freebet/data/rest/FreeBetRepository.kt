/*
 * Fetches the user's free bets on a background thread and turns each response into a FreeBetInfo.
 * Timestamps are parsed as UTC and shifted to the device zone, and unknown type names are dropped.
 * Expired entries are removed and the rest are sorted by expiry before being pushed to a
 * BehaviorSubject. Callers read the latest list through freeBets or hasFreeBet, or subscribe to
 * getFreeBetsObservable. Nothing changes until loadFreeBet succeeds, and a failed call keeps the
 * previous list.
 */
package pm.tech.sport.freebet.data.rest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.temporal.ChronoField
import pm.tech.sport.bets.BetsContract
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.utils.wrapRestCall
import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable

@Suppress("EXPERIMENTAL_API_USAGE")
class FreeBetRepository(
    private val freeBetService: FreeBetService,
    private val betsContract: BetsContract,
    private val isFreeBetAvailable: Boolean
) {
    /**
     * Built lazily on first parse, so the formatter is created only once a load actually returns
     * data.
     */
    private val dateTimeFormatter: DateTimeFormatter by lazy { buildDateTimeFormatter() }

    /**
     * The subject is seeded with an empty list, so subscribers and freeBets see an empty list
     * rather than no value before the first load.
     */
    private val freeBetSubject =
        BehaviorSubject<List<FreeBetInfo>>().apply { onNext(emptyList()) }


    /**
     * Accepts a form like 2021-05-01T10:00:00Z, or with 1 to 6 fraction digits after the seconds
     * such as 10:00:00.5Z. The trailing Z is a required literal, so offsets like +02:00 do not
     * parse.
     */
    private fun buildDateTimeFormatter(): DateTimeFormatter {
        return DateTimeFormatterBuilder()
            .appendValue(ChronoField.YEAR, 4)
            .appendLiteral('-')
            .appendValue(ChronoField.MONTH_OF_YEAR, 2)
            .appendLiteral('-')
            .appendValue(ChronoField.DAY_OF_MONTH, 2)
            .appendLiteral('T')
            .appendValue(ChronoField.HOUR_OF_DAY, 2)
            .appendLiteral(':')
            .appendValue(ChronoField.MINUTE_OF_HOUR, 2)
            .appendLiteral(':')
            .appendValue(ChronoField.SECOND_OF_MINUTE, 2)
            .optionalStart()
            .appendLiteral('.')
            .appendFraction(ChronoField.NANO_OF_SECOND, 1, 6, false)
            .optionalEnd()
            .appendLiteral('Z')
            .toFormatter()
    }

    /**
     * Reads the wall time as UTC and converts it to the system zone. For example, 10:00 UTC
     * becomes 13:00 on a device at UTC+3.
     */
    private fun parseDataTime(expireDate: String): LocalDateTime {
        return LocalDateTime.parse(expireDate, dateTimeFormatter)
            .toInstant(ZoneOffset.UTC)
            .let { LocalDateTime.ofInstant(it, ZoneId.systemDefault()) }
    }

    val freeBets: List<FreeBetInfo>
        get() = freeBetSubject.lastValue ?: emptyList()

    fun getFreeBetsObservable(): Observable<List<FreeBetInfo>> {
        return freeBetSubject
    }

    val hasFreeBet: Boolean
        get() = freeBets.isNotEmpty()

    fun loadFreeBet() {
        // The request is skipped when there is no user ID or the feature is off.
        if (betsContract.userID.isNotBlank() && isFreeBetAvailable) {
            GlobalScope.launch(Dispatchers.IO) {
                // The cutoff is taken before the request, in local time, matching the converted
                // expiry dates.
                val time = LocalDateTime.now()
                // A failed call yields null here, so onNext is skipped. A successful empty
                // response still publishes an empty list.
                wrapRestCall(freeBetService::getFreeBets)
                    .takeIf { it.isSuccess }
                    ?.successValue
                    ?.map { dto ->
                        FreeBetInfo(
                            id = dto.id,
                            amount = dto.amount,
                            minimalBetOdd = dto.minimalBetOdd,
                            expireDate = dto.expireDate.let(::parseDataTime),
                            sports = dto.sports,
                            tournaments = dto.tournaments?.map(::TournamentKey),
                            betTypes = dto.betTypes?.mapNotNull { typeName ->
                                FreeBetBetType.values().find { it.typeName == typeName }
                            },
                            lineTypes = FreeBetLineType.values().find { it.typeName == dto.lineTypes }
                        )
                    }
                    ?.filter { it.expireDate > time }
                    ?.sortedBy { it.expireDate }
                    ?.let(freeBetSubject::onNext)
            }
        }
    }
}

package pm.tech.ams.search.common.tools

/**
 * What a search screen shows: loading, the results, an error, the empty answer, or the query
 * history.
 */
sealed class ScreenState<out C, out E, out M, out H> {

    object Loading : ScreenState<Nothing, Nothing, Nothing, Nothing>()

    data class Content<out C>(val content: C) : ScreenState<C, Nothing, Nothing, Nothing>()

    data class Error<out E>(val error: E) : ScreenState<Nothing, E, Nothing, Nothing>()

    data class Empty<out M>(val empty: M) : ScreenState<Nothing, Nothing, M, Nothing>()

    data class History<out H>(val history: H) : ScreenState<Nothing, Nothing, Nothing, H>()
}

/*
 * Filters grouped event rows by a search string and publishes each change of that string as a
 * stream. Assigning textToSearch pushes the value into a BehaviorSubject exposed as
 * searchChangedSubject. filterEventRows checks each group through processGroup and flattens the
 * kept rows into wrappers that carry the query. When nothing matches, it returns a single
 * empty-result placeholder.
 */
package pm.tech.sport.common.ui.details.markets.search

import kotlin.properties.Delegates
import pm.tech.sport.common.ui.details.markets.outcomes.models.EmptySearchUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.EventRowSearchWrapperUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.EventRowUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.Title
import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable

class SearchFilter(
    private val searchPlaceholderIconProvider: SearchPlaceholderIconProvider
) {

    /**
     * Seeded with an empty string so that a subscriber gets a value at once, before any text is
     * typed.
     */
    private val marketSearchSubject = BehaviorSubject<Any>().apply { onNext("") }
    val searchChangedSubject: Observable<Any> = marketSearchSubject

    /**
     * Every assignment emits, even when the new value equals the old one.
     */
    var textToSearch: String by Delegates.observable("") { _, _, _ ->
        marketSearchSubject.onNext(textToSearch)
    }

    private fun doesContainsSearchedText(eventRowUiModel: EventRowUiModel): Boolean {
        return eventRowUiModel.allTextToShow.any {
            it.contains(textToSearch, ignoreCase = true)
        }
    }

    private fun processGroup(
        group: List<EventRowUiModel>
    ): List<EventRowSearchWrapperUiModel> {
        val isEverythingFound = group
            .filter { it is Title }
            .any { doesContainsSearchedText(it) }

        return when {
            isEverythingFound -> {
                group.map {
                    EventRowSearchWrapperUiModel(it, textToSearch)
                }
            }
            // Reached only when no Title matched, so only the Titles and the matching rows are
            // kept. For example, the group [Title "Goals", "Over 2.5", "Under 2.5"] with the query
            // "over" yields [Title, "Over 2.5"].
            group.any { doesContainsSearchedText(it) } -> {
                group
                    .filter { it is Title || doesContainsSearchedText(it) }
                    .map { EventRowSearchWrapperUiModel(it, textToSearch) }
            }
            else -> emptyList()
        }
    }

    fun filterEventRows(eventRows: List<List<EventRowUiModel>>): List<EventRowSearchWrapperUiModel> =
        eventRows
            .map { processGroup(it) }
            .filter { it.isNotEmpty() }
            .flatten()
            .ifEmpty {
                // Nothing matched: non-empty input gets one placeholder row with the icon and the
                // query, and empty input stays empty.
                when {
                    eventRows.isNotEmpty() -> listOf(
                        EventRowSearchWrapperUiModel(
                            EmptySearchUiModel(
                                searchPlaceholderIconProvider.getIcon(),
                                textToSearch
                            ),
                            textToSearch
                        )
                    )
                    else -> emptyList()
                }
            }
}

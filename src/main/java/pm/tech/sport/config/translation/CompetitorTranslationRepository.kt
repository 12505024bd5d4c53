/*
 * Supplies competitor name translations per event by merging names from the DFApi event data with
 * translations fetched from TranslationService. The fetch methods store each successful result in
 * the shared state map, keyed by event id, so later synchronous getTranslationsFor calls can
 * return them. Fetch errors become an empty list or map instead of failing the stream.
 */
package pm.tech.sport.config.translation

import pm.tech.sport.codegen.Competitors
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.common.oddview.CompetitorTranslation
import pm.tech.sport.dfapi.api.DFApi

import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.doOnNext
import tech.pm.rxlite.api.onErrorReturnNext

internal class CompetitorTranslationRepository(
    private val language: String,
    private val translationService: TranslationService,
    private val state: MutableMap<String, List<CompetitorTranslation>>,
    private val dfApi: DFApi
) {

    private fun List<Competitors>.toCompetitorTranslations(): List<CompetitorTranslation> {
        return map { CompetitorTranslation(it.id, it.name) }
    }

    fun getTranslationsFor(eventId: String): List<CompetitorTranslation> {
        val userResponseTranslation = dfApi
            .getOrNull(EventKey(eventId))
            ?.value
            ?.competitors
            .orEmpty()

        // Event data names come first and cached translations follow; entries with the same id are
        // both kept, and an unknown event yields an empty list.
        return (userResponseTranslation.toCompetitorTranslations() + state[eventId].orEmpty())
    }

    fun observeTranslationFor(eventKey: RichEventKey): Observable<List<CompetitorTranslation>> {
        return translationService.loadCompetitorTranslations(eventKey.id, language)
            .doOnNext { state[eventKey.id] = it }
            .onErrorReturnNext(emptyList())
    }

    fun observeTranslationFor(eventKeys: List<String>): Observable<Map<String, List<CompetitorTranslation>>> {
        return translationService.loadCompetitorTranslations(eventKeys, language)
            .doOnNext(state::putAll)
            .onErrorReturnNext(emptyMap())
    }
}

/*
 * Fetches top-widget matches, preferring the personalized endpoint when remote config enables it
 * and falling back to the general one when that yields no events. Each request retries, then
 * degrades to an empty response, so failures reach callers as an empty event list. The result is
 * cached per sport in PreloadedEventsStorage and returned flattened with the personalization
 * method.
 */
package com.tordedor.data.top

import com.tordedor.common.exceptions.RetrofitException
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.top.dto.matches.TopMatchesResponse

import io.reactivex.Single

import pm.tech.sport.codegen.RichEventKey

import javax.inject.Inject

class TopMatchesRepository @Inject constructor(
  private val topWidgetService: TopWidgetService,
  private val preloadedEventsStorage: PreloadedEventsStorage,
  private val remoteConfigRepository: RemoteConfigRepository
) {

  private fun Single<TopMatchesResponse>.applyRetryError(): Single<TopMatchesResponse> {
    // Resubscribes at most twice while the error carries a non-successful HTTP response; after
    // that any error becomes an empty TopMatchesResponse.
    return this.retry(2) { throwable -> !(throwable as RetrofitException).response.isSuccessful }
        .onErrorReturn { TopMatchesResponse() }
  }

  private fun getAppropriateTopWidgetEvents(): Single<TopMatchesResponse> {
    return if (remoteConfigRepository.config.isTopWidgetPersonalizationAvailable) {
      topWidgetService.getTopPersonalMatches(remoteConfigRepository.config.topWidgetAbTestLabel)
          .applyRetryError()
          .flatMap {
            // A null or empty personalized list triggers one request to the general endpoint with
            // the same label.
            if (it.topEvents.isNullOrEmpty()) {
              topWidgetService.getTopMatches(remoteConfigRepository.config.topWidgetAbTestLabel)
                  .applyRetryError()
            } else {
              Single.just(it)
            }
          }
    } else {
      topWidgetService.getTopMatches(remoteConfigRepository.config.topWidgetAbTestLabel)
          .applyRetryError()
    }
  }

  fun getTopWidgetEventIds(): Single<TopWidgetEventsDataModel> {
    return getAppropriateTopWidgetEvents()
        .map { response ->
          val topEventsResponse = response.topEvents.orEmpty()
          // Event ids arrive as "...|id"; only the part after the last '|' is kept
          val topEvents = topEventsResponse.map { it.sport to it.eventsList.map { RichEventKey(it.substringAfterLast('|')) } }
              .toMap()
          // Overwrites the previous cache; if two entries share a sport, toMap keeps the last one.
          preloadedEventsStorage.setTopEvents(topEvents)
          TopWidgetEventsDataModel(topEvents.values.flatten(), response.personalizationMethod)
        }
  }

  companion object {
    private const val TAG = "TopMatchesRepository"
  }
}

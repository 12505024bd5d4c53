/*
 * Retrofit endpoints for top-widget data, resolved against the configured base URL; each sends an
 * ABTestLabel query and emits one parsed response.
 */
package com.tordedor.data.top

import com.tordedor.data.top.dto.items.TopItemsResponse
import com.tordedor.data.top.dto.matches.TopMatchesResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface TopWidgetService {

  @GET(value = "/api/top-matches")
  fun getTopMatches(@Query("ABTestLabel") abTestLabel: String = ""): Single<TopMatchesResponse>

  @GET(value = "/api/personal-matches")
  fun getTopPersonalMatches(@Query("ABTestLabel") abTestLabel: String = ""): Single<TopMatchesResponse>

  @GET(value = "/api/v2/top-items")
  fun getTopItems(@Query("ABTestLabel") abTestLabel: String = ""): Single<TopItemsResponse>
}

/*
 * Retrofit declaration of the slides endpoint: one GET to /content/slides, filtered by query
 * parameters, that emits the decoded list of SlideStrapi as a Single.
 */
package com.tordedor.data.cms.strapi

import com.tordedor.data.cms.strapi.dto.SlideStrapi
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface StrapiService {

    /**
     * Both headers go with every call, and the date values are marked encoded, so Retrofit adds
     * them to the URL without escaping them.
     */
    @Headers("A-NEED_CHANNEL-QUERY: false", "A-EXTRA_NEED_AUTHORIZATION_HEADERS-QUERY: false")
    @GET("/content/slides?authStatus=all")
    fun getSlides(
        @Query("language.name") language: String,
        @Query("brands.name") brand: String,
        @Query("authStatus") authStatus: String, //loggedin, loggedout or all
        @Query("currencies.Name") currency: String? = null,
        @Query("channels.name") channel: String,
        @Query("startDate_lte", encoded = true) startDate: String,
        @Query("endDate_gte", encoded = true) endDate: String,
    ): Single<List<SlideStrapi>>
}

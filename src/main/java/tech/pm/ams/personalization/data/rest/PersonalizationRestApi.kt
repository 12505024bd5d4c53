/*
 * Declares the Retrofit endpoints for personalization content, which report HTTP failures in two
 * different ways.
 */
package tech.pm.ams.personalization.data.rest

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import tech.pm.ams.personalization.data.rest.dto.personal.PersonalContentResponse
import tech.pm.ams.personalization.data.rest.dto.update.ContentUpdateResponse

interface PersonalizationRestApi {

    /**
     * Returning Response lets a non-2xx status arrive as a value instead of an exception.
     */
    @GET("/api/v1/content/contentupdate")
    suspend fun getContentUpdate(): Response<ContentUpdateResponse>

    /**
     * With a bare list as the return type, Retrofit throws HttpException on a non-2xx status.
     */
    @GET("/api/v1/content/personal")
    suspend fun getPersonalContent(@Query("screenId") screenId: String? = null, @Query("sportId") sportId: String? = null): List<PersonalContentResponse>
}

/*
 * Retrofit declaration of the contacts content request, filtered by brand, channel and risk level
 * and sorted by ascending group order.
 */
package tech.pm.ams.contacts.data.rest

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import tech.pm.ams.contacts.data.rest.dto.ContactsGroupModel

interface SupportContactsRestApi {

    @Headers("A-NEED_CHANNEL-QUERY: false", "A-EXTRA_NEED_AUTHORIZATION_HEADERS-QUERY: false")
    @GET("/content/contacts?_sort=groupOrder:ASC")
    suspend fun getContacts(
        @Query("brand.name") brand: String,
        @Query("channels.name") channel: String,
        @Query("risklevel") riskLevel: Int
    ): List<ContactsGroupModel>
}

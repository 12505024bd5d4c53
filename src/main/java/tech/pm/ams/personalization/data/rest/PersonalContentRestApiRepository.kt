/*
 * Turns personalization REST calls into Result values, so callers get success or error instead of
 * exceptions. The content-update call checks the Retrofit Response and maps a non-2xx status to an
 * HttpException error. The personal-content call goes through wrapRestCall, which catches whatever
 * the call throws.
 */
package tech.pm.ams.personalization.data.rest

import javax.inject.Inject
import retrofit2.HttpException
import tech.pm.ams.common.Result
import tech.pm.ams.personalization.data.rest.dto.personal.PersonalContentResponse
import tech.pm.ams.personalization.data.rest.dto.update.ContentUpdateResponse
import tech.pm.ams.personalization.di.PersonalizationCoreScope
import tech.pm.ams.personalization.domain.entity.PersonalContentScreenId

@PersonalizationCoreScope
class PersonalContentRestApiRepository @Inject constructor(private val personalizationRestApi: PersonalizationRestApi) {

    internal suspend fun getContentUpdate(): Result<ContentUpdateResponse?, Exception> =
        try {
            val response = personalizationRestApi.getContentUpdate()
            // A successful response can still have a null body, which becomes a success holding
            // null.
            if(response.isSuccessful) Result.success(response.body())
            else Result.error(HttpException(response))
        } catch (e: Exception) {
            Result.error(e)
        }

    /**
     * The screen is sent as its backendKey, and a null sportId leaves that query parameter out.
     */
    internal suspend fun getPersonalContent(screenId: PersonalContentScreenId, sportId: String?=null): Result<List<PersonalContentResponse>, Exception> =
        wrapRestCall { personalizationRestApi.getPersonalContent(screenId.backendKey, sportId) }
}

// Runs the call and wraps its value, or any exception it throws, in a Result
suspend fun <T> wrapRestCall(block: suspend () -> T): Result<T, Exception> {
        return try {
            Result.success(block())
        } catch (e: Exception) {
            Result.error(e)
        }
}

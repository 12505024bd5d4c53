/*
 * Fetches content pages from the REST API on the IO dispatcher and filters them by URL fragment,
 * language, brand and channel. It returns the page list or an ErrorEntity, wrapped in a Result.
 */
package tech.pm.ams.contentpage.data.rest

import com.tordedor.pmcommon.integration.Brand
import com.tordedor.pmcommon.utils.Result
import java.net.ConnectException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.contentpage.data.rest.dto.ContentPageDto
import tech.pm.ams.contentpage.domain.usecase.entity.ErrorEntity

class ContentPageRepository @Inject constructor(
    private val restApi: ContentPageRestApi,
    private val accountContract: AccountContract,
    private val applicationContract: ApplicationContract,
) {

    /**
     * For Brand.RU the brand's lowercase text stands in for the language, and every other brand
     * uses the application language. Lowercasing with Locale.US keeps the value the same whatever
     * the device locale is.
     */
    private fun getLicenseLanguage(): String {
        val brand = accountContract.brand
        return when (brand) {
            Brand.RU -> brand.textLowerCase
            else -> applicationContract.getApplicationLanguage()
        }.lowercase(Locale.US)
    }

    suspend fun loadPageContent(contentPageUrl: String): Result<List<ContentPageDto>, ErrorEntity> =
        withContext(Dispatchers.IO) {
            // The API sends these pairs with encoded = true, so Retrofit does not URL-encode them
            // and contentPageUrl goes out exactly as given.
            val queryMap = mapOf(
                "url.url_contains" to contentPageUrl,
                "language.name" to getLicenseLanguage(),
                "brands.name" to accountContract.brand.textUpperCase,
                "channels.name" to applicationContract.getStrapiChannelShort()
            )

            return@withContext try {
                val response = restApi.getLicense(queryMap)

                Result.success(response)
            } catch (e: Exception) {
                // Only a ConnectException maps to Network. Any other failure, such as an HTTP
                // error or a parse error, becomes LicenceNotFound.
                val errorEntity = when (e) {
                    is ConnectException -> ErrorEntity.Network
                    else -> ErrorEntity.LicenceNotFound
                }
                Result.error(errorEntity)
            }
        }

    companion object
}

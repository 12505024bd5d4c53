// Written with OkHttp 3 call forms (response.code(), url.host()), which OkHttp 4 keeps as error-level deprecations.
@file:Suppress("DEPRECATION_ERROR")

package tech.pm.network.data.network_utils

import okhttp3.HttpUrl
import okhttp3.Request
import tech.pm.network.data.prefs.PreferencesStorage

class RequestBuilderHeadersTransformer(private val preferencesStorage: PreferencesStorage) {

    /**
     * It returns a builder rather than a request, so HeaderInterceptor can finish it. Each call
     * reads the language, login state, token and account number from
     * OkHttpNetworkComponent.networkContract, which must already be set.
     */
    operator fun invoke(request: Request): Request.Builder {
        val requestBuilder = request.newBuilder()
        val url = request.url()

        with(requestBuilder) {
            header(HEADER_CHANNEL, X_CHANNEL)
            header(HEADER_CLIENT_ID, preferencesStorage.serial)
            header(USER_AGENT_HEADER, preferencesStorage.userAgent)
            header(LANGUAGE_HEADER, OkHttpNetworkComponent.networkContract.getUserLanguage())

            // The suffix match on the encoded path is case-sensitive, so /img/logo.PNG gets
            // application/json. addHeader appends, so an Accept header already on the request
            // stays beside this one.
            if (SUPPORTED_IMAGE_FORMATS.any { url.encodedPath().endsWith(it) }) {
                addHeader(ACCEPT_HEADER, ALL_MEDIA_TYPE)
            } else {
                addHeader(ACCEPT_HEADER, JSON_MEDIA_TYPE)
            }

            if (OkHttpNetworkComponent.networkContract.isUserAuthenticated()) {
                val shouldSkipAuthorization =
                    SUPPORTED_IMAGE_FORMATS.any { url.encodedPath().endsWith(it) }

                if (!shouldSkipAuthorization) {
                    header(
                        AUTHORIZATION_HEADER,
                        StringBuilder().apply {
                            append("bearer ")
                            // A null token is appended as the text null, which gives "bearer
                            // null".
                            append(OkHttpNetworkComponent.networkContract.getToken())
                        }.toString()
                    )
                    header(X_ACCOUNT_HEADER, OkHttpNetworkComponent.networkContract.getNumber())
                }
            }

            header(REFERER_TAG, referrer(url))

            //skipping headers

            val skipAuthorizationHeaders = request.headers()[EXTRA_NEED_AUTHORIZATION_HEADERS]

            // The marker headers are dropped so they are not sent; the skip value was read just
            // before this.
            removeHeader(EXTRA_NEED_CHANNEL_QUERY)
            removeHeader(EXTRA_NEED_AUTHORIZATION_HEADERS)

            // toBoolean is true only for "true" in any letter case, so any other value that is
            // present, such as "false" or "no", strips both auth headers. An absent marker keeps
            // them.
            if (skipAuthorizationHeaders != null && skipAuthorizationHeaders.toBoolean() == false) {
                removeHeader(AUTHORIZATION_HEADER)
                removeHeader(X_ACCOUNT_HEADER)
            }
        }
        return requestBuilder
    }


    private fun referrer(url: HttpUrl): String {
        return "${url.scheme()}://${url.host()}"
    }
}

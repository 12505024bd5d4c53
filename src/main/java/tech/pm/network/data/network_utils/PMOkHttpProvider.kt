// Written with OkHttp 3 call forms (response.code(), url.host()), which OkHttp 4 keeps as error-level deprecations.
@file:Suppress("DEPRECATION_ERROR")

package tech.pm.network.data.network_utils

import android.app.Application
import android.content.Context
import co.datadome.sdk.DataDomeInterceptor
import co.datadome.sdk.DataDomeSDK
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import tech.pm.network.data.common.exceptions.CaptchaException
import tech.pm.network.data.interceptors.BugfenderLogInterceptor
import tech.pm.network.data.interceptors.GetCookiesInterceptor
import tech.pm.network.data.interceptors.SaveCookiesInterceptor
import tech.pm.network.data.prefs.PreferencesStorage
import tech.pm.network.domain.common.GetCookiesUseCase
import tech.pm.network.domain.common.SaveCookiesUseCase
import tech.pm.network.ui.HandleCapchaActivity

/**
 * Builds the app's OkHttpClient: getInstance writes identity data to preferences, wires the
 * interceptors and returns the built client; the nested classes are the interceptors it uses.
 */
class PMOkHttpProvider private constructor() {

    enum class HttpStatusCodes(val code: Int) {
        EMPTY_BODY(201),
        UNAUTHORIZED(401),
        FORBIDDEN(403)
    }

    companion object {
        private const val CHANNEL = "NATIVE_ANDROID"

        /**
         * Both values are in seconds: 65 s to connect and 65 s for each socket read.
         */
        private const val CONNECT_TIME_OUT: Long = 65
        private const val READ_TIME_OUT: Long = 65

        /**
         * Each call builds a new client with its own interceptor instances over the same "prefs"
         * SharedPreferences. context must be the Application, because the DataDome setup casts it
         * and any other context throws ClassCastException.
         */
        fun getInstance(
            context: Context,
            dataDomeSdkKey: String,
            serial: String = "",
            userAgent: String = "",
            cookieCache: String = "",
            versionName: String,
            isDebug: Boolean = false
        ): OkHttpClient {
            val gson = Gson()
            val preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
            val preferencesStorage = PreferencesStorage(preferences, Gson())
            val provider = PMOkHttpProvider()
            // Serial and user agent are overwritten on every call; setupData stores the cookie
            // cache only once.
            provider.setupData(preferencesStorage, serial, userAgent, cookieCache)
            return provider.createOkHttp(
                context = context,
                headerInterceptor = HeaderInterceptor(
                    requestBuilderHeadersTransformer = RequestBuilderHeadersTransformer(
                        preferencesStorage = preferencesStorage
                    )
                ),
                saveCookiesInterceptor = SaveCookiesInterceptor(
                    preferencesStorage = preferencesStorage,
                    saveCookiesUseCase = SaveCookiesUseCase(
                        preferencesStorage = preferencesStorage
                    )
                ),
                getCookiesInterceptor = GetCookiesInterceptor(GetCookiesUseCase(preferencesStorage)),
                dataDomeSdk = DataDomeSDK
                    .with(context as Application, dataDomeSdkKey, versionName)
                    .backBehaviour(DataDomeSDK.BackBehaviour.BLOCKED),
                gson = gson,
                preferencesStorage = preferencesStorage,
                isDebug = isDebug
            )
        }
    }

    /**
     * Application interceptors see the request in the order they are added and the response in
     * reverse order. So BaseUrlInterceptor rewrites the URL before any headers are built, and
     * SaveCookiesInterceptor handles each response before the interceptors added above it.
     */
    private fun createOkHttp(
        context: Context,
        headerInterceptor: HeaderInterceptor,
        saveCookiesInterceptor: SaveCookiesInterceptor,
        getCookiesInterceptor: GetCookiesInterceptor,
        dataDomeSdk: DataDomeSDK.Builder,
        gson: Gson,
        preferencesStorage: PreferencesStorage,
        isDebug: Boolean
    ): OkHttpClient {
        val okHttpClient = OkHttpClient
            .Builder().apply {
                connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                socketFactory(SocketFactory.getDefault())
                // As the outermost interceptor, it gives every later interceptor the rewritten URL
                // with the channel marker already removed.
                addInterceptor(BaseUrlInterceptor(preferencesStorage))
                addInterceptor(headerInterceptor)
                // It is added before DataDome, so it inspects a response only after DataDome's
                // interceptor has returned it.
                addInterceptor(CaptchaInterceptor(context = context))
                addInterceptor(
                    UserTokenExpiredInterceptor()
                )
                addInterceptor(getCookiesInterceptor)
                addInterceptor(
                    DataDomeInterceptor(
                        context as Application, dataDomeSdk,
                    )
                )
                addInterceptor(
                    BugfenderLogInterceptor(
                        passHeaders = true, passBody = true, preferencesStorage, gson
                    )
                )
                // This is the innermost interceptor unless debug logging is on, so it is the first
                // to handle each response on the way back.
                addInterceptor(saveCookiesInterceptor)
                if (isDebug) {
                    // Added last, the logger sees the request with every header the other
                    // interceptors set, and it logs bodies only when isDebug is true.
                    val logger = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
                    addInterceptor(logger)
                }
            }
        return okHttpClient.build()
    }

    private fun setupData(
        preferencesStorage: PreferencesStorage,
        serial: String,
        userAgent: String,
        cookieCache: String
    ) {
        preferencesStorage.serial = serial
        preferencesStorage.userAgent = userAgent
        // Example: a first call with cookieCache "a" stores "a" and sets the flag. A later call
        // with "b" leaves "a" in place, because wasCookieCacheAdded is already true.
        if (!preferencesStorage.wasCookieCacheAdded) {
            preferencesStorage.cookieCache = cookieCache
            preferencesStorage.wasCookieCacheAdded = true
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Interceptors
    ///////////////////////////////////////////////////////////////////////////
    class CaptchaInterceptor(private val context: Context) : Interceptor {
        /**
         * Holds the start time of the last captcha screen, in epoch milliseconds. It starts at 0,
         * so the first captcha always opens.
         */
        private var lastAttemp: Long = 0

        /**
         * Example: a captcha at t=10 000 ms opens the screen, and one at t=10 600 ms is within
         * 1000 ms and opens nothing. intercept still throws CaptchaException in both cases.
         */
        private fun handleAsCloudFlareCaptcha(response: Response, responseHtml: String) {
            // Time limit do not allow to open captcha too often
            if (System.currentTimeMillis() - lastAttemp > 1000) {
                lastAttemp = System.currentTimeMillis()
                HandleCapchaActivity.start(
                    context,
                    referrer(response.request().url()),
                    responseHtml
                )
            }
        }

        /**
         * Only 403 or 429 responses without an x-datadome-cid header have their body read. A body
         * containing both "captcha" and "cloudflare" becomes a CaptchaException, and every other
         * response is returned unchanged.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val response = chain.proceed(request)

            if (response.body() != null) {
                if (HttpStatusCodes.FORBIDDEN.code == response.code() ||
                    429 == response.code()
                ) {
                    if (!response.headers().names().contains("x-datadome-cid")) {
                        // string() reads a peeked copy, so the body of the returned response
                        // stays readable afterwards.
                        with(response.peekBody(Long.MAX_VALUE)) {
                            string().let {
                                // This return leaves intercept itself, with the same result as
                                // falling through.
                                if (it.isEmpty()) return response

                                // Both words must appear, and the match is case-sensitive; a page
                                // that names only one of them is returned as it is.
                                if (it.contains("captcha") && it.contains("cloudflare")) {
                                    handleAsCloudFlareCaptcha(response, it)
                                    // The exception replaces the response, so the caller gets
                                    // CaptchaException instead of the 403 or 429.
                                    throw CaptchaException()
                                }
                            }
                        }
                    }
                }
            }
            return response
        }

        private fun referrer(url: HttpUrl): String {
            return "${url.scheme()}://${url.host()}"
        }
    }

    class HeaderInterceptor(
        private val requestBuilderHeadersTransformer: RequestBuilderHeadersTransformer
    ) : Interceptor {

        /**
         * The transformer changes only headers; the method and body are set again from the
         * original request before the build.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            return chain.proceed(
                requestBuilderHeadersTransformer.invoke(request)
                    .method(request.method(), request.body())
                    .build()
            )
        }
    }

    /**
     * The base URL is looked up on each request rather than fixed when the client is built.
     */
    class BaseUrlInterceptor(private val preferencesStorage: PreferencesStorage) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val baseUrl = preferencesStorage.getBaseUrl()
            // Scheme and host come from the stored base URL, and its port where it names one
            // ("host:port"); otherwise port, path and query stay as requested. A null host becomes
            // "", which HttpUrl.Builder rejects with IllegalArgumentException.
            val host = baseUrl.host ?: ""
            val urlBuilder = request.url().newBuilder()
                .host(host.substringBefore(':'))
                .scheme(baseUrl.scheme)
            // Example: a stored host "api.test:8080" gives host "api.test" and port 8080. For
            // "api.test" there is no colon, so substringAfter yields "", toIntOrNull gives null
            // and the requested port stays.
            host.substringAfter(':', "").toIntOrNull()?.let { urlBuilder.port(it) }
            val extraNeedChannelQuery = request.headers()[EXTRA_NEED_CHANNEL_QUERY]
            // The channel parameter is added unless the marker is exactly "false"; an absent
            // marker (null) adds it too.
            if (false.toString() != extraNeedChannelQuery) {
                urlBuilder.addQueryParameter("channel", CHANNEL)
            }
            val newUrl = urlBuilder.build()
            val requestBuilder = request.newBuilder()

            requestBuilder.removeHeader(EXTRA_NEED_CHANNEL_QUERY)
            return chain.proceed(
                requestBuilder.url(
                    newUrl
                ).build()
            )
        }
    }

    /**
     * On a 401 response, this reports an expired session to the host through NetworkContract; the
     * response itself is returned unchanged.
     */
    class UserTokenExpiredInterceptor : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val response = chain.proceed(request)
            val skipUnauthErrorCodeChecking =
                request.headers()[EXTRA_NEED_TO_SKIP_UNAUTORIZED_CODE_CHEKING]

            // Only the exact value "true" skips the check, so a 401 with the marker absent or set
            // to any other value is still handled.
            if (skipUnauthErrorCodeChecking != "true") {
                if (response.code() == HttpStatusCodes.UNAUTHORIZED.code) {
                    val networkComponent = OkHttpNetworkComponent
                    // A 401 while no user is authenticated is not reported, so these requests
                    // never trigger the callback.
                    if (networkComponent.networkContract.isUserAuthenticated()) {
                        networkComponent.networkContract.sendUserTokenExpired()
                    }
                }
            }
            return response
        }
    }
}

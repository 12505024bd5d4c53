/*
 * Builds one HTML page string for a service-discovery entry. getHtml fetches the service's asset
 * map, mapRequestResult splits its values into scripts and stylesheets, and buildHTML fills three
 * raw templates, inlining each downloaded stylesheet but linking each script by URL. The
 * preference base URL is read once in getHtml and reused throughout.
 */
package com.tordedor.data.discovery

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.tordedor.R
import com.tordedor.data.common.RawRepository
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.utils.LanguageAppRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import org.apache.commons.lang3.StringUtils

class DiscoveryHtmlRepository @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val discoveryService: DiscoveryService,
    private val okHttpClient: OkHttpClient,
    private val rawRepository: RawRepository,
    private val appLanguageAppRepository: LanguageAppRepository
) {
    private fun buildHTML(data: DiscoveryWebAssetsData, baseUrl: String, type: String): Single<String> {
        val cssTemplate = rawRepository.getRawContent(R.raw.css_template)
        val jsTemplate = rawRepository.getRawContent(R.raw.js_template)
        val htmlTemplate = rawRepository.getRawContent(R.raw.web_page_template)

        // Any blank template ends the chain with an error before any stylesheet is downloaded.
        if (cssTemplate.isBlank() || jsTemplate.isBlank() || htmlTemplate.isBlank()) {
            return Single.error(IllegalArgumentException("Some of templates are empty"))
        }

        val cssString = buildString {
            appendLine()
            // Paths are made absolute first, so "app.css" under a base ending in "/service/foo"
            // becomes ".../service/foo/app.css". The download blocks the thread; a thrown I/O
            // error escapes into flatMap, which turns it into the Single's error.
            data.css.map(::fixedPath).forEach { path ->
                val request = Request.Builder()
                    .url(baseUrl + path)
                    .header("language", appLanguageAppRepository.appLanguage)
                    .build()

                // Stylesheets are downloaded and inlined; entries without a body or with an error status are skipped entirely
                FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request))
                    .let { response -> if (response.isSuccessful) response.body else null.also { response.close() } }
                    ?.byteStream()?.bufferedReader()?.use { it.readText() }
                    ?.let { StringUtils.replace(it, DISCOVERY_INTEGRATION_PREFIX_REPLACE_PATTERN, baseUrl) }
                    ?.let { String.format(cssTemplate, it) }
                    ?.run(::append)
                    ?: return@forEach
                appendLine()
            }
        }

        val jsString = buildString {
            appendLine()
            data.js.map(::fixedPath).forEach {
                String.format(jsTemplate, baseUrl + it)
                    .run(::append)
                appendLine()
            }
        }

        // The page template takes five arguments in this order: service name, inlined CSS, the
        // fixed "content-wrapper" value, script tags, then the base URL plus "/service-discovery".
        return Single.just(
            String.format(htmlTemplate, type, cssString, "content-wrapper", jsString, sharedPreferencesRepository.baseUrl.toString() + "/service-discovery")
        )
    }

    private fun fixedPath(it: String) =
        if (!it.startsWith("/")) "/${it}" else it

    /**
     * Keys are ignored, and values are sorted only by their case-sensitive suffix. Anything ending
     * in neither ".js" nor ".css" is dropped, and map order decides asset order.
     */
    private fun mapRequestResult(data: Map<String, String>) = DiscoveryWebAssetsData().apply {
        data.values.forEach {
            when {
                it.endsWith(".js") -> js.add(it)
                it.endsWith(".css") -> css.add(it)
            }
        }
    }

    /**
     * Assets resolve under "<base>/service-discovery/service/<serviceName>", and the service name
     * also fills the template's first slot.
     */
    fun getHtml(serviceName: String): Single<String> {
        val baseUrl = sharedPreferencesRepository.baseUrl.toString()
        return discoveryService.getData(serviceName)
            .subscribeOn(Schedulers.io())
            .map(::mapRequestResult)
            .flatMap { buildHTML(it, baseUrl + "/service-discovery/service/${serviceName}", serviceName) }
    }

    companion object {
        private const val DISCOVERY_INTEGRATION_PREFIX_REPLACE_PATTERN = "%%INTEGRATION_PREFIX%%"
    }
}

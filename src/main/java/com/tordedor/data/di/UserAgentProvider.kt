/*
 * Builds the HTTP User-Agent string once per instance. It starts from the system WebView default
 * user agent with control and non-ASCII characters removed, then adds a bracketed app name and a
 * bracketed configured prefix with a fixed version.
 */
package com.tordedor.data.di

import android.content.Context
import android.webkit.WebSettings
import com.tordedor.data.common.ConfigRepository
import com.tordedor.utils.LogWrapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserAgentProvider @Inject constructor(
    private val context: Context,
    private val configRepository: ConfigRepository
) {
    companion object {
        private const val TAG = "UserAgentProvider"
        private const val doLog = false
        private const val USER_AGENT_APP_NAME = "Tordedor/Native/Android"
    }

    /**
     * Computed on the first provide() call and reused afterwards, so later changes to the config
     * prefix are not picked up.
     */
    private val userAgent by lazy { getUserAgent(context) }

    fun provide() = userAgent

    private fun getUserAgent(context: Context): String {
        val httpProperties = WebSettings.getDefaultUserAgent(context)
        val result = StringBuilder()
        try {
            // Keep only printable ASCII characters
            val filter = httpProperties.filterNot { it <= '\u001f' || it >= '\u007f' }
            result.append(filter)
        } catch (ex: Exception) {
            LogWrapper.d(TAG, "Error filtering UserAgent http property: ${ex.stackTrace}", doLog);
        }

        // The suffix is appended even if filtering failed, giving for example "<filtered default
        // UA> [app name][prefix/21.10.1]".
        result.append(' ')
            .append('[')
            .append(USER_AGENT_APP_NAME)
            .append(']')
            .append('[')
            .append(configRepository.getUserAgentPrefix())
            .append('/')
            .append("21.10.1")
            .append(']')
        return result.toString()
    }
}

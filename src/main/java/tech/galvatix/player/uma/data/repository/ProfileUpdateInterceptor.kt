/*
 * Adds the profile header to requests whose URL contains the play path, using the visitor's
 * URL-encoded profile, and then passes the request on. Other requests are passed on unchanged.
 */
package tech.galvatix.player.uma.data.repository

import java.net.URLEncoder
import okhttp3.Interceptor
import okhttp3.Response
import tech.galvatix.player.uma.model.visitor.UmaPlayerProfileVisitor

internal class ProfileUpdateInterceptor(private val visitor: UmaPlayerProfileVisitor) : Interceptor {

    companion object {
        private const val API_PLAY = "/api/play/"
        private const val HEADER_PROFILE = "X-USER-PROFILE-ID"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val urlString = request.url.toString()
        if (urlString.contains(API_PLAY)) {
            // The profile is read on each request, so a later change applies to later calls; a
            // null or empty profile leaves the headers as they are.
            if (visitor.profile.isNullOrEmpty().not()) {
                val encodedProfile = URLEncoder.encode(visitor.profile, "UTF-8")
                // Removing the header first keeps a single value even if it was already present.
                request = request.newBuilder()
                    .removeHeader(HEADER_PROFILE)
                    .addHeader(HEADER_PROFILE, encodedProfile)
                    .build()
            }
        }
        val response = chain.proceed(request)

        return response
    }
}

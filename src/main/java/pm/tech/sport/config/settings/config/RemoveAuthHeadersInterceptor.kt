package pm.tech.sport.config.settings.config

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Удаляет заголовок Authorization у запросов, помеченных заголовком [REMOVE_AUTH_HEADER] со значением true.
 * Сам служебный заголовок удаляется из любого запроса
 */
class RemoveAuthHeadersInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // toBoolean() is true only for "true" in any letter case; a missing or other value keeps
        // the Authorization header.
        val hasAuthHeader: Boolean =
            request.headers[REMOVE_AUTH_HEADER]?.toBoolean() ?: false

        if (hasAuthHeader) {
            request = request.newBuilder().removeHeader("Authorization").build()
        }

        // The marker header is stripped from every request, flagged or not, so it never reaches
        // the server.
        return chain.proceed(request.newBuilder().removeHeader(REMOVE_AUTH_HEADER).build())
    }

    companion object {
        /**
         * Имя заголовка для интерцептора
         */
        const val REMOVE_AUTH_HEADER = "XX-REMOVE_AUTH"
    }
}

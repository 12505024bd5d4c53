/*
 * Supplies Retrofit services for downloading config and translations on top of an OkHttp client
 * passed in by the caller. A derived client adds RemoveAuthHeadersInterceptor. The Retrofit
 * instance and both services are created lazily on first access.
 */
package pm.tech.sport.config

import okhttp3.OkHttpClient
import pm.tech.sport.config.settings.config.RemoveAuthHeadersInterceptor
import pm.tech.sport.config.settings.config.markets.SportConfigService
import pm.tech.sport.config.translation.TranslationService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tech.rxlite.retrofit.adapter.RxLiteAdapterFactory

internal class RestConfigComponent(
    externalOkHttpClient: OkHttpClient
) {
    /**
     * newBuilder shares the external client's connection pool and settings, while the original
     * client stays without the extra interceptor.
     */
    private val modifiedOkHttpClient = externalOkHttpClient.newBuilder()
        .addInterceptor(RemoveAuthHeadersInterceptor())
        .build()

    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl("https://localhost")
            .client(modifiedOkHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxLiteAdapterFactory.create())
            .build()
    }

    /**
     * Both services are created from the single lazily built Retrofit instance above.
     */
    val translationService by lazy {
        retrofit.create(TranslationService::class.java)
    }

    val sportConfigService by lazy {
        retrofit.create(SportConfigService::class.java)
    }
}

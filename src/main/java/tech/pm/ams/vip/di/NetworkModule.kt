/*
 * Builds the networking stack for VIP requests: a Gson instance that knows Joda DateTime, a
 * Retrofit client on the host's OkHttpClient, and the VipStrapiService created from it. Each is
 * scoped, so the component holds one instance of each.
 */
package tech.pm.ams.vip.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tech.pm.ams.common.internet.NullOnEmptyConverterFactory
import tech.pm.ams.vip.data.VipStrapiService

@Module
internal object NetworkModule {
    @VipCoreScope
    @Provides
    @JvmName("gson\$vip_release")
    internal fun gson(): Gson {
        return GsonBuilder().apply {
            // This pattern governs Gson's handling of java.util.Date only. DateTime fields go
            // through the adapters registered below.
            setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            // Writes a DateTime as an ISO string with no milliseconds, so any millisecond part is
            // dropped on output.
            registerTypeAdapter(DateTime::class.java, JsonSerializer<DateTime> { json, _, _ ->
                JsonPrimitive(ISODateTimeFormat.dateTimeNoMillis().print(json))
            })
            // Reads dates through safeDateParse, which keeps the offset given in the string
            // instead of converting to the default zone. It yields null instead of throwing when
            // the text does not parse.
            registerTypeAdapter(DateTime::class.java, JsonDeserializer<DateTime> { json, _, _ ->
                safeDateParse(json.asString)
            })
        }.create()
    }

    @Provides
    @VipCoreScope
    @JvmName("retrofit\$vip_release")
    internal fun retrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://localhost")
            .client(okHttpClient)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(
                GsonConverterFactory.create(
                    gson
                )
            )
            .build()
    }

    @Provides
    @VipCoreScope
    @JvmName("vipService\$vip_release")
    internal fun vipService(retrofit: Retrofit): VipStrapiService {
        return retrofit.create(VipStrapiService::class.java)
    }

}

/**
 * A date the server sent in ISO form, or null where it sent none that parses.
 */
private fun safeDateParse(value: String?): DateTime? =
    value?.let { runCatching { ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(it) }.getOrNull() }

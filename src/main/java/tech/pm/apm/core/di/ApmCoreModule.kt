/*
 * Supplies the core dependency graph. Most providers pass through objects already built on the
 * ApmInitialDiModel given to the constructor, so the host app creates those instances. The module
 * builds a few of its own: two SharedPreferences files told apart by qualifiers, the AppsFlyer
 * instance, a Gson with Joda DateTime adapters, and a Retrofit that joins the supplied
 * OkHttpClient to that Gson. Every binding is @Singleton, so each provider runs at most once per
 * component instance.
 */
package tech.pm.apm.core.di

import android.app.Application
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tech.pm.apm.core.ApmComponent
import tech.pm.apm.core.common.ApmAccountManager
import tech.pm.apm.core.common.ApmFirebaseTokenRepository
import tech.pm.apm.core.common.converterfactory.NullOnEmptyConverterFactory
import tech.pm.apm.core.common.localise.LokaliseContract
import tech.pm.apm.core.common.log.LogWrapperContract
import tech.pm.apm.core.common.navigation.ApmNavigator
import tech.pm.apm.core.config.ApmRemoteConfigRepository
import tech.pm.apm.core.general.AdvertisingContract
import tech.pm.apm.core.general.ApmAuthenticationContract
import tech.pm.apm.core.general.BrandConfigContract
import tech.pm.apm.core.general.LanguageContract
import tech.pm.apm.core.general.buildConfig.ApmBuildConfig
import tech.pm.apm.core.utils.retrofit.NetworkResponseCallAdapterFactory

@Module
internal class ApmCoreModule(private val apmInitialDiModel: ApmInitialDiModel) {

    @Provides
    @Singleton
    fun provideAccountManager(): ApmAccountManager = apmInitialDiModel.apmAccountManager

    @Provides
    @Singleton
    fun provideAdvertisingContract(): AdvertisingContract = apmInitialDiModel.advertisingContract

    @Provides
    @Singleton
    fun provideApmAuthenticationContract(): ApmAuthenticationContract =
        apmInitialDiModel.apmAuthenticationContract

    @Provides
    @Singleton
    fun provideApmNavigator(): ApmNavigator = apmInitialDiModel.apmNavigator

    @Provides
    @Singleton
    fun provideApmRemoteConfigRepository(): ApmRemoteConfigRepository =
        apmInitialDiModel.apmRemoteConfigRepository

    @Provides
    @Singleton
    fun provideApmTokenRepository(): ApmFirebaseTokenRepository = apmInitialDiModel.apmFirebaseTokenRepository

    @Provides
    @AppPreferences
    @Singleton
    fun provideAppSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(apmInitialDiModel.appPreferencesName, MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideApplication(): Application = apmInitialDiModel.application

    /**
     * Taken from the library's global instance rather than from the DI model.
     */
    @Provides
    @Singleton
    fun provideAppsFlyerLib(): AppsFlyerLib = AppsFlyerLib.getInstance()

    @Provides
    @Singleton
    fun provideBrandConfigContract(): BrandConfigContract {
        return apmInitialDiModel.brandConfigContract
    }

    @Provides
    @Singleton
    fun provideBuildConfig(): ApmBuildConfig {
        return apmInitialDiModel.apmBuildConfig
    }

    /**
     * Binds the application context, which the two SharedPreferences providers receive.
     */
    @Provides
    @Singleton
    fun provideContext(): Context = apmInitialDiModel.application.applicationContext

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(): FirebaseAnalytics = apmInitialDiModel.firebaseAnalytics

    /**
     * setDateFormat applies only to java.util.Date. DateTime fields use the adapters below: they
     * are written as ISO 8601 without milliseconds and read with DateTime.parse.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        .registerTypeAdapter(DateTime::class.java, JsonSerializer<DateTime> { value, _, _ ->
            JsonPrimitive(ISODateTimeFormat.dateTimeNoMillis().print(value))
        })
        .registerTypeAdapter(DateTime::class.java, JsonDeserializer<DateTime> { value, _, _ ->
            // Unparseable dates are logged and read as null
            try {
                // DateTime.parse accepts ISO 8601 text and throws IllegalArgumentException for
                // anything else.
                DateTime.parse(value.asString)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                null
            }
        })
        .create()

    @Provides
    @Singleton
    fun provideLanguageContract(): LanguageContract = apmInitialDiModel.languageContract

    @Provides
    @Singleton
    fun provideLogContract(): LogWrapperContract = apmInitialDiModel.logWrapperContract

    @Provides
    @LoginPreferences
    @Singleton
    fun provideLoginSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(apmInitialDiModel.loginPreferencesName, MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideLokaliseContract(): LokaliseContract = apmInitialDiModel.lokaliseContract

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = apmInitialDiModel.okHttpClient

    /**
     * The base URL is read from ApmComponent only when this singleton is first built, so later
     * changes do not reach it. Retrofit uses the first converter factory that returns a converter,
     * so NullOnEmptyConverterFactory is asked before Gson.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit = Retrofit.Builder()
        .baseUrl(ApmComponent.baseUrl.invoke())
        .client(okHttpClient)
        .addConverterFactory(NullOnEmptyConverterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
        .build()
}

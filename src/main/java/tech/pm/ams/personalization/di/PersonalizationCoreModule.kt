/*
 * Supplies the component's scoped Gson, Retrofit, REST API, coroutine scope and resources
 * bindings. The component takes OkHttpClient and ApplicationContract from its dependency. The
 * coroutine scope binding reads PersonalizationCoreBuilder's SCOPE rather than creating its own.
 */
package tech.pm.ams.personalization.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.common.internet.NullOnEmptyConverterFactory
import tech.pm.ams.personalization.data.rest.PersonalizationRestApi

@Module
@ExperimentalCoroutinesApi
@FlowPreview
object PersonalizationCoreModule {

    @Provides
    @PersonalizationCoreScope
    fun gson(): Gson = GsonBuilder().create()

    @Provides
    @PersonalizationCoreScope
    fun retrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit {
        // Retrofit asks converter factories in the order they are added, so
        // NullOnEmptyConverterFactory sees each response type before Gson does.
        return Retrofit.Builder()
            .baseUrl("https://localhost")
            .client(okHttpClient)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    @PersonalizationCoreScope
    fun providePersonalizationService(retrofit: Retrofit): PersonalizationRestApi {
        return retrofit.create(PersonalizationRestApi::class.java)
    }

    @Provides
    @PersonalizationCoreScope
    @PersonalizationCoroutineScope
    fun componentScope(): CoroutineScope {
        // Fails if PersonalizationCoreBuilder.init has not assigned SCOPE yet. Because of the
        // scope annotation, the first value is reused for the rest of the component's life.
        return requireNotNull(PersonalizationCoreBuilder.SCOPE)
    }

    @Provides
    @PersonalizationCoreScope
    fun resourcesRepository(applicationContract: ApplicationContract): ResourcesContract =
        applicationContract.resourcesContract

}

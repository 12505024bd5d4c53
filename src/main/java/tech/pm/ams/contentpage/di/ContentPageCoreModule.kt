/*
 * Supplies the module-scoped objects of the Dagger graph: a default Gson, a Retrofit client built
 * on the host's OkHttpClient with that Gson, the REST API created from it, an error UI model
 * constructor and the coroutine scope held by ContentPageCoreBuilder. Each provider lives in the
 * companion object and is created once per component.
 */
package tech.pm.ams.contentpage.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.common.internet.NullOnEmptyConverterFactory
import tech.pm.ams.common.ui.ErrorUiModelConstructor
import tech.pm.ams.contentpage.data.rest.ContentPageRestApi

@Module
internal class ContentPageCoreModule {

    companion object {

        @Provides
        @ContentPageCoreScope
        @JvmName("errorUiModelConstructor\$ams_content_page_release")
        internal fun errorUiModelConstructor(resourcesContract: ResourcesContract): ErrorUiModelConstructor {
            return ErrorUiModelConstructor(resourcesContract)
        }

        @Provides
        @ContentPageCoreScope
        @JvmName("gson\$ams_content_page_release")
        internal fun gson(): Gson {
            return GsonBuilder()
                .create()
        }

        @Provides
        @ContentPageCoreScope
        @JvmName("retrofit\$ams_content_page_release")
        internal fun retrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit {
            return Retrofit.Builder()
                .baseUrl("https://localhost")
                .client(okHttpClient)
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }

        @Provides
        @ContentPageCoreScope
        @JvmName("vipService\$ams_content_page_release")
        internal fun vipService(retrofit: Retrofit): ContentPageRestApi = retrofit.create(
            ContentPageRestApi::class.java
        )

        /**
         * Reads the scope that ContentPageCoreBuilder.init assigns, so it must be requested only
         * after init has run; being scoped, the same instance is returned for the whole life of
         * the component.
         */
        @Provides
        @Named("component")
        @ContentPageCoreScope
        @JvmName("componentScope\$ams_content_page_release")
        internal fun componentScope(): CoroutineScope {
            return ContentPageCoreBuilder.SCOPE!!
        }
    }
}

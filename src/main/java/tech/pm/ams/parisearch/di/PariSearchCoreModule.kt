/*
 * Supplies the core graph's bindings: the remote config contract mapped to its repository, the
 * shared coroutine scope, and Gson, Retrofit, the REST API, the connectivity flow and UI helpers.
 * Every binding is core-scoped, so a component built by init reuses each instance until destroy
 * drops that component.
 */
package tech.pm.ams.parisearch.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tordedor.pmcommon.customscheme.CustomSchemeBuilder
import dagger.Binds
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
import tech.pm.ams.common.internet.InternetConnectionFlow
import tech.pm.ams.common.internet.NullOnEmptyConverterFactory
import tech.pm.ams.common.strapi.StrapiImageUrlConstructor
import tech.pm.ams.common.ui.ErrorUiModelConstructor
import tech.pm.ams.parisearch.data.config.PariSearchRemoteConfigRepository
import tech.pm.ams.parisearch.data.rest.PariSearchRestApi
import tech.pm.ams.parisearch.domain.contract.PariSearchRemoteConfigContract

@Module
@ExperimentalCoroutinesApi
interface PariSearchCoreModule {

    /**
     * Binds lets Dagger hand out the repository wherever the contract is requested, without a
     * provider body.
     */
    @Binds
    @PariSearchCoreScope
    fun remoteConfigContract(remoteConfigGateway: PariSearchRemoteConfigRepository): PariSearchRemoteConfigContract

    companion object {
        /**
         * Fails with a null pointer error if requested while PariSearchCoreBuilder holds no scope,
         * such as before init or after destroy.
         */
        @Provides
        @PariSearchCoreScope
        @PariSearchCoroutineScope
        @FlowPreview
        fun coroutineScope(): CoroutineScope = PariSearchCoreBuilder.SCOPE!!

        @Provides
        @PariSearchCoreScope
        fun customSchemeBuilder(): CustomSchemeBuilder = CustomSchemeBuilder()

        @Provides
        @PariSearchCoreScope
        fun errorUiModelConstructor(resourcesRepository: ResourcesContract) =
            ErrorUiModelConstructor(resourcesRepository)

        @Provides
        @PariSearchCoreScope
        fun gson() = GsonBuilder()
            .create()

        @Provides
        @PariSearchCoreScope
        fun internetConnectionFlow(context: Context): InternetConnectionFlow =
            InternetConnectionFlow(context)

        @Provides
        @PariSearchCoreScope
        fun provideSearchService(retrofit: Retrofit): PariSearchRestApi = retrofit.create(PariSearchRestApi::class.java)

        /**
         * Retrofit asks converter factories in the order they were added, so the null-on-empty
         * converter sees each response body before Gson does.
         */
        @Provides
        @PariSearchCoreScope
        fun retrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
            .baseUrl("https://localhost")
            .client(okHttpClient)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        /**
         * The image URL constructor captures the base URL once, when the core component first
         * needs it.
         */
        @Provides
        @PariSearchCoreScope
        fun strapiImageConstructor(applicationContract: ApplicationContract) =
            StrapiImageUrlConstructor(applicationContract.getBaseUrl())
    }
}

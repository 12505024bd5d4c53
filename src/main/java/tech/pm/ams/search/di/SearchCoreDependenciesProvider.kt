/*
 * Sets up the search feature's dependency graph in the global Koin container from objects the host
 * passes in. provideCoreDependencies wraps those objects as singletons and adds repositories, a
 * shared Gson and a Retrofit client. It registers five modules. Nothing runs if Koin is already
 * started, so only the first call's arguments take effect. refuseDependencies stops Koin, which
 * lets a later call start it again with new objects.
 */
package tech.pm.ams.search.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.common.contracts.LocalizeContract
import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.common.contracts.ResourcesRepository
import tech.pm.ams.common.contracts.SportContract
import tech.pm.ams.common.di.koin.doIfKoinNotStarted
import tech.pm.ams.common.internet.NullOnEmptyConverterFactory
import tech.pm.ams.common.ui.ErrorUiModelConstructor
import tech.pm.ams.search.data.analytics.SearchAnalyticsRepository
import tech.pm.ams.search.data.config.SearchRemoteConfigRepository
import tech.pm.ams.search.data.favorites.SearchFavoriteContract
import tech.pm.ams.search.data.sport.SearchSportDataRepository
import tech.rxlite.retrofit.adapter.RxLiteAdapterFactory

@FlowPreview
@ExperimentalCoroutinesApi
internal class SearchCoreDependenciesProvider {

    internal fun provideCoreDependencies(
        context: Context,
        okHttpClient: OkHttpClient,
        firebaseAnalytics: FirebaseAnalytics,
        accountContract: AccountContract,
        applicationContract: ApplicationContract,
        sportContract: SportContract,
        searchFavoriteContract: SearchFavoriteContract
    ) {
        // startKoin would fail if a container already existed, so the whole setup sits inside this
        // guard and later calls leave the current graph untouched.
        doIfKoinNotStarted {
            startKoin {
                val coreModule = module {
                    // Singles are created lazily, on the first request, so the localize contract
                    // is fetched from applicationContract only when something first asks for it.
                    single<LocalizeContract> { applicationContract.getLocalizeContract() }

                    // This resolves the LocalizeContract single just above, and the Android
                    // context registered below with androidContext(context).
                    single<ResourcesContract> {
                        provideResourcesRepository(
                            androidContext(),
                            get()
                        )
                    }

                    // The caller's instances are registered as singletons so that any module can
                    // obtain them through get().
                    single<AccountContract> { accountContract }
                    single<ApplicationContract> { applicationContract }
                    single<SearchFavoriteContract> { searchFavoriteContract }
                    single<ErrorUiModelConstructor> { ErrorUiModelConstructor(get()) }
                }

                val analyticsModule = module {
                    single<SearchAnalyticsRepository> {
                        SearchAnalyticsRepository(
                            firebaseAnalytics,
                            get()
                        )
                    }
                }

                val networkModule = module {
                    // One Gson instance is shared by the Retrofit converter and the remote config
                    // repository.
                    single<Gson> { provideGson() }

                    single<Retrofit> { provideRetrofit(okHttpClient, get()) }
                }

                val configModule = module {
                    single<SearchRemoteConfigRepository> {
                        SearchRemoteConfigRepository(
                            gson = get()
                        )
                    }
                }

                val sportModule = module {
                    // This is a factory, not a single, so each injection gets a new repository
                    // instance.
                    factory<SearchSportDataRepository> {
                        SearchSportDataRepository(
                            sportContract,
                            get()
                        )
                    }
                }

                // The context must be registered here, or the androidContext() call inside
                // coreModule has nothing to return when ResourcesContract is first resolved.
                androidContext(context)

                modules(
                    listOf(
                        coreModule,
                        analyticsModule,
                        networkModule,
                        configModule,
                        sportModule
                    )
                )
            }
        }
    }

    /**
     * This clears every module and instance registered above. A later provideCoreDependencies call
     * then starts a new graph.
     */
    internal fun refuseDependencies() {
        stopKoin()
    }

    private fun provideGson(): Gson = GsonBuilder().create()

    private fun provideResourcesRepository(
        context: Context,
        localizeContract: LocalizeContract
    ): ResourcesContract = ResourcesRepository(context, localizeContract)

    /**
     * Retrofit asks converter factories in the order they are added. NullOnEmptyConverterFactory
     * therefore gets the first chance at each response body, before Gson.
     */
    private fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://localhost")
            .client(okHttpClient)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxLiteAdapterFactory.create())
            .build()

}

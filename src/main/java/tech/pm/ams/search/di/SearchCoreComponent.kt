/*
 * Sets up the search module's dependencies and keeps the remote config repository fed with
 * configs. init hands platform objects from the application contract, plus the given contracts, to
 * a lazily created dependencies provider. It then subscribes to the application's remote config
 * stream and passes each emitted config to the repository. destroy cancels that subscription and
 * then has the provider refuse its dependencies. The singleton holds the provider and the
 * subscription between calls.
 */
package tech.pm.ams.search.di

import org.koin.java.KoinJavaComponent
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.common.contracts.SportContract
import tech.pm.ams.search.data.config.SearchRemoteConfigRepository
import tech.pm.ams.search.data.favorites.SearchFavoriteContract
import tech.pm.rxlite.api.Subscription

object SearchCoreComponent {

    /**
     * Created on first access by init or destroy and kept for the singleton's lifetime.
     */
    private val dependenciesProvider: SearchCoreDependenciesProvider by lazy {
        SearchCoreDependenciesProvider()
    }

    /**
     * Resolved through Koin at each use, so updates reach the repository of the Koin that the
     * latest init started; the repository must be registered in Koin before init runs.
     */
    private val remoteConfigRepository: SearchRemoteConfigRepository
        get() = KoinJavaComponent.get(SearchRemoteConfigRepository::class.java)

    /**
     * Null before init and after destroy.
     */
    private var remoteConfigSubscription: Subscription? = null

    fun destroy() {
        remoteConfigSubscription?.unsubscribe()
        remoteConfigSubscription = null

        // The subscription is cancelled before this step, so no config is forwarded while
        // dependencies are being refused.
        dependenciesProvider.refuseDependencies()
    }

    fun init(
        accountContract: AccountContract,
        applicationContract: ApplicationContract,
        sportContract: SportContract,
        searchFavoriteContract: SearchFavoriteContract
    ) {
        dependenciesProvider.provideCoreDependencies(
            context = applicationContract.getApplication(),
            okHttpClient = applicationContract.getOkHttpClient(),
            firebaseAnalytics = applicationContract.getFirebaseAnalytics(),
            accountContract = accountContract,
            applicationContract = applicationContract,
            sportContract = sportContract,
            searchFavoriteContract = searchFavoriteContract
        )

        // A repeated init cancels the previous subscription, so only one stream forwards configs
        // at a time.
        remoteConfigSubscription?.unsubscribe()
        remoteConfigSubscription = null

        remoteConfigSubscription =
            applicationContract.getRemoteConfigObservable().subscribe { remoteConfigRepository.updateConfig(it) }
    }
}

/*
 * Dagger bindings for the favorites core: it exposes the remote config repository under its
 * contract, hands out the builder's coroutine scope, and creates the Room database, its DAO and
 * shared helpers. Every binding carries FavoritesCoreScope, so each one is made at most once per
 * component.
 */
package tech.pm.ams.favorites.di

import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.common.internet.InternetConnectionFlow
import tech.pm.ams.common.ui.ErrorUiModelConstructor
import tech.pm.ams.favorites.data.config.FavoritesRemoteConfigRepository
import tech.pm.ams.favorites.data.persistence.database.FavoritesDao
import tech.pm.ams.favorites.data.persistence.database.FavoritesDatabase
import tech.pm.ams.favorites.domain.contract.FavoritesRemoteConfigContract
import tech.pm.ams.personalization.domain.PersonalContentProvider

@Module
@ExperimentalCoroutinesApi
interface FavoritesCoreModule {

    /**
     * Requests for FavoritesRemoteConfigContract receive the same FavoritesRemoteConfigRepository
     * instance.
     */
    @FavoritesCoreScope
    @Binds
    fun remoteConfigContract(remoteConfigGateway: FavoritesRemoteConfigRepository): FavoritesRemoteConfigContract

    companion object {
        @FavoritesCoreScope
        @FavoritesCoroutineScope
        @Provides
        @FlowPreview
        fun coroutineScope(): CoroutineScope {
            // Throws NullPointerException if the scope is requested while SCOPE is still null, for
            // example before init assigns it.
            return FavoritesCoreBuilder.SCOPE!!
        }

        @FavoritesCoreScope
        @Provides
        fun provideDatabase(context: Context): FavoritesDatabase {
            // Opens a database file named FavoritesDatabase with main-thread queries allowed, so
            // the DAO's blocking methods do not throw when they are called from the UI thread.
            return Room.databaseBuilder(context, FavoritesDatabase::class.java, "FavoritesDatabase")
                .allowMainThreadQueries().build()
        }

        @FavoritesCoreScope
        @Provides
        fun favoritesDao(database: FavoritesDatabase): FavoritesDao =
            database.favoriteDao()

        @FavoritesCoreScope
        @Provides
        fun internetConnectionFlow(context: Context): InternetConnectionFlow =
            InternetConnectionFlow(context)

        @FavoritesCoreScope
        @Provides
        fun errorUiModelConstructor(resourcesRepository: ResourcesContract): ErrorUiModelConstructor {
            return ErrorUiModelConstructor(resourcesRepository)
        }

        @FavoritesCoreScope
        @Provides
        fun gson(): Gson = GsonBuilder().create()

        @FavoritesCoreScope
        @Provides
        fun personalContentProvider(): PersonalContentProvider =
            PersonalContentProvider()
    }
}

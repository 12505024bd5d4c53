/*
 * Dagger module that gives the download graph one shared ConnectManager, built from the injected
 * Context.
 */
package tech.galvatix.player.downloader.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import tech.galvatix.player.common.data.ConnectManager

@Module
class ConnectManagerModule {
    @Singleton
    @Provides
    fun provideConnectManager(context: Context): ConnectManager {
        return ConnectManager(context)
    }
}

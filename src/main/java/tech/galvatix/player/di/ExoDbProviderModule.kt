/*
 * Provides one ExoPlayer database provider per graph, built on the Context the graph was given.
 */
package tech.galvatix.player.di

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class ExoDbProviderModule {

    @Provides
    @Singleton
    fun provideExoDbProvider(context: Context): ExoDatabaseProvider = ExoDatabaseProvider(context)
}

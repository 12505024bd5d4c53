/*
 * One default Gson per graph, shared by the network repository, the UMA interactor, the provider
 * and the error logger.
 */
package tech.galvatix.player.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class GsonModule {

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()
}

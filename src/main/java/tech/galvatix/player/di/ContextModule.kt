/*
 * Hands the graph the Context it was built with; the binding is unscoped, but it always returns
 * that same object.
 */
package tech.galvatix.player.di

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
internal class ContextModule(private val context: Context) {

    @Provides
    fun provideContext(): Context = context
}

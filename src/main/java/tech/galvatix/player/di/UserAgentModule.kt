/*
 * Provides an ExoPlayer user agent for the app name as an unqualified String, which would clash
 * with the device id binding if both were in one graph.
 */
package tech.galvatix.player.di

import android.content.Context
import com.google.android.exoplayer2.util.Util
import dagger.Module
import dagger.Provides
import tech.galvatix.player.common.domain.content.MediaSourceHelper

@Module
internal class UserAgentModule {

    @Provides
    fun provideUserAgent(context: Context): String = Util.getUserAgent(context, MediaSourceHelper.APP_NAME)
}

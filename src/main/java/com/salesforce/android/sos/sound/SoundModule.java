/*
 * Supplies the MediaPlayer used for sounds, scoped as a singleton so one instance is shared.
 */
package com.salesforce.android.sos.sound;

import android.media.MediaPlayer;

import dagger2.Provides;

import javax.inject.Singleton;

@dagger2.Module
public class SoundModule {

    @Provides
    @Singleton
    public MediaPlayer provideMediaPlayer() {
        return new MediaPlayer();
    }

}

/*
 * Plays the configured agent-join sound through one injected MediaPlayer. play attaches this
 * object as completion listener on first use, picks the data source from the configuration, then
 * prepares and starts synchronously; onCompletion resets the player so the next play can set a new
 * source. setup resets the player and teardown releases it, after which the released player cannot
 * play again.
 */
package com.salesforce.android.sos.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosConfiguration;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SoundPlayer implements MediaPlayer.OnCompletionListener {
    private static final ServiceLogger log = ServiceLogging.getLogger(SoundPlayer.class);

    public enum Sound {
        Connected,
    }

    @Inject public Context mContext;
    @Inject public SosConfiguration mConfiguration;
    @Inject public MediaPlayer mMediaPlayer;

    /**
     * Set on the first play call so the completion listener is attached once, not on every play.
     */
    private boolean mIsListenerRegistered = false;

    @Inject
    public SoundPlayer() {}

    public boolean isPlaying() {
        return mMediaPlayer.isPlaying();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Resetting returns the player to its idle state, which setDataSource requires before the
        // next sound.
        mp.reset();
    }

    public void play(Sound sound) {
        if (!mIsListenerRegistered) {
            mMediaPlayer.setOnCompletionListener(this);
            mIsListenerRegistered = true;
        }

        switch (sound) {
            case Connected:
                play(mConfiguration.getAgentJoinSoundUri(), mConfiguration.getAgentJoinSoundResourceId());
                break;
        }
    }

    public void setup() {
        mMediaPlayer.reset();
    }

    public void teardown() {
        mMediaPlayer.release();
    }

    private void play(Uri uri, int id) {
        try {
            // A resource id of -1 selects the configured URI; any other id opens that raw resource
            // and uses its offset and length within the file.
            if (id == -1) {
                mMediaPlayer.setDataSource(mContext, uri);
            } else {
                final AssetFileDescriptor afd = mContext.getResources().openRawResourceFd(id);
                try {
                    mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                } finally {
                    // The descriptor is closed once setDataSource has returned or thrown.
                    afd.close();
                }
            }
        } catch (IOException e) {
            log.error("Unable to locate sound file by URI: {}", uri);
            return;
        } catch (Resources.NotFoundException e) {
            log.error("Unable to locate sound file by Resource ID: {}", id);
            return;
        } catch (IllegalStateException e) {
            // setDataSource throws this when the player is not idle, for example while an earlier
            // sound is still set; the call then returns without playing.
            log.warn("IllegalStateException configuring media player. Attempted to play while MediaPlayer in use.");
            return;
        }

        try {
            mMediaPlayer.prepare();
            mMediaPlayer.setLooping(false);
            mMediaPlayer.start();
        } catch (IOException e) {
            log.error("Unable to play sound. {}", e.getMessage());
            // Reset clears the source set above so a later play can set a new one.
            mMediaPlayer.reset();
        } catch (IllegalStateException e) {
            log.warn("IllegalStateException preparing/starting MediaPlayer. Attempted to play while MediaPlayer in use");
        }
    }
}

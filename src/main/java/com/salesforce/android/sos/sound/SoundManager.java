/*
 * Plays the agent-join sound when lifecycle state changes reach a paused or connected session from
 * an earlier state. setup registers this object on the event bus so onEvent receives those state
 * changes, and teardown releases the player and unregisters; both return at once when sounds are
 * disabled in the configuration.
 */
package com.salesforce.android.sos.sound;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class SoundManager implements Component {
    @Inject public EventBus mBus;
    @Inject public SoundPlayer mSoundPlayer;
    @Inject public SosConfiguration mConfiguration;

    @Inject
    public SoundManager() {}

    public void onEvent(LifecycleEvent.NewState event) {
        // If we're already playing a sound, don't play another over top of it
        if (mSoundPlayer.isPlaying()) return;
        final LifecycleState newState = event.getState();
        final LifecycleState oldState = event.getOldState();
        switch (newState) {
            case PAUSED:
                // Entering PAUSED plays the sound unless the old state is after PAUSED; entering
                // CONNECTED plays it only when the old state is before PAUSED; every other new
                // state is ignored.
                if (!oldState.isAfter(LifecycleState.PAUSED)) {
                    mSoundPlayer.play(SoundPlayer.Sound.Connected);
                }
                break;
            case CONNECTED:
                if (oldState.isBefore(LifecycleState.PAUSED)) {
                    mSoundPlayer.play(SoundPlayer.Sound.Connected);
                }
                break;
        }
    }

    @Override
    public void setup() {
        if (!mConfiguration.isPlaySoundsEnabled()) return;
        // Registration comes before the player reset, and teardown reverses the order by releasing
        // the player before unregistering.
        mBus.register(this);
        mSoundPlayer.setup();
    }

    @Override
    public void teardown() {
        if (!mConfiguration.isPlaySoundsEnabled()) return;
        mSoundPlayer.teardown();
        mBus.unregister(this);
    }
}

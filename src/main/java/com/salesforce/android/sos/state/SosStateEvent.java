/*
 * Carries one session-state change as a new state and an old state, either possibly null, with
 * equality and hashing over both fields so identical transitions compare equal.
 */
package com.salesforce.android.sos.state;

import com.salesforce.android.sos.api.SosState;

/** Event informing consumer that the sos state has changed */
public class SosStateEvent {
  private final SosState mState;
  private final SosState mOldState;

  public SosStateEvent(SosState state, SosState oldState) {
    mState = state;
    mOldState = oldState;
  }

  public boolean canEqual(Object o) {
    return o instanceof SosStateEvent;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SosStateEvent)) {
      return false;
    }
    SosStateEvent other = (SosStateEvent) o;
    // The reverse canEqual check lets a subclass refuse equality with this base class, keeping
    // equals symmetric.
    if (!other.canEqual(this)) {
      return false;
    }
    SosState state = getState();
    SosState otherState = other.getState();
    if (state == null ? otherState != null : !state.equals(otherState)) {
      return false;
    }
    SosState oldState = getOldState();
    SosState otherOldState = other.getOldState();
    if (oldState == null ? otherOldState != null : !oldState.equals(otherOldState)) {
      return false;
    }
    return true;
  }

  public SosState getOldState() {
    return mOldState;
  }

  public SosState getState() {
    return mState;
  }

  @Override
  public int hashCode() {
    SosState state = getState();
    // A null state with an old-state hash of 7 gives (43 + 59) * 59 + 7 = 6025.
    int result = (state == null ? 43 : state.hashCode()) + 59;
    SosState oldState = getOldState();
    return result * 59 + (oldState != null ? oldState.hashCode() : 43);
  }

  @Override
  public String toString() {
    return new StringBuilder("SosStateEvent(mState=").append(getState())
        .append(", mOldState=").append(getOldState()).append(")").toString();
  }
}

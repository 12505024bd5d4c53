/*
 * Carries one hold-state change as a pair of current and previous values, both of which may be
 * null, with value-based equality and hashing over that pair so that two events with the same pair
 * compare equal and land in the same hash bucket.
 */
package com.salesforce.android.sos.state;

import com.salesforce.android.sos.api.SosHoldState;

/** Event informing consumer that the sos hold state has changed */
public class SosHoldStateEvent {
  private final SosHoldState mHoldState;
  private final SosHoldState mPreviousHoldState;

  public SosHoldStateEvent(SosHoldState holdState, SosHoldState previousHoldState) {
    mHoldState = holdState;
    mPreviousHoldState = previousHoldState;
  }

  /**
   * equals asks the other object's canEqual whether it accepts this one, so a subclass that
   * overrides canEqual can refuse comparison with the base class and keep equals symmetric.
   */
  public boolean canEqual(Object o) {
    return o instanceof SosHoldStateEvent;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SosHoldStateEvent)) {
      return false;
    }
    SosHoldStateEvent other = (SosHoldStateEvent) o;
    if (!other.canEqual(this)) {
      return false;
    }
    SosHoldState holdState = getHoldState();
    SosHoldState otherHoldState = other.getHoldState();
    // Two nulls match, null against non-null fails, and otherwise the hold state's own equals
    // decides.
    if (holdState == null ? otherHoldState != null : !holdState.equals(otherHoldState)) {
      return false;
    }
    SosHoldState previousHoldState = getPreviousHoldState();
    SosHoldState otherPreviousHoldState = other.getPreviousHoldState();
    if (previousHoldState == null
        ? otherPreviousHoldState != null
        : !previousHoldState.equals(otherPreviousHoldState)) {
      return false;
    }
    return true;
  }

  public SosHoldState getHoldState() {
    return mHoldState;
  }

  public SosHoldState getPreviousHoldState() {
    return mPreviousHoldState;
  }

  @Override
  public int hashCode() {
    SosHoldState holdState = getHoldState();
    // A null field hashes as 43 and the fields are combined with multiplier 59; with both fields
    // null the result is (43 + 59) * 59 + 43 = 6061.
    int result = (holdState == null ? 43 : holdState.hashCode()) + 59;
    SosHoldState previousHoldState = getPreviousHoldState();
    return result * 59 + (previousHoldState != null ? previousHoldState.hashCode() : 43);
  }

  @Override
  public String toString() {
    return new StringBuilder("SosHoldStateEvent(mHoldState=").append(getHoldState())
        .append(", mPreviousHoldState=").append(getPreviousHoldState()).append(")").toString();
  }
}

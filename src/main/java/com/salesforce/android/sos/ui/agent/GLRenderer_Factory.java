/*
 * Stateless enum singleton factory whose get() returns a new GLRenderer on every call.
 */
package com.salesforce.android.sos.ui.agent;

import dagger2.internal.Factory;

public enum GLRenderer_Factory implements Factory<GLRenderer> {
  INSTANCE;

  @Override
  public GLRenderer get() {
    return new GLRenderer();
  }

  public static Factory<GLRenderer> create() {
    return INSTANCE;
  }
}

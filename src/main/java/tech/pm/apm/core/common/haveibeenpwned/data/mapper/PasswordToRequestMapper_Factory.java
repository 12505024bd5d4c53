/*
 * Supplies a new PasswordToRequestMapper on every get(). With no dependencies or state, the
 * factory is shared as a single instance returned by create().
 */
package tech.pm.apm.core.common.haveibeenpwned.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordToRequestMapper_Factory implements Factory<PasswordToRequestMapper> {
  @Override
  public PasswordToRequestMapper get() {
    return newInstance();
  }

  public static PasswordToRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PasswordToRequestMapper newInstance() {
    return new PasswordToRequestMapper();
  }

  // INSTANCE is built once, the first time this holder class is initialized.
  public static final class InstanceHolder {
    public static final PasswordToRequestMapper_Factory INSTANCE = new PasswordToRequestMapper_Factory();
  }
}

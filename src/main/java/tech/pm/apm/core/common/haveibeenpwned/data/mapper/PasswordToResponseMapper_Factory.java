/*
 * Returns a newly constructed PasswordToResponseMapper from each get(). Since nothing needs
 * injecting, create() reuses one factory object rather than allocating per caller.
 */
package tech.pm.apm.core.common.haveibeenpwned.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordToResponseMapper_Factory implements Factory<PasswordToResponseMapper> {
  @Override
  public PasswordToResponseMapper get() {
    return newInstance();
  }

  public static PasswordToResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PasswordToResponseMapper newInstance() {
    return new PasswordToResponseMapper();
  }

  // Class initialization runs once, so every create() call sees the same INSTANCE.
  public static final class InstanceHolder {
    public static final PasswordToResponseMapper_Factory INSTANCE = new PasswordToResponseMapper_Factory();
  }
}

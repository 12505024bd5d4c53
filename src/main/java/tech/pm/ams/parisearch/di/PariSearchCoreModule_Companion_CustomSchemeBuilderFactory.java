/*
 * Supplies the CustomSchemeBuilder from PariSearchCoreModule.Companion.customSchemeBuilder() and
 * rejects a null result with NullPointerException. Being stateless, the factory exists as one
 * shared instance.
 */
package tech.pm.ams.parisearch.di;

import com.tordedor.pmcommon.customscheme.CustomSchemeBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PariSearchCoreModule_Companion_CustomSchemeBuilderFactory implements Factory<CustomSchemeBuilder> {
  @Override
  public CustomSchemeBuilder get() {
    return customSchemeBuilder();
  }

  public static PariSearchCoreModule_Companion_CustomSchemeBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomSchemeBuilder customSchemeBuilder() {
    return Preconditions.checkNotNullFromProvides(PariSearchCoreModule.Companion.customSchemeBuilder());
  }

  // Java class initialisation creates INSTANCE once, on the first access to InstanceHolder, which
  // is the first create() call.
  public static final class InstanceHolder {
    public static final PariSearchCoreModule_Companion_CustomSchemeBuilderFactory INSTANCE = new PariSearchCoreModule_Companion_CustomSchemeBuilderFactory();
  }
}

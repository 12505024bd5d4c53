/*
 * Builds a DefaultContactOpenHelper from a Context by calling
 * SupportContactsContributor.Companion.defaultContactOpenHelper. The component backs the Context
 * provider with SupportContactsDependency.getContext.
 */
package tech.pm.ams.contacts.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.pm.ams.contacts.utils.DefaultContactOpenHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportContactsContributor_Companion_DefaultContactOpenHelperFactory implements Factory<DefaultContactOpenHelper> {
  private final Provider<Context> contextProvider;

  public SupportContactsContributor_Companion_DefaultContactOpenHelperFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultContactOpenHelper get() {
    // Each get() requests a Context and builds a new helper. The component's DoubleCheck wrapper
    // limits this to one call.
    return defaultContactOpenHelper(contextProvider.get());
  }

  public static SupportContactsContributor_Companion_DefaultContactOpenHelperFactory create(
      Provider<Context> contextProvider) {
    return new SupportContactsContributor_Companion_DefaultContactOpenHelperFactory(contextProvider);
  }

  public static DefaultContactOpenHelper defaultContactOpenHelper(Context context) {
    // Throws NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(SupportContactsContributor.Companion.defaultContactOpenHelper(context));
  }
}

/*
 * Provides the Gson used by this graph by calling
 * SupportContactsContributor.Companion.gson$contacts_release. Because it has no inputs, one shared
 * factory instance serves every caller.
 */
package tech.pm.ams.contacts.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportContactsContributor_Companion_Gson$contacts_releaseFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return gson$contacts_release();
  }

  public static SupportContactsContributor_Companion_Gson$contacts_releaseFactory create() {
    // Every call to create() returns the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static Gson gson$contacts_release() {
    // A null from the companion method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SupportContactsContributor.Companion.gson$contacts_release());
  }

  // The JVM initializes this holder, and so INSTANCE, the first time create() reads it.
  private static final class InstanceHolder {
    private static final SupportContactsContributor_Companion_Gson$contacts_releaseFactory INSTANCE = new SupportContactsContributor_Companion_Gson$contacts_releaseFactory();
  }
}

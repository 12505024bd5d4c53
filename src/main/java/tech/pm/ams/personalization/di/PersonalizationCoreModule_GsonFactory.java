/*
 * Hands out the module's Gson through Dagger: create() returns one shared factory held in
 * InstanceHolder, and each get() calls the module's gson() again, throwing NullPointerException on
 * a null result. The component memoizes it, so Retrofit and the remote config repository share one
 * Gson.
 */
package tech.pm.ams.personalization.di;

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
public final class PersonalizationCoreModule_GsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return gson();
  }

  public static PersonalizationCoreModule_GsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson gson() {
    return Preconditions.checkNotNullFromProvides(PersonalizationCoreModule.INSTANCE.gson());
  }

  public static final class InstanceHolder {
    public static final PersonalizationCoreModule_GsonFactory INSTANCE = new PersonalizationCoreModule_GsonFactory();
  }
}

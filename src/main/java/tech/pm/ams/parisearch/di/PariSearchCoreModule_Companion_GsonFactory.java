/*
 * Supplies Gson from PariSearchCoreModule.Companion.gson() and rejects null. The factory is
 * stateless, so create() returns one shared instance, while each get() calls the module again.
 */
package tech.pm.ams.parisearch.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PariSearchCoreModule_Companion_GsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return gson();
  }

  public static PariSearchCoreModule_Companion_GsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson gson() {
    return Preconditions.checkNotNullFromProvides(PariSearchCoreModule.Companion.gson());
  }

  public static final class InstanceHolder {
    public static final PariSearchCoreModule_Companion_GsonFactory INSTANCE = new PariSearchCoreModule_Companion_GsonFactory();
  }
}

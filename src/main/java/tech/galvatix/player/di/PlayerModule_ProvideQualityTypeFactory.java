/*
 * Supplies the quality type as a boxed Integer that may be null: get() pulls a Context from its
 * provider and passes it to PlayerModule.provideQualityType. Unlike the other factories here, no
 * checkNotNullFromProvides wraps the call, which matches the @Nullable marks.
 */
package tech.galvatix.player.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class PlayerModule_ProvideQualityTypeFactory implements Factory<Integer> {
  public final PlayerModule module;

  public final Provider<Context> contextProvider;

  public PlayerModule_ProvideQualityTypeFactory(PlayerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  @Nullable
  public Integer get() {
    return provideQualityType(module, contextProvider.get());
  }

  public static PlayerModule_ProvideQualityTypeFactory create(PlayerModule module,
      Provider<Context> contextProvider) {
    return new PlayerModule_ProvideQualityTypeFactory(module, contextProvider);
  }

  @Nullable
  public static Integer provideQualityType(PlayerModule instance, Context context) {
    // A null from the module is returned as is, so anything injecting this Integer sees the absent
    // case directly.
    return instance.provideQualityType(context);
  }
}

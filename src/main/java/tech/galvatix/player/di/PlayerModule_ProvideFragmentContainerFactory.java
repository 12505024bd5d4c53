/*
 * Supplies the ViewGroup used as a fragment container, letting
 * PlayerModule.provideFragmentContainer build it from the Context resolved on each get(). The
 * factory itself holds no view and keeps no result.
 */
package tech.galvatix.player.di;

import android.content.Context;
import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayerModule_ProvideFragmentContainerFactory implements Factory<ViewGroup> {
  public final PlayerModule module;

  public final Provider<Context> contextProvider;

  public PlayerModule_ProvideFragmentContainerFactory(PlayerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewGroup get() {
    return provideFragmentContainer(module, contextProvider.get());
  }

  public static PlayerModule_ProvideFragmentContainerFactory create(PlayerModule module,
      Provider<Context> contextProvider) {
    return new PlayerModule_ProvideFragmentContainerFactory(module, contextProvider);
  }

  /**
   * Passing a Context to this static method directly skips contextProvider. A null ViewGroup from
   * the module raises NullPointerException.
   */
  public static ViewGroup provideFragmentContainer(PlayerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentContainer(context));
  }
}

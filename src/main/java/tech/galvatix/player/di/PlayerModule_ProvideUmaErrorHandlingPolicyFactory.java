/*
 * Supplies the UmaErrorHandlingPolicy by calling the argument-free provideUmaErrorHandlingPolicy
 * on the stored PlayerModule on every get(). The result is checked by checkNotNullFromProvides,
 * which throws a NullPointerException if the module returns null.
 */
package tech.galvatix.player.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.galvatix.player.common.domain.UmaErrorHandlingPolicy;

@DaggerGenerated
public final class PlayerModule_ProvideUmaErrorHandlingPolicyFactory implements Factory<UmaErrorHandlingPolicy> {
  public final PlayerModule module;

  public PlayerModule_ProvideUmaErrorHandlingPolicyFactory(PlayerModule module) {
    this.module = module;
  }

  @Override
  public UmaErrorHandlingPolicy get() {
    return provideUmaErrorHandlingPolicy(module);
  }

  /**
   * create and the constructor are interchangeable; neither touches the module until get() runs.
   */
  public static PlayerModule_ProvideUmaErrorHandlingPolicyFactory create(PlayerModule module) {
    return new PlayerModule_ProvideUmaErrorHandlingPolicyFactory(module);
  }

  public static UmaErrorHandlingPolicy provideUmaErrorHandlingPolicy(PlayerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUmaErrorHandlingPolicy());
  }
}

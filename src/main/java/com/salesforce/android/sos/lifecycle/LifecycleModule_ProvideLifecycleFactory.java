/*
 * Resolves the Lifecycle binding: get() fetches a LifecycleEvaluator from its provider and hands
 * it to LifecycleModule.provideLifecycle. It returns the result, throwing NullPointerException if
 * that is null.
 */
package com.salesforce.android.sos.lifecycle;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class LifecycleModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final LifecycleModule module;
  private final Provider<LifecycleEvaluator> lifecycleEvaluatorProvider;

  public LifecycleModule_ProvideLifecycleFactory(LifecycleModule module,
      Provider<LifecycleEvaluator> lifecycleEvaluatorProvider) {
    this.module = module;
    this.lifecycleEvaluatorProvider = lifecycleEvaluatorProvider;
  }

  @Override
  public Lifecycle get() {
    // The evaluator is requested on every get(); whether callers share one instance is decided by
    // that provider, not here.
    Lifecycle provided = module.provideLifecycle(lifecycleEvaluatorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Lifecycle> create(LifecycleModule module,
      Provider<LifecycleEvaluator> lifecycleEvaluatorProvider) {
    return new LifecycleModule_ProvideLifecycleFactory(module, lifecycleEvaluatorProvider);
  }
}

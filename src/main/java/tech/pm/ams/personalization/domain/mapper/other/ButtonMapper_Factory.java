/*
 * Supplies ButtonMapper instances to Dagger from a single Context provider. The Context is fetched
 * again on each get() call and passed straight to the constructor, producing a new mapper each
 * time.
 */
package tech.pm.ams.personalization.domain.mapper.other;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ButtonMapper_Factory implements Factory<ButtonMapper> {
  public final Provider<Context> contextProvider;

  public ButtonMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ButtonMapper get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Unlike the dependency-free factories, this makes a new factory on each call.
   */
  public static ButtonMapper_Factory create(Provider<Context> contextProvider) {
    return new ButtonMapper_Factory(contextProvider);
  }

  public static ButtonMapper newInstance(Context context) {
    return new ButtonMapper(context);
  }
}

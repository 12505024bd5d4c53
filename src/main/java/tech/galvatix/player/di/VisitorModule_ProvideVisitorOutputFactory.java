/*
 * Builds a UmaPlayerVisitorOutput from a UmaPlayerVisitor. get() resolves the visitor from the
 * injected provider and passes it, with the module, to the static provideVisitorOutput. That
 * method calls VisitorModule.provideVisitorOutput and rejects a null result.
 */
package tech.galvatix.player.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitor;
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorOutput;

@DaggerGenerated
public final class VisitorModule_ProvideVisitorOutputFactory implements Factory<UmaPlayerVisitorOutput> {
  public final VisitorModule module;

  public final Provider<UmaPlayerVisitor> visitorProvider;

  public VisitorModule_ProvideVisitorOutputFactory(VisitorModule module,
      Provider<UmaPlayerVisitor> visitorProvider) {
    this.module = module;
    this.visitorProvider = visitorProvider;
  }

  @Override
  public UmaPlayerVisitorOutput get() {
    // The visitor is fetched again on every get(). Whether it is a new object each time depends on
    // how visitorProvider was wrapped by whoever created this factory.
    return provideVisitorOutput(module, visitorProvider.get());
  }

  public static VisitorModule_ProvideVisitorOutputFactory create(VisitorModule module,
      Provider<UmaPlayerVisitor> visitorProvider) {
    return new VisitorModule_ProvideVisitorOutputFactory(module, visitorProvider);
  }

  public static UmaPlayerVisitorOutput provideVisitorOutput(VisitorModule instance,
      UmaPlayerVisitor visitor) {
    // A null output from the module throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideVisitorOutput(visitor));
  }
}

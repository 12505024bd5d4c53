/*
 * Builds a UmaPlayerVisitorInput from a UmaPlayerVisitor. get() resolves the visitor from the
 * injected provider and passes it, with the module, to the static provideVisitorInput. That method
 * calls VisitorModule.provideVisitorInput and rejects a null result.
 */
package tech.galvatix.player.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitor;
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorInput;

@DaggerGenerated
public final class VisitorModule_ProvideVisitorInputFactory implements Factory<UmaPlayerVisitorInput> {
  public final VisitorModule module;

  public final Provider<UmaPlayerVisitor> visitorProvider;

  public VisitorModule_ProvideVisitorInputFactory(VisitorModule module,
      Provider<UmaPlayerVisitor> visitorProvider) {
    this.module = module;
    this.visitorProvider = visitorProvider;
  }

  @Override
  public UmaPlayerVisitorInput get() {
    // The visitor is fetched again on every get(). Whether it is a new object each time depends on
    // how visitorProvider was wrapped by whoever created this factory.
    return provideVisitorInput(module, visitorProvider.get());
  }

  public static VisitorModule_ProvideVisitorInputFactory create(VisitorModule module,
      Provider<UmaPlayerVisitor> visitorProvider) {
    return new VisitorModule_ProvideVisitorInputFactory(module, visitorProvider);
  }

  public static UmaPlayerVisitorInput provideVisitorInput(VisitorModule instance,
      UmaPlayerVisitor visitor) {
    // A null input from the module throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideVisitorInput(visitor));
  }
}

/*
 * Derives an UmaPlayerProfileVisitor from an UmaPlayerVisitor by passing the visitor, resolved
 * from its provider on each get(), to VisitorModule.provideProfileVisitor. The factory only stores
 * the module and provider, performs no conversion itself, and rejects a null result through
 * checkNotNullFromProvides.
 */
package tech.galvatix.player.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.uma.model.visitor.UmaPlayerProfileVisitor;
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitor;

@DaggerGenerated
public final class VisitorModule_ProvideProfileVisitorFactory implements Factory<UmaPlayerProfileVisitor> {
  public final VisitorModule module;

  public final Provider<UmaPlayerVisitor> visitorProvider;

  public VisitorModule_ProvideProfileVisitorFactory(VisitorModule module,
      Provider<UmaPlayerVisitor> visitorProvider) {
    this.module = module;
    this.visitorProvider = visitorProvider;
  }

  @Override
  public UmaPlayerProfileVisitor get() {
    return provideProfileVisitor(module, visitorProvider.get());
  }

  public static VisitorModule_ProvideProfileVisitorFactory create(VisitorModule module,
      Provider<UmaPlayerVisitor> visitorProvider) {
    return new VisitorModule_ProvideProfileVisitorFactory(module, visitorProvider);
  }

  public static UmaPlayerProfileVisitor provideProfileVisitor(VisitorModule instance,
      UmaPlayerVisitor visitor) {
    // Any relation between the returned profile visitor and the input visitor is set by the
    // module, not by this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileVisitor(visitor));
  }
}

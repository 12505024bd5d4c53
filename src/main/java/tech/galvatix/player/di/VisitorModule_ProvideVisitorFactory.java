/*
 * Supplies a UmaPlayerVisitor by calling VisitorModule.provideVisitor. get() goes through the
 * static provideVisitor, so callers holding a module can use the same path. A null from the module
 * throws NullPointerException at once rather than later.
 */
package tech.galvatix.player.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitor;

@DaggerGenerated
public final class VisitorModule_ProvideVisitorFactory implements Factory<UmaPlayerVisitor> {
  public final VisitorModule module;

  public VisitorModule_ProvideVisitorFactory(VisitorModule module) {
    this.module = module;
  }

  @Override
  public UmaPlayerVisitor get() {
    return provideVisitor(module);
  }

  public static VisitorModule_ProvideVisitorFactory create(VisitorModule module) {
    return new VisitorModule_ProvideVisitorFactory(module);
  }

  public static UmaPlayerVisitor provideVisitor(VisitorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVisitor());
  }
}

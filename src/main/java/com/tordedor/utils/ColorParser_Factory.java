/*
 * Supplies ColorParser instances for injection through one shared stateless factory; get(),
 * provideInstance() and newColorParser() each build a new parser.
 */
package com.tordedor.utils;

import dagger.internal.Factory;

public final class ColorParser_Factory implements Factory<ColorParser> {
  private static final ColorParser_Factory INSTANCE = new ColorParser_Factory();

  @Override
  public ColorParser get() {
    return provideInstance();
  }

  public static ColorParser provideInstance() {
    return new ColorParser();
  }

  public static ColorParser_Factory create() {
    return INSTANCE;
  }

  public static ColorParser newColorParser() {
    return new ColorParser();
  }
}

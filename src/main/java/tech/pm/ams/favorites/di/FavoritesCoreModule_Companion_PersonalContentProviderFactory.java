/*
 * Supplies the personal content provider from the module companion, with no inputs, and fails with
 * NullPointerException if the module returns null.
 */
package tech.pm.ams.favorites.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.pm.ams.personalization.domain.PersonalContentProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoritesCoreModule_Companion_PersonalContentProviderFactory implements Factory<PersonalContentProvider> {
  @Override
  public PersonalContentProvider get() {
    return personalContentProvider();
  }

  // Stateless, so one shared factory is created on first access to the holder class.
  public static FavoritesCoreModule_Companion_PersonalContentProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Each call asks the module again; the single instance per component comes from the DoubleCheck
  // wrapper there.
  public static PersonalContentProvider personalContentProvider() {
    return Preconditions.checkNotNullFromProvides(FavoritesCoreModule.Companion.personalContentProvider());
  }

  public static final class InstanceHolder {
    public static final FavoritesCoreModule_Companion_PersonalContentProviderFactory INSTANCE = new FavoritesCoreModule_Companion_PersonalContentProviderFactory();
  }
}

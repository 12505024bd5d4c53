/*
 * Builds a SupportContactsDefaultsRepository from an AccountContract via
 * SupportContactsContributor.Companion.supportContactsDefaultsRepository. In the component, the
 * AccountContract provider is the same adapter given to the rest repository factory, and it
 * queries SupportContactsDependency.accountContract on each get().
 */
package tech.pm.ams.contacts.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.AccountContract;
import tech.pm.ams.contacts.data.defaults.SupportContactsDefaultsRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportContactsContributor_Companion_SupportContactsDefaultsRepositoryFactory implements Factory<SupportContactsDefaultsRepository> {
  private final Provider<AccountContract> accountContractProvider;

  public SupportContactsContributor_Companion_SupportContactsDefaultsRepositoryFactory(
      Provider<AccountContract> accountContractProvider) {
    this.accountContractProvider = accountContractProvider;
  }

  @Override
  public SupportContactsDefaultsRepository get() {
    // Resolves the account contract at call time, so the repository gets whatever the dependency
    // returns then. The component then caches the built repository with DoubleCheck.
    return supportContactsDefaultsRepository(accountContractProvider.get());
  }

  public static SupportContactsContributor_Companion_SupportContactsDefaultsRepositoryFactory create(
      Provider<AccountContract> accountContractProvider) {
    return new SupportContactsContributor_Companion_SupportContactsDefaultsRepositoryFactory(accountContractProvider);
  }

  public static SupportContactsDefaultsRepository supportContactsDefaultsRepository(
      AccountContract accountContract) {
    // Throws NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(SupportContactsContributor.Companion.supportContactsDefaultsRepository(accountContract));
  }
}

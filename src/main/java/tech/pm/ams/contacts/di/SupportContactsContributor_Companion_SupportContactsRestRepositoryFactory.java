/*
 * Assembles a SupportContactsRestRepository from the REST API, an AccountContract and an
 * ApplicationContract via SupportContactsContributor.Companion.supportContactsRestRepository. The
 * API comes from the cached Retrofit chain, while both contracts come from adapter providers that
 * call SupportContactsDependency each time. The component wraps this factory in DoubleCheck and
 * hands it to the use case factory.
 */
package tech.pm.ams.contacts.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.AccountContract;
import tech.pm.ams.common.contracts.ApplicationContract;
import tech.pm.ams.contacts.data.rest.SupportContactsRestApi;
import tech.pm.ams.contacts.data.rest.SupportContactsRestRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportContactsContributor_Companion_SupportContactsRestRepositoryFactory implements Factory<SupportContactsRestRepository> {
  // In the component, the first resolution of this provider may build the Gson, the Retrofit and
  // the API in turn.
  private final Provider<SupportContactsRestApi> restApiProvider;

  private final Provider<AccountContract> accountContractProvider;

  private final Provider<ApplicationContract> applicationContractProvider;

  public SupportContactsContributor_Companion_SupportContactsRestRepositoryFactory(
      Provider<SupportContactsRestApi> restApiProvider,
      Provider<AccountContract> accountContractProvider,
      Provider<ApplicationContract> applicationContractProvider) {
    this.restApiProvider = restApiProvider;
    this.accountContractProvider = accountContractProvider;
    this.applicationContractProvider = applicationContractProvider;
  }

  @Override
  public SupportContactsRestRepository get() {
    // Inputs resolve in parameter order: API, then account contract, then application contract. An
    // exception from one stops the later ones from being requested.
    return supportContactsRestRepository(restApiProvider.get(), accountContractProvider.get(), applicationContractProvider.get());
  }

  public static SupportContactsContributor_Companion_SupportContactsRestRepositoryFactory create(
      Provider<SupportContactsRestApi> restApiProvider,
      Provider<AccountContract> accountContractProvider,
      Provider<ApplicationContract> applicationContractProvider) {
    return new SupportContactsContributor_Companion_SupportContactsRestRepositoryFactory(restApiProvider, accountContractProvider, applicationContractProvider);
  }

  public static SupportContactsRestRepository supportContactsRestRepository(
      SupportContactsRestApi restApi, AccountContract accountContract,
      ApplicationContract applicationContract) {
    // Throws NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(SupportContactsContributor.Companion.supportContactsRestRepository(restApi, accountContract, applicationContract));
  }
}

/*
 * Builds SalesForceManager instances for Dagger from five providers: a Context, an AccountManager,
 * and repositories for config, tokens and resources. The constructor and create only store the
 * providers. The providers are resolved later, when get() hands them to provideInstance, which
 * asks each one for a value and constructs a new manager on every call. newSalesForceManager is
 * the provider-free path for callers that already hold all five values.
 */
package com.tordedor.domain.salesforce;

import android.content.Context;

import com.tordedor.data.common.ConfigRepository;
import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.data.common.TokenRepository;
import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesForceManager_Factory implements Factory<SalesForceManager> {
  /**
   * Providers are kept as given and queried only inside provideInstance, so every get() asks each
   * provider again rather than reusing a value captured here.
   */
  public final Provider<Context> contextProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<TokenRepository> tokenRepositoryProvider;

  public final Provider<ResourcesRepository> resourcesRepositoryProvider;

  /**
   * The providers are not checked for null. A null one fails with a NullPointerException only when
   * get() dereferences it.
   */
  public SalesForceManager_Factory(
      Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public SalesForceManager get() {
    // Delegates to the static path so that injection through get() and direct provideInstance
    // calls build managers the same way.
    return provideInstance(contextProvider, accountManagerProvider, configRepositoryProvider, tokenRepositoryProvider, resourcesRepositoryProvider);
  }

  public static SalesForceManager_Factory create(
      Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new SalesForceManager_Factory(contextProvider, accountManagerProvider, configRepositoryProvider, tokenRepositoryProvider, resourcesRepositoryProvider);
  }

  public static SalesForceManager newSalesForceManager(Context context,
      AccountManager accountManager, ConfigRepository configRepository,
      TokenRepository tokenRepository, ResourcesRepository resourcesRepository) {
    // Takes already-resolved dependencies, so no provider is consulted and the caller decides
    // which instances are shared.
    return new SalesForceManager(context, accountManager, configRepository, tokenRepository, resourcesRepository);
  }

  public static SalesForceManager provideInstance(Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    // Java evaluates arguments left to right, so the context is resolved first and the resources
    // repository last. If any provider throws, the later ones are not called and no manager is
    // made. Whether two managers share a dependency depends on what the providers return, not on
    // this factory.
    return new SalesForceManager(contextProvider.get(), accountManagerProvider.get(), configRepositoryProvider.get(), tokenRepositoryProvider.get(), resourcesRepositoryProvider.get());
  }
}

/*
 * Builds OpenPaymentSystemHelper objects for Dagger from an account manager and two mappers, one
 * for restricted-withdrawal dialog models and one for restricted-deposit dialog models. get() goes
 * through provideInstance, which resolves the three providers and hands them to the helper's
 * constructor. Its provider fields are private, unlike the public fields of the other factories
 * here, so outside code reaches these bindings only through get(), create or the static builders.
 */
package com.tordedor.presentation.payments;

import com.tordedor.domain.profile.AccountManager;
import com.tordedor.presentation.payments.deposit.mapper.RestrictedDepositDialogModelMapper;
import com.tordedor.presentation.payments.withdraw.mappers.RestrictedWithdrawalDialogModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenPaymentSystemHelper_Factory implements Factory<OpenPaymentSystemHelper> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<RestrictedWithdrawalDialogModelMapper> restrictedWithdrawalDialogModelMapperProvider;

  private final Provider<RestrictedDepositDialogModelMapper> restrictedDepositDialogModelMapperProvider;

  /**
   * Stores the providers without calling them, so no account manager or mapper exists until the
   * first get().
   */
  public OpenPaymentSystemHelper_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<RestrictedWithdrawalDialogModelMapper> restrictedWithdrawalDialogModelMapperProvider,
      Provider<RestrictedDepositDialogModelMapper> restrictedDepositDialogModelMapperProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.restrictedWithdrawalDialogModelMapperProvider = restrictedWithdrawalDialogModelMapperProvider;
    this.restrictedDepositDialogModelMapperProvider = restrictedDepositDialogModelMapperProvider;
  }

  /**
   * Every call builds a new helper; nothing is memoized in this factory, so repeated get() calls
   * return distinct objects.
   */
  @Override
  public OpenPaymentSystemHelper get() {
    return provideInstance(accountManagerProvider, restrictedWithdrawalDialogModelMapperProvider, restrictedDepositDialogModelMapperProvider);
  }

  /**
   * Static counterpart of the constructor; each call returns a new factory over the same three
   * providers.
   */
  public static OpenPaymentSystemHelper_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<RestrictedWithdrawalDialogModelMapper> restrictedWithdrawalDialogModelMapperProvider,
      Provider<RestrictedDepositDialogModelMapper> restrictedDepositDialogModelMapperProvider) {
    return new OpenPaymentSystemHelper_Factory(accountManagerProvider, restrictedWithdrawalDialogModelMapperProvider, restrictedDepositDialogModelMapperProvider);
  }

  /**
   * Takes already-resolved dependencies in the order account manager, withdrawal mapper, deposit
   * mapper. This is the same order provideInstance uses, so both paths construct the helper
   * identically.
   */
  public static OpenPaymentSystemHelper newOpenPaymentSystemHelper(AccountManager accountManager,
      RestrictedWithdrawalDialogModelMapper restrictedWithdrawalDialogModelMapper,
      RestrictedDepositDialogModelMapper restrictedDepositDialogModelMapper) {
    return new OpenPaymentSystemHelper(accountManager, restrictedWithdrawalDialogModelMapper, restrictedDepositDialogModelMapper);
  }

  public static OpenPaymentSystemHelper provideInstance(
      Provider<AccountManager> accountManagerProvider,
      Provider<RestrictedWithdrawalDialogModelMapper> restrictedWithdrawalDialogModelMapperProvider,
      Provider<RestrictedDepositDialogModelMapper> restrictedDepositDialogModelMapperProvider) {
    // Providers are called left to right, so the account manager is resolved before either mapper.
    // If one throws, the helper is never constructed.
    return new OpenPaymentSystemHelper(accountManagerProvider.get(), restrictedWithdrawalDialogModelMapperProvider.get(), restrictedDepositDialogModelMapperProvider.get());
  }
}

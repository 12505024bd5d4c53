/*
 * Sets the presenter field on a BasePromotionsChildFragment for Dagger. Each injection reads the
 * one held provider once and stores the result through the static injectPresenter.
 */
package com.tordedor.presentation.promotions.list.fragments;

import com.tordedor.presentation.promotions.list.PromotionsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePromotionsChildFragment_MembersInjector implements MembersInjector<BasePromotionsChildFragment> {
  public final Provider<PromotionsPresenter> promotionsPresenterProvider;

  public BasePromotionsChildFragment_MembersInjector(
      Provider<PromotionsPresenter> promotionsPresenterProvider) {
    this.promotionsPresenterProvider = promotionsPresenterProvider;
  }

  public static MembersInjector<BasePromotionsChildFragment> create(
      Provider<PromotionsPresenter> promotionsPresenterProvider) {
    return new BasePromotionsChildFragment_MembersInjector(promotionsPresenterProvider);
  }

  /**
   * Only the presenter is set here, because this fragment type has no other injectable fields in
   * this injector.
   */
  @Override
  public void injectMembers(BasePromotionsChildFragment instance) {
    injectPresenter(instance, promotionsPresenterProvider.get());
  }

  /**
   * Static and reusable by other injectors. The assignment requires the presenter field to be
   * non-private, and a null from the provider is stored as is.
   */
  public static void injectPresenter(BasePromotionsChildFragment instance,
      PromotionsPresenter presenter) {
    instance.presenter = presenter;
  }
}

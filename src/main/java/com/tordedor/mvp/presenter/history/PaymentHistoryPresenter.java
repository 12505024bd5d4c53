/*
 * Presents a list of PaymentTransaction records to an LceView through BaseRxLcePresenter, holding
 * the use case supplied at construction.
 */
package com.tordedor.mvp.presenter.history;

import com.renbelor.domain.interactor.Usecase;
import com.renbelor.mvp.model.history.PaymentTransaction;
import com.renbelor.mvp.presenter.impl.BaseRxLcePresenter;
import com.renbelor.mvp.view.LceView;

import java.util.List;

public class PaymentHistoryPresenter
    extends BaseRxLcePresenter<LceView<List<PaymentTransaction>>, List<PaymentTransaction>> {

  public Usecase usecase;

  public PaymentHistoryPresenter(Usecase usecase) {
    this.usecase = usecase;
  }
}

/*
 * Presents a list of BetHistory entries to an LceView through BaseRxLcePresenter, keeping the use
 * case the factory supplies.
 */
package com.tordedor.mvp.presenter.history;

import com.renbelor.data.entity.bet.BetHistory;
import com.renbelor.domain.interactor.Usecase;
import com.renbelor.mvp.presenter.impl.BaseRxLcePresenter;
import com.renbelor.mvp.view.LceView;

import java.util.List;

public class UncalculatedBetsPresenter
    extends BaseRxLcePresenter<LceView<List<BetHistory>>, List<BetHistory>> {

  public Usecase usecase;

  public UncalculatedBetsPresenter(Usecase usecase) {
    this.usecase = usecase;
  }
}

/*
 * Holds a lazily created shared pair of publish subjects. One carries raw outcome messages, which
 * getOutcomeObservable narrows to a single outcome id and maps to OutcomeItem. The other signals
 * events with no payload. Subscribers see only items pushed after they subscribe, since a
 * PublishSubject replays nothing.
 */
package com.tordedor.mvp.model.livez.rx.bets;

import com.tordedor.mvp.model.livez.domain.line.OutcomeItem;
import com.renbelor.websocket.rx.model.data.outcome.OutcomeMessage;

import rx.Observable;
import rx.subjects.PublishSubject;

public class QuickBetsObserver {

  private static QuickBetsObserver instance;

  public PublishSubject<Object> eventSubject;

  public PublishSubject<OutcomeMessage> outcomeSubject;

  private QuickBetsObserver() {
    eventSubject = PublishSubject.create();
    outcomeSubject = PublishSubject.create();
  }

  public static QuickBetsObserver getInstance() {
    if (instance == null) {
      instance = new QuickBetsObserver();
    }

    return instance;
  }

  /** The updates of one outcome, each as a new OutcomeItem. */
  @SuppressWarnings("unchecked")
  public Observable<OutcomeItem> getOutcomeObservable(String outcomeId) {
    return outcomeSubject.filter(OutcomeIdFilter.ofId(outcomeId)).map(OutcomeItemMapper.getInstance());
  }

  /** Tells eventSubject's subscribers that a bet was placed. */
  public void setEventUpdate() {
    // The emitted object is a fresh placeholder, so subscribers react to the emission rather than
    // to its value.
    eventSubject.onNext(new Object());
  }
}

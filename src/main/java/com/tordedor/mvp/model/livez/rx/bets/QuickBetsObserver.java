package com.tordedor.mvp.model.livez.rx.bets;

import com.renbelor.websocket.rx.model.data.outcome.OutcomeMessage;

import rx.subjects.PublishSubject;

/**
 * Process-wide holder of two subjects. outcomeSubject carries OutcomeMessage items and
 * eventSubject carries untyped items.
 */
public class QuickBetsObserver {

  private static QuickBetsObserver instance;

  public PublishSubject<Object> eventSubject;

  public PublishSubject<OutcomeMessage> outcomeSubject;

  private QuickBetsObserver() {
    eventSubject = PublishSubject.g();
    outcomeSubject = PublishSubject.g();
  }

  /**
   * The instance is created on the first call, and every later call returns that same object.
   */
  public static QuickBetsObserver getInstance() {
    if (instance == null) {
      instance = new QuickBetsObserver();
    }

    return instance;
  }
}

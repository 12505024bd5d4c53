/*
 * A stateless RxJava mapping function, shared as a single instance, that wraps each outcome
 * message in a new OutcomeItem.
 */
package com.tordedor.mvp.model.livez.rx.bets;

import com.tordedor.mvp.model.livez.domain.line.OutcomeItem;
import com.renbelor.websocket.rx.model.data.outcome.OutcomeMessage;

import rx.functions.Func1;

public final class OutcomeItemMapper implements Func1 {

  private static final OutcomeItemMapper INSTANCE = new OutcomeItemMapper();

  private OutcomeItemMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object call(Object object) {
    // Any input that is not an OutcomeMessage throws ClassCastException here.
    OutcomeMessage message = (OutcomeMessage) object;

    return new OutcomeItem(message);
  }
}

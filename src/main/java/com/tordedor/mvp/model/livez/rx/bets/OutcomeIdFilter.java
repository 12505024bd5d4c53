/*
 * An RxJava predicate that passes only outcome messages whose id equals the id given to ofId.
 */
package com.tordedor.mvp.model.livez.rx.bets;

import com.renbelor.websocket.rx.model.data.outcome.OutcomeMessage;

import rx.functions.Func1;

public final class OutcomeIdFilter implements Func1 {

  private final String id;

  private OutcomeIdFilter(String id) {
    this.id = id;
  }

  public static Func1 ofId(String id) {
    return new OutcomeIdFilter(id);
  }

  @Override
  public final Object call(Object object) {
    OutcomeMessage message = (OutcomeMessage) object;
    // Any other input type fails the cast, and a message with a null id throws
    // NullPointerException.
    return message.getId().equals(id);
  }
}

/*
 * Applies one game market message to the local store and to socket subscriptions, returning
 * nothing. A create stores the market and requests all its outcome groups. An update requests only
 * the groups that getNewIds reports against the stored market, then saves. A delete sends a
 * single-model request with false for the market and removes its row.
 */
package com.tordedor.mvp.model.livez.rx.event;

import com.google.common.collect.Sets;
import com.tordedor.mvp.model.livez.repo.event.GameMarketRepository;
import com.tordedor.util.live.LineSubUtils;
import com.renbelor.websocket.rx.model.data.event.GameMarketMessage;
import com.renbelor.websocket.rx.model.types.MessageType;
import com.renbelor.websocket.rx.socket.Socket;

import java.util.Set;

import rx.functions.Action1;

public class GameMarketAction implements Action1 {

  private Socket socket;

  public GameMarketAction(Socket socket) {
    this.socket = socket;
  }

  @Override public void call(Object object) {
    GameMarketMessage message = (GameMarketMessage) object;

    switch (message.aspect) {
      case C:
        GameMarketRepository.insert(message);
        // Duplicates collapse in the set, so each outcome group id is requested once.
        this.socket.subscribeOnEvents(LineSubUtils.multiModelRequest(true), MessageType.OutcomeGroup,
            Sets.newHashSet(message.getOutcomeGroupIds()));
        break;
      case U:
        if (message.getOutcomeGroupIds() != null && !message.getOutcomeGroupIds().isEmpty()) {
          // The stored market is read before update() runs, so the comparison uses the previous
          // outcome group ids.
          Set<String> oldOutcomeGroupIds = Sets.newHashSet(
              GameMarketRepository.findById(message.getId()).getOutcomeGroupIds());
          Set<String> diffIds = LineSubUtils.getNewIds(oldOutcomeGroupIds, message.getOutcomeGroupIds());

          if (!diffIds.isEmpty()) {
            this.socket.subscribeOnEvents(LineSubUtils.multiModelRequest(true), MessageType.OutcomeGroup, diffIds);
          }
        }

        GameMarketRepository.update(message);
        break;
      case D:
        this.socket.subscribeOnEvent(LineSubUtils.singleModelRequest(false), MessageType.GameMarket, message.getId());
        GameMarketRepository.deleteById(message.getId());
        break;
      default:
        break;
    }
  }
}

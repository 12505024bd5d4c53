/*
 * Applies one game event message from the socket to the local store and to socket subscriptions,
 * then returns what the UI should see. A create stores the event, subscribes to its zero-handicap
 * markets and its first scoreboard, and returns an item. An update fills missing message fields
 * from the stored entity, subscribes to newly reported markets, and saves. A delete sends a
 * single-model request with false and removes the row. Null is returned for an unknown aspect or
 * for an update to an event that is not yet stored.
 */
package com.tordedor.mvp.model.livez.rx.event;

import android.text.TextUtils;
import android.util.Log;

import com.google.common.collect.Sets;
import com.tordedor.mvp.model.livez.domain.line.GameEventItem;
import com.tordedor.mvp.model.livez.repo.event.GameEventRepository;
import com.tordedor.util.StringUtils;
import com.tordedor.util.live.LineSubUtils;
import com.tordedor.util.live.MarketUtils;
import com.renbelor.data.entity.live.market.GameEventEntity;
import com.renbelor.websocket.rx.model.data.event.GameEventMessage;
import com.renbelor.websocket.rx.model.types.MessageType;
import com.renbelor.websocket.rx.socket.Socket;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.functions.Func1;

public class GameEventAction implements Func1 {

  private final Socket socket;

  public GameEventAction(Socket socket) {
    this.socket = socket;
  }

  /**
   * Builds the item from the message alone, so for updates the caller must fill the message's gaps
   * from the stored entity before calling it.
   */
  private static GameEventItem toGameEventItem(GameEventMessage message) {
    GameEventItem gameEventItem =
        new GameEventItem(message.getId(), message.getLineChampionshipId(), message.aspect);

    gameEventItem.activeTeam = message.getDuration();
    gameEventItem.competitors = MarketUtils.messageToCompetitors(message);
    gameEventItem.startTime = message.getStartTime();
    gameEventItem.duration = message.getOutcomesCount();
    gameEventItem.scoreComment = message.getScoreComment();

    return gameEventItem;
  }

  /**
   * Keeps, in input order, only keys that MarketUtils.isZeroHandicapKey accepts, so only those
   * markets are ever subscribed; a null list throws NullPointerException.
   */
  private static List<String> filterValidMarketIds(List<String> gameMarketIds) {
    ArrayList<String> gameMarketIdsFiltered = new ArrayList<String>();
    for (String key : gameMarketIds) {
      if (MarketUtils.isZeroHandicapKey(key)) {
        gameMarketIdsFiltered.add(key);
      }
    }
    return gameMarketIdsFiltered;
  }

  @Override public Object call(Object object) {
    GameEventMessage message = (GameEventMessage) object;
    Object result = null;

    switch (message.aspect) {
      case C:
        GameEventRepository.insert(message);

        // Duplicate market ids collapse in the set and are requested once; an empty set sends no
        // request.
        Set<String> marketIdsFiltered = Sets.newHashSet(this.filterValidMarketIds(message.getGameMarketIds()));

        if (!marketIdsFiltered.isEmpty()) {
          this.socket.subscribeOnEvents(LineSubUtils.multiModelRequest(true),
              MessageType.GameMarket, marketIdsFiltered);
        }

        String scoreBoardId = null;
        // Only the first scoreboard id is used; a null list, an empty list or a null first entry
        // means no scoreboard subscription.
        if(message.getScoreBoardIds()!=null && !message.getScoreBoardIds().isEmpty()
            && message.getScoreBoardIds().get(0)!= null) {
          scoreBoardId = message.getScoreBoardIds().get(0);
          result = scoreBoardId;
        }

        if (scoreBoardId!=null) {
          socket.
              subscribeOnEvent(LineSubUtils.singleModelRequest(true), MessageType.ScoreBoard, scoreBoardId);
        }

        result = toGameEventItem(message);
        break;
      case U:
        GameEventEntity entity = GameEventRepository.findById(message.getId());

        // An update for an event that is not stored yet is dropped: nothing is subscribed or
        // saved, and null is returned.
        if (entity == null) {
          Log.e("GameEventAction", "Sleeping thread");
          break;
        }

        if (message.getGameMarketIds() != null && !message.getGameMarketIds().isEmpty()) {
          Set<String> oldMarketIds = Sets.newHashSet(
              filterValidMarketIds(entity.getGameMarketIds()));

          // Only ids that LineSubUtils.getNewIds reports from the stored and incoming filtered
          // lists are subscribed; when it reports none, no request is sent.
          Set<String> diffIds = LineSubUtils.getNewIds(oldMarketIds, filterValidMarketIds(message.getGameMarketIds()));

          if (!diffIds.isEmpty()) {

            this.socket.subscribeOnEvents(LineSubUtils.multiModelRequest(true),
                MessageType.GameMarket, diffIds);
          }
        }

        // Fields the message leaves null or empty are taken from the stored entity, so both the
        // item built below and the row saved afterwards keep their previous values.
        if (message.getStartTime() == null)
          message.setStartTime(entity.getStartTime());

        if (TextUtils.isEmpty(message.getLineChampionshipId()))
          message.setLineChampionshipId(entity.getLineChampionshipId());

        if (TextUtils.isEmpty(message.getDuration()))
          message.setDuration(entity.getDuration());

        if (message.getCompetitorIds() == null)
          message.setCompetitorIds(entity.getCompetitorIds());

        if (message.getCompetitorNames() == null)
          message.setCompetitorNames(entity.getCompetitorNames());

        if (message.getOutcomesCount() == null)
          message.setOutcomesCount(entity.getOutcomesCount());

        if (message.getDuration() == null)
          message.setDuration(entity.getDuration());

        if (message.getScoreComment() == null)
          message.setScoreComment(entity.getScoreComment());

        GameEventItem gameEventItem = toGameEventItem(message);

        // The message carries no score, so the stored JSON scoreboard is parsed into the item; a
        // stored null leaves scoreBoard unset.
        if (entity.getScore() != null)
          gameEventItem.scoreBoard = StringUtils.parseScoreBoard(entity.getScore());

        result = gameEventItem;

        // The row is saved after the merge, so the repository receives the filled-in fields.
        GameEventRepository.update(message);
        break;
      case D:
        // A delete returns a bare item holding only the id and aspect; the request for the event
        // id is sent before the row is deleted.
        result = new GameEventItem(message.getId(), message.aspect);
        this.socket.subscribeOnEvent(LineSubUtils.singleModelRequest(false), MessageType.GameEvent, message.getId());
        GameEventRepository.deleteById(message.getId());
        break;
      default:
        break;
    }

    return result;
  }
}

/*
 * Merges a scoreboard message into the score JSON stored on the game event that has the message's
 * id. It then returns an update item rebuilt from the stored entity, or null when the event cannot
 * be found. A scoreboard can arrive before its event is stored, so a miss is retried once after a
 * pause.
 */
package com.tordedor.mvp.model.livez.rx.event;

import android.util.Log;

import com.google.gson.Gson;
import com.tordedor.mvp.model.livez.domain.line.GameEventItem;
import com.tordedor.mvp.model.livez.repo.event.GameEventRepository;
import com.tordedor.util.StringUtils;
import com.tordedor.util.live.MarketUtils;
import com.renbelor.data.entity.live.market.GameEventEntity;
import com.renbelor.websocket.rx.model.data.event.ScoreBoardMessage;
import com.renbelor.websocket.rx.model.types.MessageAspect;

import rx.functions.Func1;

public class ScoreBoardAction implements Func1 {

  private final Gson gson = new Gson();

  private GameEventItem updateScoreBoard(ScoreBoardMessage message) {
    GameEventEntity gameEvent = GameEventRepository.findById(message.getId());

    //Retry with delay if game event wasn't found by requested id.
    if (gameEvent == null) {
      Log.e("ScoreBoardAction", "Sleeping thread");

      try {
        // Blocks the calling thread for 300 ms before the single retry; an interrupt is only
        // printed, and the retry still runs.
        Thread.sleep(300);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }

      gameEvent = GameEventRepository.findById(message.getId());
    }

    if (gameEvent == null) {
      Log.e("ScoreBoardAction", "game event not found. ID: " + message.getId());

      return null;
    }

    String scoreBoardJson = gameEvent.getScore();

    // With no stored score, the whole message becomes the score. Otherwise only non-empty point,
    // total and set values replace the stored ones, so a message with just a new point keeps the
    // stored total and set.
    if (scoreBoardJson == null) {
      gameEvent.setScore(gson.toJson(message));
    } else {
      ScoreBoardMessage scoreBoardMessage = StringUtils.parseScoreBoard(scoreBoardJson);

      if(message.getPoint() != null && !message.getPoint().isEmpty()) {
        scoreBoardMessage.setPoint(message.getPoint());
      }

      if(message.getTotal() != null && !message.getTotal().isEmpty()) {
        scoreBoardMessage.setTotal(message.getTotal());
      }

      if(message.getSet() != null && message.getSet().length > 0) {
        scoreBoardMessage.setSet(message.getSet());
      }

      gameEvent.setScore(gson.toJson(scoreBoardMessage));
    }

    gameEvent.update();

    GameEventItem eventItem =
        new GameEventItem(gameEvent.getId(), gameEvent.getLineChampionshipId(), MessageAspect.U);

    eventItem.startTime = gameEvent.getStartTime();
    eventItem.activeTeam = gameEvent.getDuration();
    eventItem.competitors = MarketUtils.entityToCompetitors(gameEvent);
    eventItem.duration = gameEvent.getOutcomesCount();
    // The item is built from the entity after saving, so it shows the merged score rather than the
    // partial message.
    eventItem.scoreBoard = StringUtils.parseScoreBoard(gameEvent.getScore());

    return eventItem;
  }

  @Override public Object call(Object object) {
    ScoreBoardMessage message = (ScoreBoardMessage) object;

    return updateScoreBoard(message);
  }
}

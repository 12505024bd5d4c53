/*
 * Game event child in a sport list, carrying its outcomes in a map keyed by string, along with
 * score data, competitors and start time. Identity rests on id alone: equals and hashCode ignore
 * every other field, so two instances with the same id collapse to one entry in a set or a map
 * key.
 */
package com.tordedor.mvp.model.livez.domain.line;

import com.tordedor.util.live.MarketUtils;
import com.renbelor.websocket.rx.model.data.event.ScoreBoardMessage;
import com.renbelor.websocket.rx.model.types.MessageAspect;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GameEventItem implements ChildItem {
    public final String id;
    public final MessageAspect aspect;

    public String name;

    public String key;

    public Map<String, OutcomeItem> outcomes;

    public Integer duration;
    public String scoreComment;
    public String activeTeam;
    public List<Competitor> competitors;

    public ScoreBoardMessage scoreBoard;

    public Date startTime;

    /**
     * Leaves name, key and outcomes null, so code that builds an item this way must set them
     * before reading outcomes.
     */
    public GameEventItem(String id, MessageAspect aspect) {
        this.id = id;
        this.aspect = aspect;
    }

    /**
     * Derives key from name through MarketUtils and starts with an empty outcomes map.
     */
    public GameEventItem(String id, String name, MessageAspect aspect) {
        this.id = id;
        this.aspect = aspect;
        this.name = name;
        this.key = MarketUtils.toMarketKey(name);
        this.outcomes = new HashMap<>();
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean isGameEvent() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GameEventItem)) return false;

        GameEventItem item = (GameEventItem) o;

        // id must be non-null, or this throws NullPointerException; the same holds for hashCode.
        return id.equals(item.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}

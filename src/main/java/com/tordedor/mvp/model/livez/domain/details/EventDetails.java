/*
 * Builds a snapshot of one live event for its details screen. The constructor looks up the
 * GameEventEntity and its championship in their repositories, then derives the sport id,
 * competitors, parsed scoreboard, formatted score, match minute, half-time flag and market ids
 * once into final fields. The getters then format team names and scores from those fields without
 * going back to the repositories.
 */
package com.tordedor.mvp.model.livez.domain.details;

import android.content.Context;

import com.tordedor.mvp.model.livez.domain.line.Competitor;
import com.tordedor.mvp.model.livez.repo.event.GameEventRepository;
import com.tordedor.mvp.model.livez.repo.line.LineChampionshipRepository;
import com.tordedor.util.StringUtils;
import com.tordedor.util.live.EventDetailUtils;
import com.tordedor.util.live.LineMapper;
import com.tordedor.util.live.MarketUtils;
import com.renbelor.data.entity.live.line.LineChampionshipEntity;
import com.renbelor.data.entity.live.market.GameEventEntity;
import com.renbelor.websocket.rx.model.data.event.ScoreBoardMessage;

import java.util.List;

public class EventDetails {

    public final String eventId;

    public final String championshipName;
    public final ScoreBoardMessage scoreBoard;
    public final List<Competitor> competitors;
    public final String scoreText;
    public final String duration;
    public final String sportId;
    public final Integer activeTeam;
    public final boolean isSetSport;
    public final boolean isHalfTime;
    public final int sportCode;
    public final List<String> marketIds;

    public EventDetails(Context context, String gameEventId) {
        GameEventEntity gameEventEntity = GameEventRepository.findById(gameEventId);
        LineChampionshipEntity lineChampionship =
                LineChampionshipRepository.findById(gameEventEntity.getLineChampionshipId());
        // The championship id is split on pipePattern and part 1 becomes the sport id. An id with
        // fewer than two parts throws ArrayIndexOutOfBoundsException.
        sportId = StringUtils.pipePattern.split(gameEventEntity.getLineChampionshipId())[1];
        eventId = gameEventId;
        championshipName = lineChampionship.getName();
        competitors = MarketUtils.entityToCompetitors(gameEventEntity);
        scoreBoard = StringUtils.parseScoreBoard(gameEventEntity.getScore());
        // The formatted score uses both scoreBoard and sportId, so this line must stay after both
        // are assigned.
        scoreText = StringUtils.formatSetCount(context.getResources(), scoreBoard, sportId);
        duration = StringUtils.formatMatchMinute(gameEventEntity.getDuration());
        activeTeam = gameEventEntity.getActiveTeam();
        // isSetSport and sportCode also depend on sportId, which is why sportId is computed before
        // any of the other fields.
        isSetSport = LineMapper.hasSetScores(sportId);
        sportCode = LineMapper.getResourceHolder(sportId).colorId;
        // Compares the score comment to "ht" ignoring case, so "HT" and "Ht" also set isHalfTime.
        // A null comment gives false.
        isHalfTime = gameEventEntity.getScoreComment() != null
                && gameEventEntity.getScoreComment().equalsIgnoreCase("ht");
        marketIds = gameEventEntity.getGameMarketIds();
    }

    /**
     * The home side is competitor 0 when there are one or two competitors. With four, competitors
     * 0 and 1 are joined with " / ", so [A, B, C, D] gives "A / B". A null list, an empty list or
     * any other count gives "-".
     */
    public final String getHomeTeamName() {
        String tmpHomeTeamName = "-";
        if (competitors != null && !competitors.isEmpty()) {
            switch (competitors.size()) {
                case 2:
                case 1:
                    Competitor competitor = competitors.get(0);
                    tmpHomeTeamName = competitor.name;
                    break;
                case 4:
                    Competitor competitor1 = competitors.get(0);
                    Competitor competitor2 = competitors.get(1);
                    tmpHomeTeamName = competitor1.name + " / " + competitor2.name;

                    break;
                default:
                    break;
            }
        }
        return tmpHomeTeamName;
    }

    /**
     * Mirrors getHomeTeamName: competitor 1 when there are two, and competitors 2 and 3 joined
     * when there are four. Any other count gives "-", including one competitor, so [A] yields home
     * "A" and away "-".
     */
    public final String getAwayTeamName() {
        String awayTeamName = "-";
        if (competitors != null && !competitors.isEmpty()) {
            switch (competitors.size()) {
                case 2:
                    Competitor competitor = competitors.get(1);
                    awayTeamName = competitor.name;
                    break;
                case 4:
                    Competitor competitor1 = competitors.get(2);
                    Competitor competitor2 = competitors.get(3);
                    awayTeamName = competitor1.name + " / " + competitor2.name;
                    break;
            }
        }
        return awayTeamName;
    }

    /**
     * Index 0 selects the home side and index 1 the away side in EventDetailUtils, as getAwayScore
     * shows.
     */
    public final String getHomeScore() {
        return EventDetailUtils.getTotalScore(0, scoreBoard);
    }

    public final String getAwayScore() {
        return EventDetailUtils.getTotalScore(1, scoreBoard);
    }

    /**
     * The header is built from the set data held in the parsed scoreboard.
     */
    public final String getSetScore() {
        return EventDetailUtils.buildScoreHeader(scoreBoard.getSet());
    }

    /**
     * Uses index 0, the same home index as getHomeScore.
     */
    public final String getHomeStats() {
        return EventDetailUtils.getPointScore(0, scoreBoard);
    }
}

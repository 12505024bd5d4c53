/*
 * Static DBFlow access for stored game events, mapping GameEventMessage payloads onto
 * GameEventEntity rows keyed by id. Insert, partial update and delete each run in their own
 * transaction on FlowDatabase, while lookup by id runs outside one. update relies on findById to
 * load the current row and then overwrites only the fields the message carries, so an event must
 * be inserted before later messages can change it.
 */
package com.tordedor.mvp.model.livez.repo.event;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.renbelor.data.cache.FlowDatabase;
import com.renbelor.data.entity.live.market.GameEventEntity;
import com.renbelor.data.entity.live.market.GameEventEntity_Table;
import com.renbelor.websocket.rx.model.data.event.GameEventMessage;

public class GameEventRepository {
    /**
     * Returns the single matching row, or null when no row has the id.
     */
    public static GameEventEntity findById(String id) {
        return new Select()
                .from(GameEventEntity.class)
                .where(GameEventEntity_Table.id.eq(id))
                .querySingle();
    }

    public static void insert(final GameEventMessage gameEventMessage) {
        FlowManager.getDatabase(FlowDatabase.class).executeTransaction(databaseWrapper -> {
            // Builds a fresh entity from every message field, nulls included, so all columns
            // reflect this message alone.
            GameEventEntity gameEventEntity = new GameEventEntity();
            gameEventEntity.setId(gameEventMessage.getId());

            gameEventEntity.setCompetitorIds(gameEventMessage.getCompetitorIds());
            gameEventEntity.setCompetitorNames(gameEventMessage.getCompetitorNames());

            gameEventEntity.setGameMarketIds(gameEventMessage.getGameMarketIds());
            gameEventEntity.setOutcomesCount(gameEventMessage.getOutcomesCount());

            gameEventEntity.setStartTime(gameEventMessage.getStartTime());
            gameEventEntity.setDuration(gameEventMessage.getDuration());
            gameEventEntity.setScoreComment(gameEventMessage.getScoreComment());
            gameEventEntity.setActiveTeam(gameEventMessage.getActiveTeam());

            gameEventEntity.setLineChampionshipId(gameEventMessage.getLineChampionshipId());

            gameEventEntity.save();
        });
    }

    public static void update(final GameEventMessage gameEventMessage) {
        FlowManager.getDatabase(FlowDatabase.class).executeTransaction(databaseWrapper -> {
            GameEventEntity gameEventEntity = findById(gameEventMessage.getId());
            // A message for an unknown id is dropped silently rather than creating a row, unlike
            // GameMarketRepository.update, which throws.
            if (gameEventEntity == null) return;

            if (gameEventMessage.getLineChampionshipId() != null)
                gameEventEntity.setLineChampionshipId(gameEventMessage.getLineChampionshipId());

            // Competitor lists are also skipped when empty, so an empty list cannot clear stored
            // competitors; gameMarketIds below has only the null check, so an empty value does
            // replace the stored ones.
            if (gameEventMessage.getCompetitorIds() != null && !gameEventMessage.getCompetitorIds().isEmpty())
                gameEventEntity.setCompetitorIds(gameEventMessage.getCompetitorIds());

            if (gameEventMessage.getCompetitorNames() != null && !gameEventMessage.getCompetitorNames().isEmpty())
                gameEventEntity.setCompetitorNames(gameEventMessage.getCompetitorNames());

            if (gameEventMessage.getGameMarketIds() != null)
                gameEventEntity.setGameMarketIds(gameEventMessage.getGameMarketIds());

            if (gameEventMessage.getOutcomesCount() != null)
                gameEventEntity.setOutcomesCount(gameEventMessage.getOutcomesCount());

            if (gameEventMessage.getStartTime() != null)
                gameEventEntity.setStartTime(gameEventMessage.getStartTime());

            if (gameEventMessage.getDuration() != null)
                gameEventEntity.setDuration(gameEventMessage.getDuration());

            if (gameEventMessage.getActiveTeam() != null)
                gameEventEntity.setActiveTeam(gameEventMessage.getActiveTeam());

            if (gameEventMessage.getScoreComment() != null)
                gameEventEntity.setScoreComment(gameEventMessage.getScoreComment());

            // Example: a message carrying only duration 90, with nulls elsewhere, changes just the
            // duration column before this write.
            gameEventEntity.update();
        });
    }

    public static void deleteById(final String id) {
        FlowManager.getDatabase(FlowDatabase.class).executeTransaction(databaseWrapper -> {
            // An id with no row deletes nothing and raises no error.
            new Delete()
                    .from(GameEventEntity.class)
                    .where(GameEventEntity_Table.id.eq(id))
                    .execute();
        });
    }
}

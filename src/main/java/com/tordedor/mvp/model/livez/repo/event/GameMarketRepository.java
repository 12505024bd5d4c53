/*
 * Static DBFlow access for stored game markets, turning GameMarketMessage payloads into
 * GameMarketEntity rows keyed by id, each linked to its game event through gameEventId. Writes run
 * inside FlowDatabase transactions; update loads the current row with findById and changes only
 * the fields the message supplies.
 */
package com.tordedor.mvp.model.livez.repo.event;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.renbelor.data.cache.FlowDatabase;
import com.renbelor.data.entity.live.market.GameMarketEntity;
import com.renbelor.data.entity.live.market.GameMarketEntity_Table;
import com.renbelor.websocket.rx.model.data.event.GameMarketMessage;

public class GameMarketRepository {

    public static GameMarketEntity findById(String id) {
        return new Select()
                .from(GameMarketEntity.class)
                .where(GameMarketEntity_Table.id.eq(id))
                .querySingle();
    }

    public static void insert(final GameMarketMessage gameMarketMessage) {
        FlowManager.getDatabase(FlowDatabase.class).executeTransaction(databaseWrapper -> {
            // Copies all five message fields, nulls included, into a new entity.
            GameMarketEntity gameMarketEntity = new GameMarketEntity();
            gameMarketEntity.setId(gameMarketMessage.getId());
            gameMarketEntity.setCode(gameMarketMessage.getCode());
            gameMarketEntity.setName(gameMarketMessage.getName());
            gameMarketEntity.setOutcomeGroupIds(gameMarketMessage.getOutcomeGroupIds());
            gameMarketEntity.setGameEventId(gameMarketMessage.getGameEventId());

            gameMarketEntity.save();
        });
    }

    public static void update(final GameMarketMessage gameMarketMessage) {
        FlowManager.getDatabase(FlowDatabase.class).executeTransaction(databaseWrapper -> {
            GameMarketEntity gameMarketEntity = findById(gameMarketMessage.getId());
            // Unlike the game event repository, a missing market is an error: the exception is
            // thrown inside the transaction lambda before any write, so no row changes.
            if (gameMarketEntity == null)
                throw new IllegalArgumentException("There's no game market with id: " + gameMarketMessage.getId());

            // Only name, code and outcomeGroupIds can change here; gameEventId keeps the value it
            // was inserted with.
            if (gameMarketMessage.getName() != null)
                gameMarketEntity.setName(gameMarketMessage.getName());

            if (gameMarketMessage.getCode() != null)
                gameMarketEntity.setCode(gameMarketMessage.getCode());

            if (gameMarketMessage.getOutcomeGroupIds() != null)
                gameMarketEntity.setOutcomeGroupIds(gameMarketMessage.getOutcomeGroupIds());

            gameMarketEntity.update();
        });
    }

    public static void deleteById(final String id) {
        FlowManager.getDatabase(FlowDatabase.class).executeTransaction(databaseWrapper -> {
            // Compiles the delete into a statement and runs it; an id with no row deletes nothing.
            SQLite.delete(GameMarketEntity.class)
                    .where(GameMarketEntity_Table.id.eq(id))
                    .compileStatement()
                    .execute();
        });
    }
}

/*
 * Mirrors championship messages from the websocket model into the local DBFlow table of
 * championship entities, keyed by id. insert copies every message field into a new entity, update
 * patches an existing row, and delete removes rows by id. Each write runs synchronously inside its
 * own transaction on FlowDatabase. update uses findById to look up the row inside that
 * transaction.
 */
package com.tordedor.mvp.model.livez.repo.line;

import android.support.annotation.Nullable;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.renbelor.data.cache.FlowDatabase;
import com.renbelor.data.entity.live.line.LineChampionshipEntity;
import com.renbelor.data.entity.live.line.LineChampionshipEntity_Table;
import com.renbelor.websocket.rx.model.data.LineChampionshipMessage;

public class LineChampionshipRepository {

    @Nullable
    public static LineChampionshipEntity findById(String championshipId) {
        return new Select()
                .from(LineChampionshipEntity.class)
                .where(LineChampionshipEntity_Table.id.is(championshipId))
                .querySingle();
    }

    public static void insert(LineChampionshipMessage message){
        FlowManager.getDatabase(FlowDatabase.class).executeTransaction(wrapper -> {
            LineChampionshipEntity entity = new LineChampionshipEntity();
            entity.setId(message.getId());
            entity.setGameEventIds(message.getGameEventIds());
            entity.setName(message.getName());
            entity.setLineCountryId(message.getLineCountryId());
            // save() inserts the entity, or updates it if the row already exists, so inserting a
            // repeated id overwrites the stored fields.
            entity.save();

        });
    }

    public static void update(LineChampionshipMessage message){
        FlowManager.getDatabase(FlowDatabase.class).executeTransaction(wrapper -> {
            LineChampionshipEntity entity = findById(message.getId());
            // A missing row is an error here: the exception escapes executeTransaction, so nothing
            // is written.
            if (entity == null)
                throw new IllegalArgumentException(
                        "There's no lineChampionship with id: " + message.getId());

            // Null means the message leaves that field unchanged; for example, a message carrying
            // only a new name keeps the stored event ids and country id.
            if (message.getGameEventIds() != null) {
                entity.setGameEventIds(message.getGameEventIds());
            }

            if (message.getLineCountryId() != null) {
                entity.setLineCountryId(message.getLineCountryId());
            }

            if (message.getName() != null) {
                entity.setName(message.getName());
            }

            entity.update();
        });
    }

    public static void delete(String id){
        FlowManager.getDatabase(FlowDatabase.class).executeTransaction((DatabaseWrapper databaseWrapper) -> {
            new Delete().from(LineChampionshipEntity.class)
                    .where(LineChampionshipEntity_Table.id.is(id))
                    .execute();
        });
    }
}

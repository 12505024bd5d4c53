/*
 * Maintains the local DBFlow table of sport entities from sport messages. insert copies all
 * fields, including line id, counts, country ids and code. update patches an existing row, and
 * delete removes rows by id. Each write runs synchronously in its own transaction on FlowDatabase,
 * and update looks up its row through findById inside that transaction.
 */
package com.tordedor.mvp.model.livez.repo.line;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.renbelor.data.cache.FlowDatabase;
import com.renbelor.data.entity.live.line.LineSportEntity;
import com.renbelor.data.entity.live.line.LineSportEntity_Table;
import com.renbelor.websocket.rx.model.data.LineSportMessage;

public class LineSportRepository {

    @Nullable
    public static LineSportEntity findById(String sportId) {
        return new Select()
                .from(LineSportEntity.class)
                .where(LineSportEntity_Table.id.is(sportId))
                .querySingle();
    }

    public static void insert(LineSportMessage message){
        FlowManager.getDatabase(FlowDatabase.class).executeTransaction(wrapper -> {
            LineSportEntity entity = new LineSportEntity();
            entity.setId(message.getId());
            entity.setLineId(message.getLineId());
            entity.setChampionshipsCount(message.getChampionshipsCount());
            entity.setGameEventsCount(message.getGameEventsCount());
            entity.setLineCountryIds(message.getLineCountryIds());
            entity.setCode(message.getCode());
            // save() updates the row instead if it already exists.
            entity.save();
        });
    }

    public static void update(LineSportMessage message){
        FlowManager.getDatabase(FlowDatabase.class).executeTransaction(wrapper -> {
            LineSportEntity entity = findById(message.getId());
            // Unlike the other repositories' update, an unknown id is ignored rather than thrown,
            // so updates for sports not yet inserted are dropped silently.
            if (entity == null)
                return;

            if (message.getLineCountryIds() != null) {
                entity.setLineCountryIds(message.getLineCountryIds());
            }

            // Code is skipped when null or empty, so a message with code "" keeps the stored code,
            // while the other fields are skipped only when null.
            if (!TextUtils.isEmpty(message.getCode())) {
                entity.setCode(message.getCode());
            }

            if (message.getChampionshipsCount() != null) {
                entity.setChampionshipsCount(message.getChampionshipsCount());
            }

            if (message.getGameEventsCount() != null) {
                entity.setGameEventsCount(message.getGameEventsCount());
            }

            entity.update();
        });
    }

    public static void delete(String id){
        // Deleting an id with no matching row completes without error.
        FlowManager.getDatabase(FlowDatabase.class).executeTransaction((DatabaseWrapper databaseWrapper) -> {
            new Delete().from(LineSportEntity.class)
                    .where(LineSportEntity_Table.id.is(id))
                    .execute();
        });
    }

}

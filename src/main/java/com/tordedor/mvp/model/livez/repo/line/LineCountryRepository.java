/*
 * Keeps the local DBFlow table of country entities in step with country messages, keyed by id.
 * insert builds a full entity from a message, update patches an existing row, and delete removes
 * rows. Each of these writes runs inside a synchronous transaction on FlowDatabase, and update
 * finds its row through findById.
 */
package com.tordedor.mvp.model.livez.repo.line;

import android.support.annotation.Nullable;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.renbelor.data.cache.FlowDatabase;
import com.renbelor.data.entity.live.line.LineCountryEntity;
import com.renbelor.data.entity.live.line.LineCountryEntity_Table;
import com.renbelor.websocket.rx.model.data.LineCountryMessage;

public class LineCountryRepository {

    @Nullable
    public static LineCountryEntity findById(String countryId) {
        return new Select()
                .from(LineCountryEntity.class)
                .where(LineCountryEntity_Table.id.is(countryId))
                .querySingle();
    }

    public static void insert(LineCountryMessage message){
        FlowManager.getDatabase(FlowDatabase.class).executeTransaction(wrapper -> {
            LineCountryEntity entity = new LineCountryEntity();
            entity.setId(message.getId());
            entity.setCode(message.getCode());
            entity.setLineChampionshipIds(message.getLineChampionshipIds());
            entity.setLineSportId(message.getLineSportId());
            // Overwrites an existing row instead of failing, since save() updates when the row
            // already exists.
            entity.save();

        });
    }

    public static void update(LineCountryMessage message){
        FlowManager.getDatabase(FlowDatabase.class).executeTransaction(wrapper -> {
            LineCountryEntity entity = findById(message.getId());
            // Throws when the id is unknown, so a country must be inserted before it is updated.
            if (entity == null)
                throw new IllegalArgumentException(
                        "There's no lineCountry with id: " + message.getId());

            // Only championship ids and code are patched, each only when non-null; the sport id
            // set by insert stays as stored.
            if (message.getLineChampionshipIds() != null) {
                entity.setLineChampionshipIds(message.getLineChampionshipIds());
            }

            if (message.getCode() != null) {
                entity.setCode(message.getCode());
            }

            entity.update();
        });
    }

    public static void delete(String id){
        // Deleting an id that has no row matches nothing and completes without error.
        FlowManager.getDatabase(FlowDatabase.class).executeTransaction((DatabaseWrapper databaseWrapper) -> {
            new Delete().from(LineCountryEntity.class)
                    .where(LineCountryEntity_Table.id.is(id))
                    .execute();
        });
    }
}

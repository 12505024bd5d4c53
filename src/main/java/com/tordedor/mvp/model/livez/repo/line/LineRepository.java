/*
 * Stores line messages as DBFlow line entities and patches them later. insert writes in a
 * background transaction, whereas findById and update run synchronously on the calling thread
 * without a transaction.
 */
package com.tordedor.mvp.model.livez.repo.line;

import android.support.annotation.Nullable;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.renbelor.data.cache.FlowDatabase;
import com.renbelor.data.entity.live.line.LineEntity;
import com.renbelor.data.entity.live.line.LineEntity_Table;
import com.renbelor.websocket.rx.model.data.LineMessage;

public class LineRepository {

    @Nullable
    public static LineEntity findById(String lineId) {
        return new Select()
                .from(LineEntity.class)
                .where(LineEntity_Table.id.is(lineId))
                .querySingle();
    }


    public static void insert(LineMessage lineMessage){
        // execute() only queues the transaction, so a findById or update called right after insert
        // may not see the new row yet.
        FlowManager.getDatabase(FlowDatabase.class).beginTransactionAsync(wrapper -> {
            LineEntity lineEntity = new LineEntity();
            lineEntity.setId(lineMessage.getId());
            lineEntity.setEventsCount(lineMessage.getEventsCount());
            lineEntity.setLineSportIds(lineMessage.getSportIds());
            lineEntity.save();

        }).build().execute();
    }

    public static void update(LineMessage lineMessage){
        LineEntity line = findById(lineMessage.getId());
        // Unknown ids throw, so the row must already be written before update is called.
        if (line == null)
            throw new IllegalArgumentException(
                    "There's no line with id: " + lineMessage.getId());

        // Event count and sport ids are replaced only when the message carries them.
        if (lineMessage.getEventsCount() != null) {
            line.setEventsCount(lineMessage.getEventsCount());
        }
        if (lineMessage.getSportIds() != null) {
            line.setLineSportIds(lineMessage.getSportIds());
        }
        line.update();
    }
}

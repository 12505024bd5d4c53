/*
 * Keeps outcome group rows in the local DBFlow database in step with outcome group messages. It
 * looks rows up by id, inserts every field of a message, applies partial updates that keep stored
 * fields the message leaves null, and deletes by id. Each write runs inside a transaction on
 * FlowDatabase. The update path reads the existing row through findById before changing it, so a
 * group must be inserted before it can be updated.
 */
package com.tordedor.mvp.model.livez.repo.outcome;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.renbelor.data.cache.FlowDatabase;
import com.renbelor.data.entity.live.outcome.OutcomeGroupEntity;
import com.renbelor.data.entity.live.outcome.OutcomeGroupEntity_Table;
import com.renbelor.websocket.rx.model.data.outcome.OutcomeGroupMessage;

public class OutcomeGroupRepository {
  /**
   * Find outcome group entity by ID
   *
   * @param id outcome group ID
   *
   * @return outcome group entity
   */
  public static OutcomeGroupEntity findById(final String id) {
    // Returns null when no row has this id; the id is matched by equality and querySingle yields
    // at most one entity.
    return new Select()
        .from(OutcomeGroupEntity.class)
        .where(OutcomeGroupEntity_Table.id.eq(id))
        .querySingle();
  }

  /**
   * Insert outcome group to DB
   *
   * @param outcomeGroupMessage outcome group
   */
  public static void insertOutcomeGroup(final OutcomeGroupMessage outcomeGroupMessage) {
    FlowManager.getDatabase(FlowDatabase.class)
        .executeTransaction(new ITransaction() {
          @Override public void execute(DatabaseWrapper databaseWrapper) {
            // A fresh entity is built rather than looked up, so all three stored fields come
            // straight from the message.
            OutcomeGroupEntity outcomeGroupEntity = new OutcomeGroupEntity();
            outcomeGroupEntity.setId(outcomeGroupMessage.getId());
            outcomeGroupEntity.setOutcomeIds(outcomeGroupMessage.getOutcomeIds());
            outcomeGroupEntity.setGameMarketId(outcomeGroupMessage.getGameMarketId());
            outcomeGroupEntity.save();
          }
        });
  }

  /**
   * Update existing outcome group in DB
   *
   * @param outcomeGroupMessage outcome group
   */
  public static void updateOutcomeGroup(final OutcomeGroupMessage outcomeGroupMessage) {
    FlowManager.getDatabase(FlowDatabase.class)
        .executeTransaction(new ITransaction() {
          @Override public void execute(DatabaseWrapper databaseWrapper) {
            OutcomeGroupEntity outcomeGroupEntity = findById(outcomeGroupMessage.getId());

            // An update for an unknown id throws IllegalArgumentException inside the transaction
            // instead of creating the row, so callers must insert first.
            if (outcomeGroupEntity == null) {
              throw new IllegalArgumentException(
                  "There's no outcome group with id: " + outcomeGroupMessage.getId());
            }

            // Only non-null fields overwrite stored ones, so a message carrying just outcome ids
            // leaves the stored game market id as it was.
            if (outcomeGroupMessage.getOutcomeIds() != null) {
              outcomeGroupEntity.setOutcomeIds(outcomeGroupMessage.getOutcomeIds());
            }
            if (outcomeGroupMessage.getGameMarketId() != null) {
              outcomeGroupEntity.setGameMarketId(outcomeGroupMessage.getGameMarketId());
            }

            outcomeGroupEntity.update();
          }
        });
  }

  /**
   * Delete outcome group from DB
   *
   * @param id outcome group ID
   */
  public static void deleteOutcomeGroup(final String id) {
    FlowManager.getDatabase(FlowDatabase.class)
        .executeTransaction(new ITransaction() {
          @Override public void execute(DatabaseWrapper databaseWrapper) {
            // Deleting an id that matches no row removes nothing and raises no error.
            SQLite.delete(OutcomeGroupEntity.class)
                .where(OutcomeGroupEntity_Table.id.eq(id))
                .compileStatement()
                .execute();
          }
        });
  }
}

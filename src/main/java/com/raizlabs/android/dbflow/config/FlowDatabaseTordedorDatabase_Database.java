/*
 * Registers a DBFlow database definition that binds thirteen entity classes to one database. The
 * constructor first maps every entity class to this definition in the shared DatabaseHolder. Then,
 * for each class, it records the class in the inherited models list, indexes it by table name and
 * builds its table adapter with the same holder and this definition. The two overrides give DBFlow
 * the database name and the FlowDatabase class this definition belongs to.
 */
package com.raizlabs.android.dbflow.config;

import com.renbelor.data.cache.FlowDatabase;
import com.renbelor.data.entity.bet.Bet;
import com.renbelor.data.entity.bet.BetHistory;
import com.renbelor.data.entity.bet.BetHistory_Table;
import com.renbelor.data.entity.bet.Bet_Table;
import com.renbelor.data.entity.live.line.LineChampionshipEntity;
import com.renbelor.data.entity.live.line.LineChampionshipEntity_Table;
import com.renbelor.data.entity.live.line.LineCountryEntity;
import com.renbelor.data.entity.live.line.LineCountryEntity_Table;
import com.renbelor.data.entity.live.line.LineEntity;
import com.renbelor.data.entity.live.line.LineEntity_Table;
import com.renbelor.data.entity.live.line.LineSportEntity;
import com.renbelor.data.entity.live.line.LineSportEntity_Table;
import com.renbelor.data.entity.live.market.GameEventEntity;
import com.renbelor.data.entity.live.market.GameEventEntity_Table;
import com.renbelor.data.entity.live.market.GameMarketEntity;
import com.renbelor.data.entity.live.market.GameMarketEntity_Table;
import com.renbelor.data.entity.live.outcome.OutcomeEntity;
import com.renbelor.data.entity.live.outcome.OutcomeEntity_Table;
import com.renbelor.data.entity.live.outcome.OutcomeGroupEntity;
import com.renbelor.data.entity.live.outcome.OutcomeGroupEntity_Table;
import com.renbelor.data.entity.live.score.ScoreBoardEntity;
import com.renbelor.data.entity.live.score.ScoreBoardEntity_Table;
import com.renbelor.data.entity.translation.TranslationModel;
import com.renbelor.data.entity.translation.TranslationModel_Table;
import com.renbelor.mvp.model.history.PaymentTransaction;
import com.renbelor.mvp.model.history.PaymentTransaction_Table;

/**
 * Each entity appears in four places: one holder registration plus entries in models,
 * modelTableNames and modelAdapters. Adding or removing an entity means editing all four, or the
 * holder and the three collections will disagree about it.
 */
public final class FlowDatabaseTordedorDatabase_Database extends DatabaseDefinition {
    /**
     * The holder is filled here and also passed to every adapter constructor, so all adapters
     * share the registry this constructor writes.
     */
    public FlowDatabaseTordedorDatabase_Database(DatabaseHolder databaseHolder) {
        super();
        // All thirteen class-to-database mappings are written before any adapter is constructed,
        // so each adapter constructor below receives a holder that already maps every entity to
        // this definition.
        databaseHolder.putDatabaseForTable(GameMarketEntity.class, this);
        databaseHolder.putDatabaseForTable(LineEntity.class, this);
        databaseHolder.putDatabaseForTable(OutcomeGroupEntity.class, this);
        databaseHolder.putDatabaseForTable(LineChampionshipEntity.class, this);
        databaseHolder.putDatabaseForTable(ScoreBoardEntity.class, this);
        databaseHolder.putDatabaseForTable(BetHistory.class, this);
        databaseHolder.putDatabaseForTable(GameEventEntity.class, this);
        databaseHolder.putDatabaseForTable(OutcomeEntity.class, this);
        databaseHolder.putDatabaseForTable(PaymentTransaction.class, this);
        databaseHolder.putDatabaseForTable(Bet.class, this);
        databaseHolder.putDatabaseForTable(LineSportEntity.class, this);
        databaseHolder.putDatabaseForTable(LineCountryEntity.class, this);
        databaseHolder.putDatabaseForTable(TranslationModel.class, this);

        models.add(GameMarketEntity.class);
        // Table names are the entities' simple class names: the key "GameMarketEntity" resolves
        // back to GameMarketEntity.class. A repeated key would replace the earlier class in the
        // map.
        modelTableNames.put("GameMarketEntity", GameMarketEntity.class);
        // Each adapter is a new object bound to this definition and keyed by the same class used
        // in the two lines above, so there is one adapter per entity class.
        modelAdapters.put(GameMarketEntity.class, new GameMarketEntity_Table(databaseHolder, this));

        models.add(LineEntity.class);
        modelTableNames.put("LineEntity", LineEntity.class);
        modelAdapters.put(LineEntity.class, new LineEntity_Table(databaseHolder, this));

        models.add(OutcomeGroupEntity.class);
        modelTableNames.put("OutcomeGroupEntity", OutcomeGroupEntity.class);
        modelAdapters.put(OutcomeGroupEntity.class, new OutcomeGroupEntity_Table(databaseHolder, this));

        models.add(LineChampionshipEntity.class);
        modelTableNames.put("LineChampionshipEntity", LineChampionshipEntity.class);
        modelAdapters.put(LineChampionshipEntity.class, new LineChampionshipEntity_Table(databaseHolder, this));

        models.add(ScoreBoardEntity.class);
        modelTableNames.put("ScoreBoardEntity", ScoreBoardEntity.class);
        modelAdapters.put(ScoreBoardEntity.class, new ScoreBoardEntity_Table(databaseHolder, this));

        models.add(BetHistory.class);
        modelTableNames.put("BetHistory", BetHistory.class);
        modelAdapters.put(BetHistory.class, new BetHistory_Table(databaseHolder, this));

        models.add(GameEventEntity.class);
        modelTableNames.put("GameEventEntity", GameEventEntity.class);
        modelAdapters.put(GameEventEntity.class, new GameEventEntity_Table(databaseHolder, this));

        models.add(OutcomeEntity.class);
        modelTableNames.put("OutcomeEntity", OutcomeEntity.class);
        modelAdapters.put(OutcomeEntity.class, new OutcomeEntity_Table(databaseHolder, this));

        models.add(PaymentTransaction.class);
        modelTableNames.put("PaymentTransaction", PaymentTransaction.class);
        modelAdapters.put(PaymentTransaction.class, new PaymentTransaction_Table(databaseHolder, this));

        models.add(Bet.class);
        modelTableNames.put("Bet", Bet.class);
        modelAdapters.put(Bet.class, new Bet_Table(databaseHolder, this));

        models.add(LineSportEntity.class);
        modelTableNames.put("LineSportEntity", LineSportEntity.class);
        modelAdapters.put(LineSportEntity.class, new LineSportEntity_Table(databaseHolder, this));

        models.add(LineCountryEntity.class);
        modelTableNames.put("LineCountryEntity", LineCountryEntity.class);
        modelAdapters.put(LineCountryEntity.class, new LineCountryEntity_Table(databaseHolder, this));

        // TranslationModel is the last of the thirteen entities. A new entity needs a block like
        // this one plus its own putDatabaseForTable call above.
        models.add(TranslationModel.class);
        modelTableNames.put("TranslationModel", TranslationModel.class);
        modelAdapters.put(TranslationModel.class, new TranslationModel_Table(databaseHolder, this));

    }

    /**
     * DBFlow reads this name whenever it refers to the database by name, so changing it changes
     * every name-based lookup.
     */
    @Override
    public final String getDatabaseName() {
        return "TordedorDatabase";
    }

    /**
     * Links this definition to FlowDatabase.class, so a lookup by that class resolves here.
     */
    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        return FlowDatabase.class;
    }
}

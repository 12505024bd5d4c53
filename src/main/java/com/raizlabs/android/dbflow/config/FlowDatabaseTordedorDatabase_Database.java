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
 * Registers thirteen entity classes with a DatabaseHolder, all under this one definition.
 */
public final class FlowDatabaseTordedorDatabase_Database extends DatabaseDefinition {
    /**
     * The holder passed in gains a mapping from each entity class to this instance.
     */
    public FlowDatabaseTordedorDatabase_Database(DatabaseHolder databaseHolder) {
        super();
        // Every putDatabaseForTable call runs before any _Table adapter is built, and each adapter
        // receives both databaseHolder and this.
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

        // Each entity gets the same three registrations; a new table needs all three plus its
        // putDatabaseForTable call above.
        b.add(GameMarketEntity.class);
        // The string key is the class's simple name, as in every entry here; renaming a class
        // leaves this key stale.
        d.put("GameMarketEntity", GameMarketEntity.class);
        c.put(GameMarketEntity.class, new GameMarketEntity_Table(databaseHolder, this));

        b.add(LineEntity.class);
        d.put("LineEntity", LineEntity.class);
        c.put(LineEntity.class, new LineEntity_Table(databaseHolder, this));

        b.add(OutcomeGroupEntity.class);
        d.put("OutcomeGroupEntity", OutcomeGroupEntity.class);
        c.put(OutcomeGroupEntity.class, new OutcomeGroupEntity_Table(databaseHolder, this));

        b.add(LineChampionshipEntity.class);
        d.put("LineChampionshipEntity", LineChampionshipEntity.class);
        c.put(LineChampionshipEntity.class, new LineChampionshipEntity_Table(databaseHolder, this));

        b.add(ScoreBoardEntity.class);
        d.put("ScoreBoardEntity", ScoreBoardEntity.class);
        c.put(ScoreBoardEntity.class, new ScoreBoardEntity_Table(databaseHolder, this));

        b.add(BetHistory.class);
        d.put("BetHistory", BetHistory.class);
        c.put(BetHistory.class, new BetHistory_Table(databaseHolder, this));

        b.add(GameEventEntity.class);
        d.put("GameEventEntity", GameEventEntity.class);
        c.put(GameEventEntity.class, new GameEventEntity_Table(databaseHolder, this));

        b.add(OutcomeEntity.class);
        d.put("OutcomeEntity", OutcomeEntity.class);
        c.put(OutcomeEntity.class, new OutcomeEntity_Table(databaseHolder, this));

        b.add(PaymentTransaction.class);
        d.put("PaymentTransaction", PaymentTransaction.class);
        c.put(PaymentTransaction.class, new PaymentTransaction_Table(databaseHolder, this));

        b.add(Bet.class);
        d.put("Bet", Bet.class);
        c.put(Bet.class, new Bet_Table(databaseHolder, this));

        b.add(LineSportEntity.class);
        d.put("LineSportEntity", LineSportEntity.class);
        c.put(LineSportEntity.class, new LineSportEntity_Table(databaseHolder, this));

        b.add(LineCountryEntity.class);
        d.put("LineCountryEntity", LineCountryEntity.class);
        c.put(LineCountryEntity.class, new LineCountryEntity_Table(databaseHolder, this));

        b.add(TranslationModel.class);
        d.put("TranslationModel", TranslationModel.class);
        c.put(TranslationModel.class, new TranslationModel_Table(databaseHolder, this));

    }

    @Override
    public final String getDatabaseName() {
        // Returns a constant, so every instance of this definition reports the same name.
        return "TordedorDatabase";
    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        // Always returns FlowDatabase.class, whichever holder built this instance.
        return FlowDatabase.class;
    }
}

/*
 * Maps GameEventEntity objects to and from one SQLite table through DBFlow's ModelAdapter. The
 * static Property constants name each column for building queries, and ALL_COLUMN_PROPERTIES, the
 * insert SQL and the bind methods all use the same twelve-column order. Writes go through
 * bindToInsertStatement or bindToInsertValues, which turn the Date startTime into a Long and the
 * three list fields into Strings using converters taken from the DatabaseHolder in the
 * constructor. loadFromCursor reverses those conversions when reading. Rows are matched by id
 * alone, in getPrimaryConditionClause and exists.
 */
package com.renbelor.data.entity.live.market;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.renbelor.data.entity.converter.StringListConverter;

import java.util.Date;
import java.util.List;

public final class GameEventEntity_Table extends ModelAdapter<GameEventEntity> {
  /**
   * Primary Key
   */
  public static final Property<String> id = new Property<>(GameEventEntity.class, "id");

  /**
   * The Date value is stored through DateConverter as a Long, so queries on this property compare
   * against the converted number, not a Date.
   */
  public static final TypeConvertedProperty<Date, Long> startTime = new TypeConvertedProperty<Date, Long>(GameEventEntity.class, "startTime");

  public static final Property<String> duration = new Property<String>(GameEventEntity.class, "duration");

  public static final Property<String> scoreBoardId = new Property<String>(GameEventEntity.class, "scoreBoardId");

  public static final Property<Integer> activeTeam = new Property<Integer>(GameEventEntity.class, "activeTeam");

  /**
   * Each of the three list properties goes through the same StringListConverter, which turns the
   * raw List into one String column value.
   */
  public static final TypeConvertedProperty<List, String> competitorIds = new TypeConvertedProperty<List, String>(GameEventEntity.class, "competitorIds");

  public static final TypeConvertedProperty<List, String> competitorNames = new TypeConvertedProperty<List, String>(GameEventEntity.class, "competitorNames");

  public static final TypeConvertedProperty<List, String> gameMarketIds = new TypeConvertedProperty<List, String>(GameEventEntity.class, "gameMarketIds");

  /**
   * The only column written without a null check; on read a NULL or absent value becomes 0.
   */
  public static final IntProperty outcomesCount = new IntProperty(GameEventEntity.class, "outcomesCount");

  public static final Property<String> score = new Property<String>(GameEventEntity.class, "score");

  public static final Property<String> lineChampionshipId = new Property<String>(GameEventEntity.class, "lineChampionshipId");

  public static final Property<String> scoreComment = new Property<String>(GameEventEntity.class, "scoreComment");

  /**
   * The order here matches the column order in the insert SQL and the placeholder indices used by
   * bindToInsertStatement, so a new column has to be added at the same position in all three.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,startTime,duration,scoreBoardId,activeTeam,competitorIds,competitorNames,gameMarketIds,outcomesCount,score,lineChampionshipId,scoreComment};

  private final DateConverter dateConverter;

  private final StringListConverter stringListConverter;

  public GameEventEntity_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Converters are looked up by the Java type they handle and then cast, so if a converter of
    // another class is registered for Date or List, construction fails with ClassCastException.
    dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    stringListConverter = (StringListConverter) holder.getTypeConverterForClass(List.class);
  }

  @Override
  public final Class<GameEventEntity> getModelClass() {
    return GameEventEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`GameEventEntity`";
  }

  @Override
  public final GameEventEntity newInstance() {
    return new GameEventEntity();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Quoting first lets both "id" and "`id`" reach the same case, because every case label is
    // backtick-quoted.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`id`":{
        return id;
      }
      case "`startTime`":{
        return startTime;
      }
      case "`duration`":{
        return duration;
      }
      case "`scoreBoardId`":{
        return scoreBoardId;
      }
      case "`activeTeam`":{
        return activeTeam;
      }
      case "`competitorIds`":{
        return competitorIds;
      }
      case "`competitorNames`":{
        return competitorNames;
      }
      case "`gameMarketIds`":{
        return gameMarketIds;
      }
      case "`outcomesCount`":{
        return outcomesCount;
      }
      case "`score`":{
        return score;
      }
      case "`lineChampionshipId`":{
        return lineChampionshipId;
      }
      case "`scoreComment`":{
        return scoreComment;
      }
      default:
      // Any name that is not one of the twelve columns, including a column of another table, fails
      // here rather than returning null.
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Placeholder index is column position plus start, so with start 0 id binds at 1 and
   * scoreComment at 12. A non-zero start lets these values follow other bound arguments in a
   * larger statement.
   */
  @Override
  public final void bindToInsertStatement(@android.support.annotation.NonNull DatabaseStatement statement, @android.support.annotation.NonNull GameEventEntity model,
      int start) {
    if (model.id != null) {
      statement.bindString(1 + start, model.id);
    } else {
      statement.bindNull(1 + start);
    }
    // SQL NULL is bound when the Date is null and also when the converter returns null for a
    // non-null Date.
    Long olddateStartTime = null;
    if (model.startTime != null) {
      olddateStartTime = dateConverter.getDBValue(model.startTime);
    }
    if (olddateStartTime != null) {
      statement.bindLong(2 + start, olddateStartTime);
    } else {
      statement.bindNull(2 + start);
    }
    if (model.duration != null) {
      statement.bindString(3 + start, model.duration);
    } else {
      statement.bindNull(3 + start);
    }
    if (model.scoreBoardId != null) {
      statement.bindString(4 + start, model.scoreBoardId);
    } else {
      statement.bindNull(4 + start);
    }
    // activeTeam is a boxed Integer here, so a missing value becomes SQL NULL instead of throwing
    // on unboxing.
    if (model.activeTeam != null) {
      statement.bindLong(5 + start, model.activeTeam);
    } else {
      statement.bindNull(5 + start);
    }
    // The list fields follow the same pattern as startTime: convert only when non-null, then bind
    // NULL if either the field or the converted String is null.
    String oldcompetitorIds = null;
    if (model.competitorIds != null) {
      oldcompetitorIds = stringListConverter.getDBValue(model.competitorIds);
    }
    if (oldcompetitorIds != null) {
      statement.bindString(6 + start, oldcompetitorIds);
    } else {
      statement.bindNull(6 + start);
    }
    String oldcompetitorNames = null;
    if (model.competitorNames != null) {
      oldcompetitorNames = stringListConverter.getDBValue(model.competitorNames);
    }
    if (oldcompetitorNames != null) {
      statement.bindString(7 + start, oldcompetitorNames);
    } else {
      statement.bindNull(7 + start);
    }
    String oldgameMarketIds = null;
    if (model.gameMarketIds != null) {
      oldgameMarketIds = stringListConverter.getDBValue(model.gameMarketIds);
    }
    if (oldgameMarketIds != null) {
      statement.bindString(8 + start, oldgameMarketIds);
    } else {
      statement.bindNull(8 + start);
    }
    // Bound directly, with no null branch, so this column never receives NULL on insert.
    statement.bindLong(9 + start, model.outcomesCount);
    if (model.score != null) {
      statement.bindString(10 + start, model.score);
    } else {
      statement.bindNull(10 + start);
    }
    if (model.lineChampionshipId != null) {
      statement.bindString(11 + start, model.lineChampionshipId);
    } else {
      statement.bindNull(11 + start);
    }
    if (model.scoreComment != null) {
      statement.bindString(12 + start, model.scoreComment);
    } else {
      statement.bindNull(12 + start);
    }
  }

  /**
   * Fills ContentValues with the same values as bindToInsertStatement, keyed by unquoted column
   * names rather than by position.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, GameEventEntity model) {
    if (model.id != null) {
      values.put("id", model.id);
    } else {
      values.putNull("id");
    }
    Long olddateStartTime = null;
    if (model.startTime != null) {
      olddateStartTime = dateConverter.getDBValue(model.startTime);
    }
    if (olddateStartTime != null) {
      values.put("startTime", olddateStartTime);
    } else {
      values.putNull("startTime");
    }
    if (model.duration != null) {
      values.put("duration", model.duration);
    } else {
      values.putNull("duration");
    }
    if (model.scoreBoardId != null) {
      values.put("scoreBoardId", model.scoreBoardId);
    } else {
      values.putNull("scoreBoardId");
    }
    if (model.activeTeam != null) {
      values.put("activeTeam", model.activeTeam);
    } else {
      values.putNull("activeTeam");
    }
    String oldcompetitorIds = null;
    if (model.competitorIds != null) {
      oldcompetitorIds = stringListConverter.getDBValue(model.competitorIds);
    }
    if (oldcompetitorIds != null) {
      values.put("competitorIds", oldcompetitorIds);
    } else {
      values.putNull("competitorIds");
    }
    String oldcompetitorNames = null;
    if (model.competitorNames != null) {
      oldcompetitorNames = stringListConverter.getDBValue(model.competitorNames);
    }
    if (oldcompetitorNames != null) {
      values.put("competitorNames", oldcompetitorNames);
    } else {
      values.putNull("competitorNames");
    }
    String oldgameMarketIds = null;
    if (model.gameMarketIds != null) {
      oldgameMarketIds = stringListConverter.getDBValue(model.gameMarketIds);
    }
    if (oldgameMarketIds != null) {
      values.put("gameMarketIds", oldgameMarketIds);
    } else {
      values.putNull("gameMarketIds");
    }
    // Always put, so outcomesCount is present in the ContentValues even when it is zero.
    values.put("outcomesCount", model.outcomesCount);
    if (model.score != null) {
      values.put("score", model.score);
    } else {
      values.putNull("score");
    }
    if (model.lineChampionshipId != null) {
      values.put("lineChampionshipId", model.lineChampionshipId);
    } else {
      values.putNull("lineChampionshipId");
    }
    if (model.scoreComment != null) {
      values.put("scoreComment", model.scoreComment);
    } else {
      values.putNull("scoreComment");
    }
  }

  @Override
  public final void bindToStatement(@android.support.annotation.NonNull DatabaseStatement statement, @android.support.annotation.NonNull GameEventEntity model) {
    // Uses the insert binding with start 0, so a plain statement gets all twelve columns at
    // indices 1 through 12.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void bindToContentValues(@android.support.annotation.NonNull ContentValues values,
      @android.support.annotation.NonNull GameEventEntity model) {
    // Content values for any statement are the full set of insert values.
    bindToInsertValues(values, model);
  }

  @Override
  public final boolean exists(GameEventEntity model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals the model's id; hasData reports whether that query returned data
    // for the given database.
    return SQLite.selectCountOf().from(GameEventEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  @android.support.annotation.NonNull
  public final ConditionGroup getPrimaryConditionClause(GameEventEntity model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The key is the single id column, so two models with the same id address the same row
    // whatever their other fields hold.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Twelve placeholders, one per column in ALL_COLUMN_PROPERTIES order, filled by
    // bindToInsertStatement.
    return "INSERT INTO `GameEventEntity`(`id`,`startTime`,`duration`,`scoreBoardId`,`activeTeam`,`competitorIds`,`competitorNames`,`gameMarketIds`,`outcomesCount`,`score`,`lineChampionshipId`,`scoreComment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same SQL as getInsertStatementQuery, so the compiled statement binds with the same indices.
    return "INSERT INTO `GameEventEntity`(`id`,`startTime`,`duration`,`scoreBoardId`,`activeTeam`,`competitorIds`,`competitorNames`,`gameMarketIds`,`outcomesCount`,`score`,`lineChampionshipId`,`scoreComment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes a repeat call do nothing when the table is already there; id is the
    // primary key.
    return "CREATE TABLE IF NOT EXISTS `GameEventEntity`(`id` TEXT,`startTime` TEXT,`duration` TEXT,`scoreBoardId` TEXT,`activeTeam` INTEGER,`competitorIds` TEXT,`competitorNames` TEXT,`gameMarketIds` TEXT,`outcomesCount` INTEGER,`score` TEXT,`lineChampionshipId` TEXT,`scoreComment` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final void loadFromCursor(@android.support.annotation.NonNull Cursor cursor,
      @android.support.annotation.NonNull GameEventEntity model) {
    // getColumnIndex returns -1 when the cursor lacks the column. In that case, as with SQL NULL,
    // the field is reset rather than left as it was, so loading a partial projection clears fields
    // that were not selected.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getString(index_id);
    } else {
      model.id = null;
    }
    int index_startTime = cursor.getColumnIndex("startTime");
    if (index_startTime != -1 && !cursor.isNull(index_startTime)) {
      model.startTime = dateConverter.getModelValue(cursor.getLong(index_startTime));
    } else {
      // null is passed to the converter instead of being assigned directly, so what startTime
      // holds after a NULL or absent column is decided by DateConverter.
      model.startTime = dateConverter.getModelValue(null);
    }
    int index_duration = cursor.getColumnIndex("duration");
    if (index_duration != -1 && !cursor.isNull(index_duration)) {
      model.duration = cursor.getString(index_duration);
    } else {
      model.duration = null;
    }
    int index_scoreBoardId = cursor.getColumnIndex("scoreBoardId");
    if (index_scoreBoardId != -1 && !cursor.isNull(index_scoreBoardId)) {
      model.scoreBoardId = cursor.getString(index_scoreBoardId);
    } else {
      model.scoreBoardId = null;
    }
    int index_activeTeam = cursor.getColumnIndex("activeTeam");
    if (index_activeTeam != -1 && !cursor.isNull(index_activeTeam)) {
      // Read as an int and boxed; only a NULL or absent column yields a null activeTeam.
      model.activeTeam = cursor.getInt(index_activeTeam);
    } else {
      model.activeTeam = null;
    }
    int index_competitorIds = cursor.getColumnIndex("competitorIds");
    if (index_competitorIds != -1 && !cursor.isNull(index_competitorIds)) {
      model.competitorIds = stringListConverter.getModelValue(cursor.getString(index_competitorIds));
    } else {
      // As with startTime, the converter, not this method, decides what a NULL or absent list
      // column turns into.
      model.competitorIds = stringListConverter.getModelValue(null);
    }
    int index_competitorNames = cursor.getColumnIndex("competitorNames");
    if (index_competitorNames != -1 && !cursor.isNull(index_competitorNames)) {
      model.competitorNames = stringListConverter.getModelValue(cursor.getString(index_competitorNames));
    } else {
      model.competitorNames = stringListConverter.getModelValue(null);
    }
    int index_gameMarketIds = cursor.getColumnIndex("gameMarketIds");
    if (index_gameMarketIds != -1 && !cursor.isNull(index_gameMarketIds)) {
      model.gameMarketIds = stringListConverter.getModelValue(cursor.getString(index_gameMarketIds));
    } else {
      model.gameMarketIds = stringListConverter.getModelValue(null);
    }
    int index_outcomesCount = cursor.getColumnIndex("outcomesCount");
    if (index_outcomesCount != -1 && !cursor.isNull(index_outcomesCount)) {
      model.outcomesCount = cursor.getInt(index_outcomesCount);
    } else {
      // A NULL or absent count reads as 0, so it cannot be told apart from a stored zero.
      model.outcomesCount = 0;
    }
    int index_score = cursor.getColumnIndex("score");
    if (index_score != -1 && !cursor.isNull(index_score)) {
      model.score = cursor.getString(index_score);
    } else {
      model.score = null;
    }
    int index_lineChampionshipId = cursor.getColumnIndex("lineChampionshipId");
    if (index_lineChampionshipId != -1 && !cursor.isNull(index_lineChampionshipId)) {
      model.lineChampionshipId = cursor.getString(index_lineChampionshipId);
    } else {
      model.lineChampionshipId = null;
    }
    int index_scoreComment = cursor.getColumnIndex("scoreComment");
    if (index_scoreComment != -1 && !cursor.isNull(index_scoreComment)) {
      model.scoreComment = cursor.getString(index_scoreComment);
    } else {
      model.scoreComment = null;
    }
  }
}

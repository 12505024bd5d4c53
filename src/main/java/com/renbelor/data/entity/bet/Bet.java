/*
 * DBFlow table row for a single bet, tied to its owning BetHistory through a betHistoryId column;
 * Lombok generates accessors, equals and hashCode, with BaseModel's fields included.
 */
package com.renbelor.data.entity.bet;

import com.raizlabs.android.dbflow.annotation.ForeignKey;
import com.raizlabs.android.dbflow.annotation.ForeignKeyReference;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.renbelor.data.cache.FlowDatabase;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(database = FlowDatabase.class)
public class Bet extends BaseModel implements Serializable {
  /**
   * The database assigns this value on insert.
   */
  @PrimaryKey(autoincrement = true)
  long id;
  Float odd;
  String sportKind;
  String marketName;
  String outcomeName;
  Date gameStart;
  List competitorNames;
  /**
   * Saving a Bet also saves its BetHistory; the betHistoryId column holds that history's id.
   */
  @ForeignKey (saveForeignKeyModel = true, tableClass = BetHistory.class, references = @ForeignKeyReference(columnName = "betHistoryId", columnType = Integer.class, foreignKeyColumnName = "id"))
  BetHistory betHistory;
}

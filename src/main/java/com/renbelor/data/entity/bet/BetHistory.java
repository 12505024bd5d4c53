/*
 * DBFlow table row for one betting-history record that owns a list of Bet rows, which getBets
 * loads lazily by betHistoryId.
 */
package com.renbelor.data.entity.bet;

import com.raizlabs.android.dbflow.annotation.OneToMany;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.renbelor.data.cache.FlowDatabase;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The bets are left out of equals, hashCode and toString because each Bet includes its betHistory,
 * so including them would make the two classes call each other endlessly.
 */
@Data
@EqualsAndHashCode(callSuper = true, exclude = "bets")
@ToString(exclude = "bets")
@Table(database = FlowDatabase.class)
public class BetHistory extends BaseModel implements Serializable {
  @PrimaryKey(autoincrement = true)
  Integer id;
  Integer betKind;
  Integer betState;
  Float betSum;
  Float profit;
  String createdOn;
  Float odd;
  String denominator;
  Long accountNumber;
  /**
   * Saving or deleting a history also saves or deletes the bets in this field.
   */
  @OneToMany(methods = {OneToMany.Method.SAVE, OneToMany.Method.DELETE}, variableName = "bets")
  List<Bet> bets;

  public BetHistory () { }

  public BetHistory (final Integer id) {
    this.id = id;
  }

  /**
   * Loads the bets of this history from the DB when none are held yet.
   */
  public List<Bet> getBets () {

    // An empty list is treated like null, so a history with no bets queries the database again on
    // every call.
    if (bets == null || bets.isEmpty()) {
      bets = new Select()
              .from(Bet.class)
              .where(Bet_Table.betHistoryId.eq(id))
              .queryList();
    }

    return bets;
  }
}

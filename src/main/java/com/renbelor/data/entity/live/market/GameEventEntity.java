/*
 * Holds one game event as a DBFlow BaseModel. Lombok supplies accessors, toString, a no-argument
 * constructor, and equals/hashCode that include BaseModel's fields.
 */
package com.renbelor.data.entity.live.market;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@RequiredArgsConstructor
@ToString
@Getter
@Setter
public class GameEventEntity extends BaseModel {
    public String id;
    Date startTime;
    String duration;
    String scoreBoardId;
    Integer activeTeam;
    List competitorIds;
    List competitorNames;
    List gameMarketIds;
    /**
     * As a primitive, outcomesCount defaults to 0 and can never be null.
     */
    int outcomesCount;
    String score;
    String lineChampionshipId;
    String scoreComment;
}

/*
 * Holds a score board row of id, set, point and total strings. Lombok supplies accessors, plus
 * equals and hashCode that also consult BaseModel's.
 */
package com.renbelor.data.entity.live.score;

import com.raizlabs.android.dbflow.structure.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ScoreBoardEntity extends BaseModel {
    String id;

    String set;

    String point;

    String total;
}

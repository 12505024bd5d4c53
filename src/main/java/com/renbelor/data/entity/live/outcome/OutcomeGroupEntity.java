/*
 * Holds one group of outcome ids and its game market id. Lombok supplies accessors, plus equals
 * and hashCode that also consult BaseModel's.
 */
package com.renbelor.data.entity.live.outcome;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OutcomeGroupEntity extends BaseModel {
    String id;

    List outcomeIds;

    String gameMarketId;
}

/*
 * One outcome row whose package-private fields OutcomeEntity_Table reads and writes directly.
 * Lombok adds accessors, and equals and hashCode that include BaseModel's.
 */
package com.renbelor.data.entity.live.outcome;

import com.raizlabs.android.dbflow.structure.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OutcomeEntity extends BaseModel {

  String id;

  String name;

  Float marketValue;

  Float odd;

  String externalKey;

  Integer quickMarket;

  Boolean frozen;

  String outcomeGroupId;

}

/*
 * Holds a market's id, name, code, raw list of outcome group ids and game event id; Lombok adds
 * accessors, equals, hashCode and toString.
 */
package com.renbelor.data.entity.live.market;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class GameMarketEntity extends BaseModel {

    String id;

    String name;

    String code;

    List outcomeGroupIds;

    String gameEventId;
}

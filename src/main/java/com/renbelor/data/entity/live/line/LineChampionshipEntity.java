/*
 * DBFlow model row for a championship: id, name, a raw list of game event ids and a country id,
 * with Lombok accessors.
 */
package com.renbelor.data.entity.live.line;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LineChampionshipEntity extends BaseModel {

    public String id;

    String name;

    List gameEventIds;

    String lineCountryId;

}

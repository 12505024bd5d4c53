/*
 * DBFlow model for one line: a string id, an event count and an untyped list of sport ids; Lombok
 * supplies accessors and equality.
 */
package com.renbelor.data.entity.live.line;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
/**
 * Entity for storing line data.
 */
public class LineEntity extends BaseModel {

    String id;
    Integer eventsCount;

    List lineSportIds;
}

/*
 * DBFlow model for one sport in a line, holding ids, counts, the owning line id and a list of its
 * countries that getLineCountries fills on first access.
 */
package com.renbelor.data.entity.live.line;

import com.raizlabs.android.dbflow.sql.language.Condition;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
public class LineSportEntity extends BaseModel {

    String id;
    String code;
    Integer gameEventsCount;
    Integer championshipsCount;

    List lineCountryIds;
    List<LineCountryEntity> lineCountries;
    Integer lineId;

    // Lazily loads the countries belonging to this sport from the database
    public List<LineCountryEntity> getLineCountries(){
        // Once the list is set, later calls return it unchanged even if rows change; countries are
        // matched by their lineSportId against this id.
        if(lineCountries == null){
            lineCountries = new Select().from(LineCountryEntity.class)
                    .where(Condition.column(LineCountryEntity_Table.lineSportId.getNameAlias()).is(this.id))
                    .queryList();
        }
        return this.lineCountries;
    }

}

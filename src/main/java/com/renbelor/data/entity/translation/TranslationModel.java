/*
 * Holds one language's market and selection text for a translation key. @Data supplies the
 * accessors, and equality also takes in the BaseModel state.
 */
package com.renbelor.data.entity.translation;

import com.raizlabs.android.dbflow.structure.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TranslationModel extends BaseModel{

    String key;

    String lang;

    String market;

    String selection;

}

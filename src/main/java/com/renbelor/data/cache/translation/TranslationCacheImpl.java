/*
 * Stores translations in the DBFlow database and reads them back as TranslationModel rows whose
 * key column matches any of the given keys.
 */
package com.renbelor.data.cache.translation;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.renbelor.data.entity.mapper.TranslationEntityDataMapper;
import com.renbelor.data.entity.translation.TranslationModel;
import com.renbelor.data.entity.translation.TranslationModel_Table;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.mvp.model.translation.Translation;

import java.util.List;
import java.util.Set;

import rx.Observable;

public class TranslationCacheImpl implements TranslationCache {

  public TranslationCacheImpl(final ThreadExecutor threadExecutor) {

  }

  @Override
  public void insertAll(final List<Translation> translations) {
    // The mapper does both the conversion and the save, so each translation is written separately;
    // an empty list writes nothing, and a null list throws on iteration.
    TranslationEntityDataMapper mapper = new TranslationEntityDataMapper();

    for (Translation translation : translations) {
      mapper.transformAndSave(translation);
    }
  }

  @Override
  public Observable<List<TranslationModel>> selectAllByKey(final Set<String> key) {

    // The query runs right away, on the caller's thread, when this method is called, not when the
    // Observable is subscribed to; subscribers get that one list.
    return Observable.just(new Select()
            .from(TranslationModel.class)
            .where(TranslationModel_Table.key.in(key))
            .queryList());
  }

}

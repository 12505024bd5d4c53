package com.renbelor.data.cache.translation;

import com.renbelor.data.entity.translation.TranslationModel;
import com.renbelor.mvp.model.translation.Translation;

import java.util.List;
import java.util.Set;

import rx.Observable;

/**
 * Store for translations. Reads are keyed by translation key and return stored entity models, not
 * the domain objects that were inserted.
 */
public interface TranslationCache {

  /**
   * Retrieves from the DB the saved {@link com.renbelor.mvp.model.translation.Translation}s,
   * by given key list.
   */
  Observable<List<TranslationModel>> selectAllByKey(Set<String> key);

  /**
   * Saves a list of translations in the DB.
   * @param translations which should be inserted
   */
  void insertAll(List<Translation> translations);
}

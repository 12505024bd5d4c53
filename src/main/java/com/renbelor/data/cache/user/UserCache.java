package com.renbelor.data.cache.user;

import com.renbelor.mvp.model.account.AccountInfoV2;

import rx.Observable;

/**
 * Represents a cache to get, save and evict user info {@link AccountInfoV2} object.
 */
public interface UserCache {

  /**
   * Gets an {@link rx.Observable} which will emit its {@link com.renbelor.mvp.model.account.AccountInfoV2}.
   */
  Observable<AccountInfoV2> get();

  /**
   * Puts an {@link com.renbelor.mvp.model.account.AccountInfoV2} in the cache.
   *
   * @param accountInfo to be cached.
   */
  void put(AccountInfoV2 accountInfo);

  /**
   * Checks if an element (User) exists in the cache.
   */
  boolean isCached();

  /**
   * Checks if the cache is expired.
   */
  boolean isExpired();

  /**
   * Evicts all the elements of the cache.
   */
  void evictAll();
}

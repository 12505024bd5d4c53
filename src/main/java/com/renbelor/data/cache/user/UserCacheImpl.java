package com.renbelor.data.cache.user;

import android.content.Context;

import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.mvp.model.account.AccountInfoV2;
import com.renbelor.util.PrefUtils;

import rx.Observable;

public class UserCacheImpl implements UserCache {

  /**
   * Expiration time for cache data.
   */
  private static final long EXPIRATION_TIME = 3 * 60 * 1000L;
  private final Context context;
  private final ThreadExecutor threadExecutor;

  /**
   * Constructor of the class {@link UserCacheImpl}.
   *
   * @param context         {@link  Context}.
   * @param threadExecutor  {@link ThreadExecutor} to execute and post tasks.
   */
  public UserCacheImpl(Context context, ThreadExecutor threadExecutor) {
    this.context = context;
    this.threadExecutor = threadExecutor;
  }

  @Override
  public Observable<AccountInfoV2> get() {
    return null;
  }

  @Override
  public void put(AccountInfoV2 accountInfo) {

  }

  @Override
  public boolean isCached() {
    return false;
  }

  @Override
  public boolean isExpired() {
    long currentTime = System.currentTimeMillis();
    // EXPIRATION_TIME is 3 * 60 * 1000 = 180000 ms. Only a gap strictly greater than that counts
    // as expired, so exactly 180000 ms is still fresh.
    boolean expired = ((currentTime - this.getLastCacheUpdateTimeMillis()) > EXPIRATION_TIME);
    // Checking expiry also evicts, so this call changes the cache as well as reporting on it.
    if (expired) {
      this.evictAll();
    }
    return expired;
  }

  @Override
  public void evictAll() {

  }

  private void executeAsynchronously(Runnable runnable) {
    this.threadExecutor.execute(runnable);
  }

  /**
   * Get in millis, the last time the cache was updated.
   */
  private long getLastCacheUpdateTimeMillis() {
    return PrefUtils.getLastUserCacheUpdate(this.context);
  }

  /**
   * Sets in millis, the last time the cache was updated.
   */
  private void setLastCacheUpdateTimeMillis() {
    // Wall-clock millis, matching the currentTimeMillis that isExpired compares against.
    long currentMillis = System.currentTimeMillis();
    PrefUtils.saveLastUserCacheUpdate(this.context, currentMillis);
  }
}

/*
 * Dagger factory for the Gson instance from the NetworkModule object. It has no inputs, so there
 * is a single shared factory, created when InstanceHolder is first used, and each get calls the
 * module method again.
 */
package tech.pm.ams.vip.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NetworkModule_Gson$vip_releaseFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return gson$vip_release();
  }

  public static NetworkModule_Gson$vip_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson gson$vip_release() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.gson$vip_release());
  }

  public static final class InstanceHolder {
    public static final NetworkModule_Gson$vip_releaseFactory INSTANCE = new NetworkModule_Gson$vip_releaseFactory();
  }
}

/*
 * Dagger factory that produces the VipStrapiService from a Retrofit instance through
 * NetworkModule.INSTANCE, resolving Retrofit from its provider on every get call.
 */
package tech.pm.ams.vip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.pm.ams.vip.data.VipStrapiService;

@DaggerGenerated
public final class NetworkModule_VipService$vip_releaseFactory implements Factory<VipStrapiService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_VipService$vip_releaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VipStrapiService get() {
    return vipService$vip_release(retrofitProvider.get());
  }

  public static NetworkModule_VipService$vip_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_VipService$vip_releaseFactory(retrofitProvider);
  }

  public static VipStrapiService vipService$vip_release(Retrofit retrofit) {
    // A null result from the module throws NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.vipService$vip_release(retrofit));
  }
}

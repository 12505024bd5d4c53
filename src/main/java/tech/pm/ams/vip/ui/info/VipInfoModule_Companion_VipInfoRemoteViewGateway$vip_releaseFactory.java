/*
 * Supplies VipInfoRemoteViewGateway by calling a provides method on VipInfoModule's companion
 * object and feeding it the RemoteConfigStorage taken from the held provider.
 */
package tech.pm.ams.vip.ui.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.pm.ams.vip.data.RemoteConfigStorage;
import tech.pm.ams.vip.data.ui.VipInfoRemoteViewGateway;

@DaggerGenerated
public final class VipInfoModule_Companion_VipInfoRemoteViewGateway$vip_releaseFactory implements Factory<VipInfoRemoteViewGateway> {
    public final Provider<RemoteConfigStorage> storageProvider;

    public VipInfoModule_Companion_VipInfoRemoteViewGateway$vip_releaseFactory(Provider<RemoteConfigStorage> provider) {
        this.storageProvider = provider;
    }

    @Override
    public VipInfoRemoteViewGateway get() {
        // Each get call performs one storage lookup and builds one gateway; no result is kept
        // between calls.
        return vipInfoRemoteViewGateway$vip_release(this.storageProvider.get());
    }

    public static VipInfoModule_Companion_VipInfoRemoteViewGateway$vip_releaseFactory create(Provider<RemoteConfigStorage> provider) {
        return new VipInfoModule_Companion_VipInfoRemoteViewGateway$vip_releaseFactory(provider);
    }

    public static VipInfoRemoteViewGateway vipInfoRemoteViewGateway$vip_release(RemoteConfigStorage remoteConfigStorage) {
        // Throws a NullPointerException if the module method returns null, so this binding never
        // yields null to the classes that depend on it.
        return Preconditions.checkNotNullFromProvides(VipInfoModule.Companion.vipInfoRemoteViewGateway$vip_release(remoteConfigStorage));
    }
}

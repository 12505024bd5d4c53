/*
 * Supplies NativeDownloader instances built from an Android Context. The context provider stays
 * unresolved until get(), which goes through provideInstance and reads a context on each call.
 * Which Context arrives depends on how the provider is bound, not on this class.
 */
package com.tordedor.domain.update.downloaders;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeDownloader_Factory implements Factory<NativeDownloader> {
    public final Provider<Context> contextProvider;

    public NativeDownloader_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NativeDownloader get() {
        return provideInstance(contextProvider);
    }

    public static NativeDownloader_Factory create(Provider<Context> contextProvider) {
        return new NativeDownloader_Factory(contextProvider);
    }

    public static NativeDownloader newNativeDownloader(Context context) {
        return new NativeDownloader(context);
    }

    public static NativeDownloader provideInstance(Provider<Context> contextProvider) {
        return new NativeDownloader(contextProvider.get());
    }
}

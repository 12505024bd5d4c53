/*
 * Supplies ApkDownloadUseCase instances to a Dagger graph, each built around an RxDownloader.
 * get() calls provideInstance, which asks the stored provider for a downloader on every call.
 * Whether use cases share a downloader depends on that provider's binding, not on this class.
 * newApkDownloadUseCase builds directly from a downloader that is already resolved.
 */
package com.tordedor.domain.update;

import com.tordedor.domain.update.downloaders.RxDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApkDownloadUseCase_Factory implements Factory<ApkDownloadUseCase> {
    public final Provider<RxDownloader> rxDownloaderProvider;

    public ApkDownloadUseCase_Factory(Provider<RxDownloader> rxDownloaderProvider) {
        this.rxDownloaderProvider = rxDownloaderProvider;
    }

    @Override
    public ApkDownloadUseCase get() {
        return provideInstance(rxDownloaderProvider);
    }

    public static ApkDownloadUseCase_Factory create(Provider<RxDownloader> rxDownloaderProvider) {
        return new ApkDownloadUseCase_Factory(rxDownloaderProvider);
    }

    public static ApkDownloadUseCase newApkDownloadUseCase(RxDownloader rxDownloader) {
        return new ApkDownloadUseCase(rxDownloader);
    }

    public static ApkDownloadUseCase provideInstance(Provider<RxDownloader> rxDownloaderProvider) {
        return new ApkDownloadUseCase(rxDownloaderProvider.get());
    }
}

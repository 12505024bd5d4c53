/*
 * Supplies SubscribeOnTopSlidesUseCase instances to a Dagger graph from three providers: slides
 * repository, top slide mapper and remote config repository. get() delegates to provideInstance,
 * which pulls one value from each provider on every call and passes them to the constructor in
 * that order. Each get() therefore builds a new use case, and whether its dependencies are shared
 * depends on how the providers are bound. create only wraps the providers, and
 * newSubscribeOnTopSlidesUseCase builds directly from dependencies that are already resolved.
 */
package com.tordedor.domain.top.slides;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.data.slides.SlidesRepository;
import com.tordedor.presentation.top.mappers.TopSlideMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeOnTopSlidesUseCase_Factory implements Factory<SubscribeOnTopSlidesUseCase> {
    public final Provider<SlidesRepository> slidesRepositoryProvider;

    public final Provider<TopSlideMapper> topSlideMapperProvider;

    public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    /**
     * Only stores the providers and resolves none of them, so creating the factory is cheap and
     * each dependency is looked up only when get() builds a use case.
     */
    public SubscribeOnTopSlidesUseCase_Factory(Provider<SlidesRepository> slidesRepositoryProvider, Provider<TopSlideMapper> topSlideMapperProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        this.slidesRepositoryProvider = slidesRepositoryProvider;
        this.topSlideMapperProvider = topSlideMapperProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    @Override
    public SubscribeOnTopSlidesUseCase get() {
        return provideInstance(slidesRepositoryProvider, topSlideMapperProvider, remoteConfigRepositoryProvider);
    }

    public static SubscribeOnTopSlidesUseCase_Factory create(Provider<SlidesRepository> slidesRepositoryProvider, Provider<TopSlideMapper> topSlideMapperProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        return new SubscribeOnTopSlidesUseCase_Factory(slidesRepositoryProvider, topSlideMapperProvider, remoteConfigRepositoryProvider);
    }

    public static SubscribeOnTopSlidesUseCase newSubscribeOnTopSlidesUseCase(SlidesRepository slidesRepository, TopSlideMapper topSlideMapper, RemoteConfigRepository remoteConfigRepository) {
        return new SubscribeOnTopSlidesUseCase(slidesRepository, topSlideMapper, remoteConfigRepository);
    }

    public static SubscribeOnTopSlidesUseCase provideInstance(Provider<SlidesRepository> slidesRepositoryProvider, Provider<TopSlideMapper> topSlideMapperProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        return new SubscribeOnTopSlidesUseCase(slidesRepositoryProvider.get(), topSlideMapperProvider.get(), remoteConfigRepositoryProvider.get());
    }
}

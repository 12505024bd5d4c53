/*
 * Creates TopSlideMapper objects from a preferences repository and a color parser, both reached
 * through providers stored at construction. get resolves the two providers at request time through
 * provideInstance, while newTopSlideMapper takes values already resolved.
 */
package com.tordedor.presentation.top.mappers;

import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.utils.ColorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopSlideMapper_Factory implements Factory<TopSlideMapper> {
    public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

    public final Provider<ColorParser> colorParserProvider;

    public TopSlideMapper_Factory(
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
            Provider<ColorParser> colorParserProvider) {
        this.sharedPreferencesRepositoryProvider =
        sharedPreferencesRepositoryProvider;
        this.colorParserProvider = colorParserProvider;
    }

    @Override
    public TopSlideMapper get() {
        // Provider order must follow the constructor's parameter order: preferences repository
        // first, then color parser.
        return provideInstance(
                sharedPreferencesRepositoryProvider,
                colorParserProvider);
    }

    /**
     * Returns a new factory on every call; no factory is cached here.
     */
    public static TopSlideMapper_Factory create(
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
            Provider<ColorParser> colorParserProvider) {
        return new TopSlideMapper_Factory(
                sharedPreferencesRepositoryProvider,
                colorParserProvider);
    }

    public static TopSlideMapper provideInstance(
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
            Provider<ColorParser> colorParserProvider) {
        return new TopSlideMapper(
                sharedPreferencesRepositoryProvider.get(),
                colorParserProvider.get());
    }

    /**
     * No provider is touched, so this path cannot fail on a null provider, only on whatever the
     * constructor does with its arguments.
     */
    public static TopSlideMapper newTopSlideMapper(
            SharedPreferencesRepository sharedPreferencesRepository,
            ColorParser colorParser) {
        return new TopSlideMapper(
                sharedPreferencesRepository,
                colorParser);
    }
}

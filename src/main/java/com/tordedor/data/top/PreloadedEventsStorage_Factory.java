/*
 * Supplies PreloadedEventsStorage objects through the Dagger Factory interface; it needs no
 * dependencies, so one shared factory object serves every caller.
 */
package com.tordedor.data.top;

import dagger.internal.Factory;

public final class PreloadedEventsStorage_Factory implements Factory<PreloadedEventsStorage> {

    /**
     * Shared by every create() call; the factory holds no state, so it can be reused freely.
     */
    private static final PreloadedEventsStorage_Factory INSTANCE = new PreloadedEventsStorage_Factory();

    public static PreloadedEventsStorage_Factory create() {
        return INSTANCE;
    }

    public static PreloadedEventsStorage newPreloadedEventsStorage() {
        return new PreloadedEventsStorage();
    }

    @Override
    public PreloadedEventsStorage get() {
        return provideInstance();
    }

    public static PreloadedEventsStorage provideInstance() {
        return new PreloadedEventsStorage();
    }
}

/*
 * One shared factory instance, whose get() builds a new UIThread on every call; the DoubleCheck
 * wrapper in DaggerApplicationComponent is what keeps it to one.
 */
package com.tordedor.app;

import dagger.internal.Factory;

public final class UIThread_Factory implements Factory<UIThread> {
    private static final UIThread_Factory instance;

    static {
        instance = new UIThread_Factory();
    }

    public static Factory<UIThread> create() {
        return instance;
    }

    @Override
    public final UIThread get() {
        return new UIThread();
    }
}

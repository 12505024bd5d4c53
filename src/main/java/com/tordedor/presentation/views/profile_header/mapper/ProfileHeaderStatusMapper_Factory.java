/*
 * Hands out ProfileHeaderStatusMapper instances, whose constructor takes no arguments. create
 * always returns the single shared INSTANCE because the factory holds no providers, yet each get
 * still builds a new mapper.
 */
package com.tordedor.presentation.views.profile_header.mapper;

import dagger.internal.Factory;

public final class ProfileHeaderStatusMapper_Factory implements Factory<ProfileHeaderStatusMapper> {
    public static final ProfileHeaderStatusMapper_Factory INSTANCE = new ProfileHeaderStatusMapper_Factory();

    @Override
    public ProfileHeaderStatusMapper get() {
        return provideInstance();
    }

    public static ProfileHeaderStatusMapper_Factory create() {
        return INSTANCE;
    }

    public static ProfileHeaderStatusMapper provideInstance() {
        return new ProfileHeaderStatusMapper();
    }

    public static ProfileHeaderStatusMapper newProfileHeaderStatusMapper() {
        return new ProfileHeaderStatusMapper();
    }
}

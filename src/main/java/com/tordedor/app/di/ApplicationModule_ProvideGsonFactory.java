/*
 * Builds the shared Gson configuration: a date pattern for plain dates plus custom adapters for
 * DateTime, the registration-rank status enum, the sign-up channel and version types, and one
 * specific analytics list type. The factory holds no state, so one INSTANCE serves all callers,
 * and each get() call assembles a new Gson.
 */
package com.tordedor.app.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tordedor.common.constants.SignUpChannel;
import com.tordedor.common.constants.SignUpVersion;
import com.tordedor.data.profile.authenticated.dto.RegRankDeserializer;
import com.tordedor.data.remoteconfig.model.deserializers.DefaultSignUpChannelDeserializer;
import com.tordedor.data.remoteconfig.model.deserializers.RemoteConfigAnalyticsDeserializer;
import com.tordedor.data.remoteconfig.model.deserializers.SignUpVersionDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.joda.time.DateTime;

import jsonadapters.DateTimeDeserializer;
import jsonadapters.DateTimeSerializer;

import tech.pm.apm.core.common.data.model.AccountInfo;

public final class ApplicationModule_ProvideGsonFactory implements Factory<Gson>
{
    public static final ApplicationModule_ProvideGsonFactory INSTANCE = new ApplicationModule_ProvideGsonFactory();

    public static ApplicationModule_ProvideGsonFactory create() {
        return INSTANCE;
    }

    public static Gson provideInstance() {
        return proxyProvideGson();
    }

    public static Gson proxyProvideGson() {
        GsonBuilder builder = new GsonBuilder();
        // The 'T' and 'Z' are quoted, so Gson treats them as literal characters in the pattern,
        // for example 2020-01-02T03:04:05.678Z.
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // The serializer and deserializer for DateTime are registered as separate adapters. The
        // analytics deserializer is keyed by the exact generic type from
        // RemoteConfigAnalyticsListType, so only values declared with that exact type use it.
        builder.registerTypeAdapter(DateTime.class, DateTimeSerializer.INSTANCE).registerTypeAdapter(DateTime.class, DateTimeDeserializer.INSTANCE)
                .registerTypeAdapter(AccountInfo.RegRankCheckStatusEnum.class, new RegRankDeserializer())
                .registerTypeAdapter(SignUpChannel.class, new DefaultSignUpChannelDeserializer())
                .registerTypeAdapter(SignUpVersion.class, new SignUpVersionDeserializer())
                .registerTypeAdapter(new RemoteConfigAnalyticsListType().getType(), new RemoteConfigAnalyticsDeserializer());
        // create() freezes the builder's settings; adapters added after this point would not reach
        // the returned Gson.
        return Preconditions.checkNotNull(builder.create(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public Gson get() {
        return provideInstance();
    }
}

/*
 * Configures the app's networking for Dagger: two OkHttpClients back two Retrofit instances, and
 * each service interface is created from one of them with retrofit.create. The unqualified client,
 * from PMOkHttpProvider with the device ID, user agent and cookie cache, feeds the default
 * Retrofit used by most services here. The THIRD_PARTY_OK_HTTP_CLIENT client, with fixed timeouts
 * and an optional host rewrite, feeds the THIRD_PARTY_RETROFIT_CLIENT Retrofit behind
 * HaveIBeenPwnedService, MirrorGettingService and S3BucketRemoteConfigService. Both Retrofit
 * instances share the singleton call adapter factory, the Gson converter factory and the API base
 * URL setting.
 */
package com.tordedor.data.di;

import android.content.Context;

import com.google.gson.Gson;
import com.tordedor.BuildConfig;
import com.tordedor.data.casino.CasinoService;
import com.tordedor.data.cms.CmsService;
import com.tordedor.data.cms.strapi.StrapiService;
import com.tordedor.data.device.DeviceIdRepository;
import com.tordedor.data.discovery.DiscoveryService;
import com.tordedor.data.gems.GemsPromoService;
import com.tordedor.data.healthcheck.HealthCheckService;
import com.tordedor.data.notification.NotificationCenterService;
import com.tordedor.data.payments.PaymentService;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.profile.authenticated.UserService;
import com.tordedor.data.profile.authenticated.cupis.CupisService;
import com.tordedor.data.profile.authenticated.documents.core.kyc.KYCService;
import com.tordedor.data.profile.authenticated.reverification.ReVerificationService;
import com.tordedor.data.profile.authenticated.selfexclusion.SelfExclusionService;
import com.tordedor.data.profile.authenticated.verification.ExternalVerificationService;
import com.tordedor.data.profile.nonauthenticated.AuthService;
import com.tordedor.data.profile.nonauthenticated.RestorePasswordService;
import com.tordedor.data.profile.nonauthenticated.ShortRegistrationService;
import com.tordedor.data.profile.nonauthenticated.formapi.v1.FormApiV1Service;
import com.tordedor.data.profile.nonauthenticated.formapi.v2.FormApiV2Service;
import com.tordedor.data.promotions.campaign.CampaignService;
import com.tordedor.data.remoteconfig.MirrorGettingService;
import com.tordedor.data.remoteconfig.S3BucketRemoteConfigService;
import com.tordedor.data.retrofit.NullOnEmptyConverterFactory;
import com.tordedor.data.retrofit.RxJava2ErrorHandlingCallAdapterFactory;
import com.tordedor.data.thirdparty.HaveIBeenPwnedService;
import com.tordedor.data.top.TopWidgetService;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import tech.pm.network.data.network_utils.PMOkHttpProvider;

@Module
public class RetrofitModule {

    public final String TAG = RetrofitModule.class.getSimpleName();

    /**
     * Both timeouts are in seconds and are read only by provideThirdPartyOkHttpClient; the
     * PMOkHttpProvider client does not receive them.
     */
    private final long READ_TIME_OUT = 65;
    private final long CONNECT_TIME_OUT = 65;

    @Provides
    public AuthService provideAuthService(Retrofit retrofit) {
        return retrofit.create(AuthService.class);
    }

    @Provides
    public HealthCheckService provideBmHealthCheckService(Retrofit retrofit) {
        return retrofit.create(HealthCheckService.class);
    }

    @Provides
    public CmsService provideCMSService(Retrofit retrofit) {
        return retrofit.create(CmsService.class);
    }

    /**
     * Shared by both Retrofit builders as their first call adapter factory; Retrofit consults call
     * adapter factories in the order they were added.
     */
    @Provides
    @Singleton
    public CallAdapter.Factory provideCallAdapter() {
        return RxJava2ErrorHandlingCallAdapterFactory.create();
    }

    @Provides
    public CampaignService provideCampaignService(Retrofit retrofit) {
        return retrofit.create(CampaignService.class);
    }

    @Provides
    public CasinoService provideCasinoService(Retrofit retrofit) {
        return retrofit.create(CasinoService.class);
    }

    @Provides
    public CupisService provideCupisService(Retrofit retrofit) {
        return retrofit.create(CupisService.class);
    }

    /**
     * Scoped, unlike most service bindings here, so all injections within the component share one
     * DiscoveryService proxy.
     */
    @Provides
    @Singleton
    public DiscoveryService provideDiscoveryService(Retrofit retrofit) {
        return retrofit.create(DiscoveryService.class);
    }

    @Provides
    public GemsPromoService provideEuroService(Retrofit retrofit) {
        return retrofit.create(GemsPromoService.class);
    }

    @Provides
    public ExternalVerificationService provideExternalVerificationService(
        Retrofit retrofit) {
        return retrofit.create(ExternalVerificationService.class);
    }

    @Provides
    public FormApiV2Service provideFormApiService(Retrofit retrofit) {
        return retrofit.create(FormApiV2Service.class);
    }

    @Provides
    public FormApiV1Service provideFormApiV1Service(Retrofit retrofit) {
        return retrofit.create(FormApiV1Service.class);
    }

    /**
     * Wraps the injected Gson so both Retrofit instances decode JSON with the same configuration.
     */
    @Provides
    @Singleton
    public GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    /**
     * Bound to the third-party Retrofit, so its requests go through the plain OkHttpClient with
     * fixed timeouts, not the PMOkHttpProvider client.
     */
    @Provides
    @Singleton
    public HaveIBeenPwnedService provideHaveIBeenPwnedService(
        @Named("THIRD_PARTY_RETROFIT_CLIENT") Retrofit retrofit) {
        return retrofit.create(HaveIBeenPwnedService.class);
    }

    @Provides
    public KYCService provideKYCService(Retrofit retrofit) {
        return retrofit.create(KYCService.class);
    }

    @Provides
    @Singleton
    public MirrorGettingService provideMirrorGettingService(
        @Named("THIRD_PARTY_RETROFIT_CLIENT") Retrofit retrofit) {
        return retrofit.create(MirrorGettingService.class);
    }

    @Provides
    @Singleton
    public NotificationCenterService provideNotificationCenterService(
        Retrofit retrofit) {
        return retrofit.create(NotificationCenterService.class);
    }

    /**
     * The device ID hash is computed once, when this singleton is first requested, so the client
     * keeps that value for the component's lifetime; the cookie cache comes from
     * SharedPreferencesRepository.
     */
    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(Context context,
                                     UserAgentProvider userAgentProvider, DeviceIdRepository deviceIdRepository,
                                     SharedPreferencesRepository sharedPreferencesRepository) {
            return PMOkHttpProvider.Companion.getInstance(context, "YOUR_APP_KEY",
                deviceIdRepository.uniqueDeviceId(), userAgentProvider.provide(),
                sharedPreferencesRepository.getCookieCache(), "21.10.1", false);
    }

    /**
     * Scoped, so one PaymentService proxy serves every injection within the component.
     */
    @Provides
    @Singleton
    public PaymentService providePaymentService(Retrofit retrofit) {
        return retrofit.create(PaymentService.class);
    }

    /**
     * The qualifier keeps this binding apart from provideRetrofit: injection points must request
     * THIRD_PARTY_RETROFIT_CLIENT to get it, and unqualified Retrofit requests never do.
     */
    @Provides
    @Singleton
    @Named("THIRD_PARTY_RETROFIT_CLIENT")
    public Retrofit providePwnedRetrofit(
        CallAdapter.Factory callAdapterFactory,
        GsonConverterFactory gsonConverterFactory,
        ScalarsConverterFactory scalarsConverterFactory,
        @Named("THIRD_PARTY_OK_HTTP_CLIENT") OkHttpClient okHttpClient) {

        // Retrofit tries converters in the order they were added. Gson accepts any type, so
        // scalars must come first for String and primitive bodies to be read as plain text.
        // build() requires a base URL, and relative endpoints resolve against the API setting.
        return new Retrofit.Builder()
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(scalarsConverterFactory)
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(RxJava2ErrorHandlingCallAdapterFactory.create())
            .client(okHttpClient)
            .baseUrl(BuildConfig.API_BASE_URL)
            .build();
    }

    @Provides
    @Singleton
    public ReVerificationService provideReVerificationService(
        Retrofit retrofit) {
        return retrofit.create(ReVerificationService.class);
    }

    @Provides
    @Singleton
    public RestorePasswordService provideRestorePasswordService(Retrofit retrofit) {
        return retrofit.create(RestorePasswordService.class);
    }

    /**
     * Unqualified, so every plain Retrofit parameter in this module, which covers all service
     * bindings except the three third-party ones, receives this instance.
     */
    @Provides
    @Singleton
    public Retrofit provideRetrofit(
        CallAdapter.Factory callAdapterFactory,
        GsonConverterFactory gsonConverterFactory,
        OkHttpClient okHttpClient) {

        // NullOnEmptyConverterFactory is added before Gson because Retrofit uses the first
        // converter factory that accepts a type, and Gson accepts every type, so in second place
        // it would never be consulted.
        return new Retrofit.Builder()
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(new NullOnEmptyConverterFactory())
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(RxJava2ErrorHandlingCallAdapterFactory.create())
            .client(okHttpClient)
            .baseUrl(BuildConfig.API_BASE_URL)
            .build();
    }

    @Provides
    @Singleton
    public S3BucketRemoteConfigService provideS3RemoteConfigService(
        @Named("THIRD_PARTY_RETROFIT_CLIENT") Retrofit retrofit) {
        return retrofit.create(S3BucketRemoteConfigService.class);
    }

    /**
     * In this module only the third-party Retrofit takes this factory; the default Retrofit has no
     * scalars converter.
     */
    @Provides
    @Singleton
    public ScalarsConverterFactory provideScalarsConverterFactory() {
        return ScalarsConverterFactory.create();
    }

    @Provides
    public SelfExclusionService provideSelfExclusionService(Retrofit retrofit) {
        return retrofit.create(SelfExclusionService.class);
    }

    @Provides
    public ShortRegistrationService provideShortRegistrationService(
        Retrofit retrofit) {
        return retrofit.create(ShortRegistrationService.class);
    }

    @Provides
    @Singleton
    public StrapiService provideStrapiService(Retrofit retrofit) {
        return retrofit.create(StrapiService.class);
    }

    @Provides
    @Singleton
    @Named("THIRD_PARTY_OK_HTTP_CLIENT")
    public OkHttpClient provideThirdPartyOkHttpClient() {
        // Unlike the main client, this one is built here directly, so these 65-second timeouts are
        // its only settings besides the optional interceptor.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS);
        // The THIRD_PARTY_BASE_URL setting, when set, takes the absolute URLs (remote config,
        // mirrors, password range) to that server, keeping their paths.
        HttpUrl thirdParty = BuildConfig.THIRD_PARTY_BASE_URL == null ? null : HttpUrl.parse(BuildConfig.THIRD_PARTY_BASE_URL);
        // HttpUrl.parse returns null for a malformed value, so a bad setting skips the rewrite
        // just as an unset one does.
        if (thirdParty != null) {
            // Take a setting with scheme http, host H and port 8080, and a request to https on
            // host A with path /p and query q. The request leaves as http to H on 8080 with the
            // same /p and q, and any path in the setting itself is dropped.
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder()
                    .scheme(thirdParty.scheme()).host(thirdParty.host()).port(thirdParty.port()).build())
                .build()));
        }
        return builder.build();
    }

    @Provides
    public TopWidgetService provideTopMatchesService(Retrofit retrofit) {
        return retrofit.create(TopWidgetService.class);
    }

    @Provides
    public UserService provideUserService(Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }
}

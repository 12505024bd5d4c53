/*
 * Builds the application-wide object graph and hands finished objects to activities, fragments,
 * services, workers and views, with one inject overload per target type. The constructor wires
 * every shared dependency once, in dependency order. Each Provider-typed field holds a DoubleCheck
 * wrapper, which creates its object on the first get() and returns that same object afterwards;
 * each field typed as a concrete _Factory is uncached. Helper methods such as
 * sharedPreferencesRepository() and analyticsEventsManager() build a fresh object on every call
 * from those cached pieces. Two inner subcomponents reuse the outer providers, and the KYC one
 * adds caches that live only as long as its own instance.
 */
package com.tordedor.app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.tordedor.app.AndroidApplication;
import com.tordedor.app.AndroidApplication_MembersInjector;
import com.tordedor.app.SentryExceptionManager;
import com.tordedor.app.di.subcomponents.KycDocumentsComponent;
import com.tordedor.app.di.subcomponents.LoginComponent;
import com.tordedor.app.fcm.FcmMessagingService;
import com.tordedor.app.fcm.FcmMessagingService_MembersInjector;
import com.tordedor.app.work.BetslipNotificationWorker;
import com.tordedor.app.work.BetslipNotificationWorker_MembersInjector;
import com.tordedor.app.work.DiscoveryOnPauseRequestWorker;
import com.tordedor.app.work.DiscoveryOnPauseRequestWorker_MembersInjector;
import com.tordedor.app.work.GetBalancePeriodicRequest;
import com.tordedor.app.work.GetBalancePeriodicRequest_Factory;
import com.tordedor.app.work.GetNCNotificationsCountPeriodicRequest;
import com.tordedor.app.work.GetNCNotificationsCountPeriodicRequest_Factory;
import com.tordedor.app.work.GetNCNotificationsCountWorker;
import com.tordedor.app.work.GetNCNotificationsCountWorker_MembersInjector;
import com.tordedor.app.work.OneTimeTaskWorker;
import com.tordedor.app.work.OneTimeTaskWorker_MembersInjector;
import com.tordedor.app.work.PlannedPushNotificationsWorker;
import com.tordedor.app.work.PlannedPushNotificationsWorker_MembersInjector;
import com.tordedor.app.work.mappers.PlannedNotificationsMapper;
import com.tordedor.data.analytics.RemoteAnalyticsRouter;
import com.tordedor.data.analytics.appsflyer.AppsFlyerManager;
import com.tordedor.data.analytics.appsflyer.AppsFlyerManager_Factory;
import com.tordedor.data.analytics.firebase.FirebaseAnalyticsRepository;
import com.tordedor.data.banner.BannerAvailabilityStorage;
import com.tordedor.data.banner.BannerAvailabilityStorage_Factory;
import com.tordedor.data.brand.BrandRepository;
import com.tordedor.data.brand.BrandRepository_Factory;
import com.tordedor.data.buildconfig.BuildConfigRepository;
import com.tordedor.data.buildconfig.BuildConfigRepository_Factory;
import com.tordedor.data.casino.CasinoLiveHistoryRepository;
import com.tordedor.data.cms.strapi.CoreSlidesRequest;
import com.tordedor.data.cms.strapi.StrapiService;
import com.tordedor.data.common.AdvertisingRepository;
import com.tordedor.data.common.AdvertisingRepository_Factory;
import com.tordedor.data.common.ConfigRepository;
import com.tordedor.data.common.ConfigRepository_Factory;
import com.tordedor.data.common.DimensionUtils;
import com.tordedor.data.common.DimensionUtils_Factory;
import com.tordedor.data.common.RawRepository;
import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.data.common.ResourcesRepository_Factory;
import com.tordedor.data.common.TokenRepository;
import com.tordedor.data.common.TokenRepository_Factory;
import com.tordedor.data.device.DeviceIdRepository;
import com.tordedor.data.device.DeviceIdRepository_Factory;
import com.tordedor.data.di.RetrofitModule;
import com.tordedor.data.di.RetrofitModule_ProvideAuthServiceFactory;
import com.tordedor.data.di.RetrofitModule_ProvideBmHealthCheckServiceFactory;
import com.tordedor.data.di.RetrofitModule_ProvideCallAdapterFactory;
import com.tordedor.data.di.RetrofitModule_ProvideCampaignServiceFactory;
import com.tordedor.data.di.RetrofitModule_ProvideCasinoServiceFactory;
import com.tordedor.data.di.RetrofitModule_ProvideCupisServiceFactory;
import com.tordedor.data.di.RetrofitModule_ProvideDiscoveryServiceFactory;
import com.tordedor.data.di.RetrofitModule_ProvideEuroServiceFactory;
import com.tordedor.data.di.RetrofitModule_ProvideExternalVerificationServiceFactory;
import com.tordedor.data.di.RetrofitModule_ProvideFormApiServiceFactory;
import com.tordedor.data.di.RetrofitModule_ProvideFormApiV1ServiceFactory;
import com.tordedor.data.di.RetrofitModule_ProvideGsonConverterFactoryFactory;
import com.tordedor.data.di.RetrofitModule_ProvideHaveIBeenPwnedServiceFactory;
import com.tordedor.data.di.RetrofitModule_ProvideKYCServiceFactory;
import com.tordedor.data.di.RetrofitModule_ProvideMirrorGettingServiceFactory;
import com.tordedor.data.di.RetrofitModule_ProvideNotificationCenterServiceFactory;
import com.tordedor.data.di.RetrofitModule_ProvideOkHttpClientFactory;
import com.tordedor.data.di.RetrofitModule_ProvidePaymentServiceFactory;
import com.tordedor.data.di.RetrofitModule_ProvidePwnedRetrofitFactory;
import com.tordedor.data.di.RetrofitModule_ProvideReVerificationServiceFactory;
import com.tordedor.data.di.RetrofitModule_ProvideRestorePasswordServiceFactory;
import com.tordedor.data.di.RetrofitModule_ProvideRetrofitFactory;
import com.tordedor.data.di.RetrofitModule_ProvideS3RemoteConfigServiceFactory;
import com.tordedor.data.di.RetrofitModule_ProvideScalarsConverterFactoryFactory;
import com.tordedor.data.di.RetrofitModule_ProvideSelfExclusionServiceFactory;
import com.tordedor.data.di.RetrofitModule_ProvideShortRegistrationServiceFactory;
import com.tordedor.data.di.RetrofitModule_ProvideStrapiServiceFactory;
import com.tordedor.data.di.RetrofitModule_ProvideThirdPartyOkHttpClientFactory;
import com.tordedor.data.di.RetrofitModule_ProvideTopMatchesServiceFactory;
import com.tordedor.data.di.RetrofitModule_ProvideUserServiceFactory;
import com.tordedor.data.di.UserAgentProvider;
import com.tordedor.data.di.UserAgentProvider_Factory;
import com.tordedor.data.discovery.DiscoveryHtmlRepository;
import com.tordedor.data.discovery.DiscoveryService;
import com.tordedor.data.gems.GemsPromoRepository;
import com.tordedor.data.menu.SuperButtonMenuItemsRepository;
import com.tordedor.data.menu.SuperButtonMenuTournamentsRepository;
import com.tordedor.data.notification.NotificationCenterService;
import com.tordedor.data.payments.PaymentHistoryPaginationApi;
import com.tordedor.data.payments.PaymentService;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository_Factory;
import com.tordedor.data.profile.CurrencyMapper;
import com.tordedor.data.profile.CurrencyMapper_Factory;
import com.tordedor.data.profile.CurrencyRepository;
import com.tordedor.data.profile.CurrencyRepository_Factory;
import com.tordedor.data.profile.authenticated.UserRepository;
import com.tordedor.data.profile.authenticated.UserService;
import com.tordedor.data.profile.authenticated.cupis.CupisService;
import com.tordedor.data.profile.authenticated.documents.core.kyc.DocsStorage;
import com.tordedor.data.profile.authenticated.documents.core.kyc.DocsStoragePublisher;
import com.tordedor.data.profile.authenticated.documents.core.kyc.DocsStoragePublisher_Factory;
import com.tordedor.data.profile.authenticated.documents.core.kyc.KYCRepository;
import com.tordedor.data.profile.authenticated.documents.core.kyc.KYCRepository_Factory;
import com.tordedor.data.profile.authenticated.dto.RedirectUrlCreator;
import com.tordedor.data.profile.authenticated.dto.RedirectUrlCreator_MembersInjector;
import com.tordedor.data.profile.authenticated.kyc.KycCachedDocumentsRepository;
import com.tordedor.data.profile.authenticated.kyc.KycCachedDocumentsRepository_Factory;
import com.tordedor.data.profile.authenticated.reverification.ReVerificationService;
import com.tordedor.data.profile.authenticated.verification.AdditionalVerificationMethodsRepository;
import com.tordedor.data.profile.authenticated.verification.AdditionalVerificationMethodsRepository_Factory;
import com.tordedor.data.profile.authenticated.warnings.UserWarningsRepository;
import com.tordedor.data.profile.nonauthenticated.LoginCredentialsStorage;
import com.tordedor.data.profile.nonauthenticated.RestorePasswordService;
import com.tordedor.data.profile.nonauthenticated.ShortRegistrationService;
import com.tordedor.data.profile.nonauthenticated.UserTokenExpiredProcessor;
import com.tordedor.data.profile.nonauthenticated.UserTokenExpiredProcessor_Factory;
import com.tordedor.data.profile.nonauthenticated.formapi.v1.FormApiV1Service;
import com.tordedor.data.profile.nonauthenticated.formapi.v2.FormApiV2Service;
import com.tordedor.data.promotions.campaign.CampaignService;
import com.tordedor.data.remoteconfig.MirrorGettingService;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository_Factory;
import com.tordedor.data.remoteconfig.S3BucketRemoteConfigService;
import com.tordedor.data.remoteconfig.model.base.mapper.RemoteConfigAnalyticsMapper;
import com.tordedor.data.signup.SignUpVersionRepository;
import com.tordedor.data.sim.SimDataRepository;
import com.tordedor.data.slides.SlidesRepository;
import com.tordedor.data.strapi.StrapiImageUrlConstructor;
import com.tordedor.data.thirdparty.HaveIBeenPwnedService;
import com.tordedor.data.top.PreloadedEventsStorage;
import com.tordedor.data.top.PreloadedEventsStorage_Factory;
import com.tordedor.data.top.TopMatchesRepository;
import com.tordedor.domain.CheckStreamAvailableUseCase_Factory;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.SchedulersProvider_Factory;
import com.tordedor.domain.account.AuthenticationPublisher;
import com.tordedor.domain.account.AuthenticationPublisher_Factory;
import com.tordedor.domain.account.UpdateBalancePublisher;
import com.tordedor.domain.account.UpdateBalancePublisher_Factory;
import com.tordedor.domain.appsflyer.AppsFlyerDeepLinkParametersPublisher;
import com.tordedor.domain.appsflyer.AppsFlyerDeepLinkParametersPublisher_Factory;
import com.tordedor.domain.appsflyer.AppsflyerNnBonusPublisher;
import com.tordedor.domain.appsflyer.AppsflyerNnBonusPublisher_Factory;
import com.tordedor.domain.appsflyer.GetAppsFlyerQtagUseCase;
import com.tordedor.domain.appsflyer.GetAppsflyerProfileStatusUseCase;
import com.tordedor.domain.appsflyer.GetNnBonusUseCase;
import com.tordedor.domain.appsflyer.SaveAppsFlyerQtagUseCase;
import com.tordedor.domain.appsflyer.SaveAppsFlyerQtagUseCase_Factory;
import com.tordedor.domain.appsflyer.SetAppsflyerNnBonusUseCase;
import com.tordedor.domain.appsflyer.SetAppsflyerNnBonusUseCase_Factory;
import com.tordedor.domain.appsflyer.SetAppsflyerProfileStatusUseCase;
import com.tordedor.domain.appsflyer.SetAppsflyerProfileStatusUseCase_Factory;
import com.tordedor.domain.balance.SubscribeOnDetailedBalanceInfoUseCase;
import com.tordedor.domain.banner.LoadBannerAvailabilityUseCase;
import com.tordedor.domain.betslip.ShouldBetslipBeAvailableUseCase;
import com.tordedor.domain.bottom.ContentFullScreenPublisher;
import com.tordedor.domain.bottom.ContentFullScreenPublisher_Factory;
import com.tordedor.domain.bottom.SubscribeOnBetsCount;
import com.tordedor.domain.bottom.SubscribeOnProfileTabInfoUseCase;
import com.tordedor.domain.bottom.SubscribeOnSuperButtonUpdate;
import com.tordedor.domain.campaign.CampaignContentMapper;
import com.tordedor.domain.common.ClearUserCookieUseCase_Factory;
import com.tordedor.domain.common.GetAccountNumberUseCase;
import com.tordedor.domain.common.GetAccountNumberUseCase_Factory;
import com.tordedor.domain.common.GetCookiesUseCase;
import com.tordedor.domain.common.GetCookiesUseCase_Factory;
import com.tordedor.domain.common.LoginEventPublisher;
import com.tordedor.domain.common.LoginEventPublisher_Factory;
import com.tordedor.domain.common.LogoutEventPublisher;
import com.tordedor.domain.common.LogoutEventPublisher_Factory;
import com.tordedor.domain.common.SaveCookiesUseCase_Factory;
import com.tordedor.domain.common.SubscribeOnChangeSessionUseCase;
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase;
import com.tordedor.domain.common.TimerValueMapper;
import com.tordedor.domain.cupis.WaitingForCupisCorrectStatusUseCase;
import com.tordedor.domain.developermenu.CheckDeveloperPasswordUseCase;
import com.tordedor.domain.developermenu.GetTesterPasswordUseCase;
import com.tordedor.domain.developermenu.SetUserTesterUseCase;
import com.tordedor.domain.discovery.DiscoveryController;
import com.tordedor.domain.discovery.DiscoveryPathConstructor;
import com.tordedor.domain.discovery.GetTvGamesDiscoveryPathUseCase;
import com.tordedor.domain.discovery.GetTvGamesDiscoveryPathUseCase_Factory;
import com.tordedor.domain.discovery.GetTvGamesDiscoveryServiceUseCase;
import com.tordedor.domain.discovery.GetTvGamesDiscoveryServiceUseCase_Factory;
import com.tordedor.domain.haveibeenpwned.HaveIBeenPwnedUseCase;
import com.tordedor.domain.haveibeenpwned.HaveIBeenPwnedUseCase_Factory;
import com.tordedor.domain.haveibeenpwned.PasswordToRequestMapper;
import com.tordedor.domain.haveibeenpwned.PasswordToRequestMapper_Factory;
import com.tordedor.domain.haveibeenpwned.PasswordToResponseMapper;
import com.tordedor.domain.haveibeenpwned.PasswordToResponseMapper_Factory;
import com.tordedor.domain.haveibeenpwned.ResponseToStringMapper;
import com.tordedor.domain.haveibeenpwned.ResponseToStringMapper_Factory;
import com.tordedor.domain.menu.SubscribeOnMenuUseCase;
import com.tordedor.domain.menu.mapper.SuperMenuGameResourcesMapper;
import com.tordedor.domain.modules.InitApmModuleUseCase;
import com.tordedor.domain.modules.InitNetworkModuleUseCase;
import com.tordedor.domain.modules.InitNetworkModuleUseCase_Factory;
import com.tordedor.domain.modules.InitSportModuleUseCase;
import com.tordedor.domain.modules.InitSportModuleUseCase_Factory;
import com.tordedor.domain.modules.UpdateNetworkModuleUseCase;
import com.tordedor.domain.modules.UpdateNetworkModuleUseCase_Factory;
import com.tordedor.domain.modules.ams.AmsDependencies;
import com.tordedor.domain.modules.ams.InitAmsModuleUseCase;
import com.tordedor.domain.modules.ams.InitContentPageModuleUseCase;
import com.tordedor.domain.modules.ams.InitFavoritesModuleUseCase;
import com.tordedor.domain.modules.ams.InitPariSearchModuleUseCase;
import com.tordedor.domain.modules.ams.InitPersonalContentModuleUseCase;
import com.tordedor.domain.modules.ams.InitSupportChatsModuleUseCase;
import com.tordedor.domain.modules.ams.InitVipModuleUseCase;
import com.tordedor.domain.modules.ams.LegacyInitAmsModuleUseCase;
import com.tordedor.domain.notification.GetNCMessagesCountUseCase;
import com.tordedor.domain.notification.GetNCMessagesCountUseCase_Factory;
import com.tordedor.domain.notification.NCNotificationsStorage;
import com.tordedor.domain.notification.NCNotificationsStorage_Factory;
import com.tordedor.domain.notification.SubscribeOnNCAvailabilityUseCase;
import com.tordedor.domain.notification.SubscribeOnNCMessagesUseCase;
import com.tordedor.domain.notifications.NotificationByUserActionManager;
import com.tordedor.domain.notifications.NotificationByUserActionManager_Factory;
import com.tordedor.domain.notifications.mappers.NotificationByUserActionMapper;
import com.tordedor.domain.notifications.mappers.NotificationByUserActionMapper_Factory;
import com.tordedor.domain.personalization.SubscribeOnTopPersonalContentUseCase;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.profile.GetCurrencyUseCase;
import com.tordedor.domain.profile.GetCurrencyUseCase_Factory;
import com.tordedor.domain.profile.GetLanguageSettingsMenuUseCase;
import com.tordedor.domain.profile.LoginRouter;
import com.tordedor.domain.profile.authenticated.LogoutUseCase;
import com.tordedor.domain.profile.authenticated.RefreshAccountInfoUseCase;
import com.tordedor.domain.profile.authenticated.accountinfo.GetAccountInfoDataModelUseCase;
import com.tordedor.domain.profile.authenticated.accountinfo.GetAccountInfoUseCase;
import com.tordedor.domain.profile.authenticated.accountinfo.GetBalanceUseCase;
import com.tordedor.domain.profile.authenticated.accountinfo.GetCupisStatusUseCase;
import com.tordedor.domain.profile.authenticated.accountinfo.GetCupisStatusUseCase_Factory;
import com.tordedor.domain.profile.authenticated.accountinfo.GetReVerificationStatusUseCase;
import com.tordedor.domain.profile.authenticated.accountinfo.MergeAccountInfoDataModelUseCase;
import com.tordedor.domain.profile.authenticated.campaign.GetCampaignsListUseCase;
import com.tordedor.domain.profile.authenticated.documents.GetDocumentsInfoUseCase;
import com.tordedor.domain.profile.authenticated.documents.GetDocumentsMapper;
import com.tordedor.domain.profile.authenticated.documents.UploadPhotoUseCase;
import com.tordedor.domain.profile.authenticated.documents.cupis.CupisStatusMapper;
import com.tordedor.domain.profile.authenticated.documents.cupis.GetCupisHeaderDocsListUseCase;
import com.tordedor.domain.profile.authenticated.kyc.AreRequestedDocumentsPresentUseCase;
import com.tordedor.domain.profile.authenticated.kyc.CheckExternalVerificationStatusUseCase;
import com.tordedor.domain.profile.authenticated.kyc.GetCreatedDocumentsUseCase;
import com.tordedor.domain.profile.authenticated.kyc.GetDocumentsByIdsUseCase;
import com.tordedor.domain.profile.authenticated.kyc.GetDocumentsForCreationUseCase;
import com.tordedor.domain.profile.authenticated.kyc.GetRequestedDocumentsPositionalIdsUseCase;
import com.tordedor.domain.profile.authenticated.kyc.HaveDocumentsBeenCreated;
import com.tordedor.domain.profile.authenticated.kyc.HaveSupportedAdditionalVerificationMethods;
import com.tordedor.domain.profile.authenticated.kyc.IsNewDocumentAvailableUseCase;
import com.tordedor.domain.profile.authenticated.kyc.KycDocumentsDataModelCreator;
import com.tordedor.domain.profile.authenticated.kyc.LoadDocsStatusUseCase;
import com.tordedor.domain.profile.authenticated.kyc.SendErrorUploadEventUseCase;
import com.tordedor.domain.profile.authenticated.kyc.SendSuccessUploadEventUseCase;
import com.tordedor.domain.profile.authenticated.kyc.SubscribeOnCreatedDocumentsUseCase;
import com.tordedor.domain.profile.authenticated.kyc.SubscribeOnUploadedDocumentsUseCase;
import com.tordedor.domain.profile.authenticated.kyc.UploadDocumentsUseCase;
import com.tordedor.domain.profile.authenticated.kyc.ValidateImageRequirementsUseCase;
import com.tordedor.domain.profile.authenticated.lastlogin.GetLastLoginDataUseCase;
import com.tordedor.domain.profile.authenticated.limits.GetLimitsUseCase;
import com.tordedor.domain.profile.authenticated.personaldata.FormApiV1PersonalDataMapper;
import com.tordedor.domain.profile.authenticated.personaldata.GetPersonalDataMetadataUseCase;
import com.tordedor.domain.profile.authenticated.personaldata.SavePersonalDataMetadataUseCase;
import com.tordedor.domain.profile.authenticated.profile.GetProfileAccountInfoUseCase;
import com.tordedor.domain.profile.authenticated.profile.GetProfileMenuUseCase;
import com.tordedor.domain.profile.authenticated.profile.GetProfileMenuWithoutLoginUseCase;
import com.tordedor.domain.profile.authenticated.profile.ProfileHeaderInfoMapper;
import com.tordedor.domain.profile.authenticated.profile.ProfileMenuMapper;
import com.tordedor.domain.profile.authenticated.selfexclusion.BlockYourselfUseCase;
import com.tordedor.domain.profile.authenticated.verification.AttachVerificationErrorSubscriptionUseCase;
import com.tordedor.domain.profile.authenticated.verification.GetAdditionalVerificationMethodsUseCase;
import com.tordedor.domain.profile.authenticated.verification.GetSupportedVerificationMethodsUseCase;
import com.tordedor.domain.profile.authenticated.verification.GetVerificationMethodUrlUseCase;
import com.tordedor.domain.profile.authenticated.verification.SubscribeOnVerificationDataUseCase;
import com.tordedor.domain.profile.authenticated.verification.error.CleanVerificationErrorUseCase;
import com.tordedor.domain.profile.authenticated.verification.error.SubscribeOnVerificationErrorUseCase;
import com.tordedor.domain.profile.authenticated.verification.error.VerificationErrorStorage;
import com.tordedor.domain.profile.authenticated.verification.error.VerificationErrorStorage_Factory;
import com.tordedor.domain.profile.authenticated.verification.mapper.VerificationMethodsDataModelMapper;
import com.tordedor.domain.profile.nonauthenticated.CheckTokenExpiredUseCase;
import com.tordedor.domain.profile.nonauthenticated.GetRegistrationDataUseCase;
import com.tordedor.domain.profile.nonauthenticated.GetScoringPasswordValidationUseCase;
import com.tordedor.domain.profile.nonauthenticated.GetScoringPasswordValidationUseCase_Factory;
import com.tordedor.domain.profile.nonauthenticated.GetUniquePasswordValidationUseCase;
import com.tordedor.domain.profile.nonauthenticated.GetUniquePasswordValidationUseCase_Factory;
import com.tordedor.domain.profile.nonauthenticated.formapi.mapper.FormApiFieldDataModelMapper;
import com.tordedor.domain.profile.nonauthenticated.formapi.mapper.SignUpCurrencyMapper;
import com.tordedor.domain.profile.nonauthenticated.formapi.usecases.GetSignUpMetadataProviderUseCase;
import com.tordedor.domain.profile.nonauthenticated.formapi.usecases.PasswordGeneratorUseCase;
import com.tordedor.domain.profile.nonauthenticated.formapi.usecases.RegisterFormApiProviderUseCase;
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.mappers.FormApiV1ProcessErrorMapper;
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.mappers.FormApiV1SignUpMapper;
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.usecases.GetSignUpFormApiV1MetadataUseCase;
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.usecases.RegisterFormApiV1UseCase;
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.usecases.SubscribeOnSignUpProcessPublisherUseCase;
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers.FormApiV2MetadataMapper;
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers.FormApiV2ProcessErrorMapper;
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers.FormApiV2ProcessResponseMapper;
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.usecases.GetSignUpFormApiV2MetadataUseCase;
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.usecases.RegisterFormApiV2UseCase;
import com.tordedor.domain.profile.usecases.SubscribeOnGoldenStatusUseCase;
import com.tordedor.domain.remoteconfig.GetLaunchInfoUseCase;
import com.tordedor.domain.remoteconfig.GetMirrorUseCase;
import com.tordedor.domain.remoteconfig.GetRemoteConfigUseCase;
import com.tordedor.domain.remoteconfig.GetS3BucketRemoteConfigUseCase;
import com.tordedor.domain.salesforce.SalesForceManager;
import com.tordedor.domain.salesforce.SalesForceManager_Factory;
import com.tordedor.domain.sms.LastSendSmsDateStorage;
import com.tordedor.domain.sms.LastSendSmsDateStorage_Factory;
import com.tordedor.domain.sms.OtpCodeParser;
import com.tordedor.domain.sms.TimerSecondController;
import com.tordedor.domain.sms.controllers.CupisSmsController;
import com.tordedor.domain.sms.controllers.CurseSmsController;
import com.tordedor.domain.sms.controllers.Login16ErrorSmsController;
import com.tordedor.domain.sms.controllers.RestorePasswordSmsController;
import com.tordedor.domain.sms.controllers.SendFormApiController;
import com.tordedor.domain.sms.controllers.ShortSignUpFormApiV1Controller;
import com.tordedor.domain.sms.controllers.ShortSingUpSmsController;
import com.tordedor.domain.sms.facade.SendCupisSmsFacade;
import com.tordedor.domain.sms.facade.SmsControllerFacade;
import com.tordedor.domain.sms.usecases.SendSmsRestorePasswordUseCase;
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpUseCase;
import com.tordedor.domain.sms.usecases.ShortSingUpVerifyPhoneUseCase;
import com.tordedor.domain.sms.usecases.VerifySmsRestorePasswordUseCase;
import com.tordedor.domain.sms.usecases.cupis.VerifyPhoneCupisCoreUseCase;
import com.tordedor.domain.sms.usecases.cupis.VerifyPhoneCupisUseCase;
import com.tordedor.domain.socket.ChangeSocketConnectionStateUseCase;
import com.tordedor.domain.sport.BetradarContractImpl_Factory;
import com.tordedor.domain.sport.H2HContractImpl_Factory;
import com.tordedor.domain.sport.HighlightsContractImpl_Factory;
import com.tordedor.domain.sport.SubscribeOnLineEventsUseCase;
import com.tordedor.domain.sport.TournamentExistingManager;
import com.tordedor.domain.sport.VideoStreamContractImpl_Factory;
import com.tordedor.domain.top.SubscribeOnTopLogoUseCase;
import com.tordedor.domain.top.SubscribeOnTopUseCase;
import com.tordedor.domain.top.events.SubscribeOnTopEventsUseCase;
import com.tordedor.domain.top.events.mappers.TopSportGameEventsMapper;
import com.tordedor.domain.top.events.mappers.TournamentMapper;
import com.tordedor.domain.top.games.SubscribeOnTopGamesUseCase;
import com.tordedor.domain.top.gems.GemsPromoMapper;
import com.tordedor.domain.top.gems.GetGemsPromoUseCase;
import com.tordedor.domain.top.quick.QuickAccessButtonsImageResourcesMapper;
import com.tordedor.domain.top.quick.QuickAccessButtonsListConstructor;
import com.tordedor.domain.top.quick.SubscribeOnTopQuickAccessButtonsUseCase;
import com.tordedor.domain.top.slides.SubscribeOnTopSlidesUseCase;
import com.tordedor.domain.update.ApkDownloadUseCase;
import com.tordedor.domain.update.downloaders.RxDownloader;
import com.tordedor.domain.work.HealthCheckUseCase;
import com.tordedor.domain.work.HealthStateBehaviorSubject;
import com.tordedor.domain.work.HealthStateBehaviorSubject_Factory;
import com.tordedor.domain.work.LoadAccountInfoUseCase;
import com.tordedor.domain.work.LoadBalanceUseCase;
import com.tordedor.presentation.balance.BalanceFragment;
import com.tordedor.presentation.balance.BalanceFragment_MembersInjector;
import com.tordedor.presentation.balance.BalancePresenter;
import com.tordedor.presentation.balance.UpdateBalanceVisibilityUseCase;
import com.tordedor.presentation.balance.mapper.DetailedBalanceInfoMapper;
import com.tordedor.presentation.base.presenter.LokalizePresenter;
import com.tordedor.presentation.base.ui.BaseActivity;
import com.tordedor.presentation.base.ui.BaseActivity_MembersInjector;
import com.tordedor.presentation.base.ui.NewBaseFragment;
import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.common.Foreground;
import com.tordedor.presentation.common.MoneyFormatter;
import com.tordedor.presentation.developermenu.baseurl.ChangeBaseUrlDeveloperMenuFragment;
import com.tordedor.presentation.developermenu.baseurl.ChangeBaseUrlDeveloperMenuFragment_MembersInjector;
import com.tordedor.presentation.developermenu.baseurl.ChangeBaseUrlDeveloperMenuPresenter;
import com.tordedor.presentation.developermenu.menu.DeveloperMenuFragment;
import com.tordedor.presentation.developermenu.menu.DeveloperMenuFragment_MembersInjector;
import com.tordedor.presentation.developermenu.menu.DeveloperMenuMapper;
import com.tordedor.presentation.developermenu.menu.DeveloperMenuPresenter;
import com.tordedor.presentation.developermenu.password.DeveloperMenuPasswordFragment;
import com.tordedor.presentation.developermenu.password.DeveloperMenuPasswordFragment_MembersInjector;
import com.tordedor.presentation.developermenu.password.DeveloperMenuPasswordPresenter;
import com.tordedor.presentation.discovery.AbsolutePathWebDialogFragment;
import com.tordedor.presentation.discovery.AbsolutePathWebDialogFragment_MembersInjector;
import com.tordedor.presentation.discovery.AbsolutePathWebDialogPresenter;
import com.tordedor.presentation.discovery.DiscoveryFragment;
import com.tordedor.presentation.discovery.DiscoveryFragment_MembersInjector;
import com.tordedor.presentation.discovery.DiscoveryPresenter;
import com.tordedor.presentation.error.HealthCheckErrorPresenter;
import com.tordedor.presentation.error.HealthCheckHealthCheckErrorActivity;
import com.tordedor.presentation.error.HealthCheckHealthCheckErrorActivity_MembersInjector;
import com.tordedor.presentation.eva.EvaIntroFragment;
import com.tordedor.presentation.favorite.FavoritesContainerFragment;
import com.tordedor.presentation.history.bets.AuthenticatedUserBetsFragment;
import com.tordedor.presentation.history.bets.AuthenticatedUserBetsFragment_MembersInjector;
import com.tordedor.presentation.history.bets.AuthenticatedUserBetsPresenter;
import com.tordedor.presentation.history.bets.BetHistoriesPage;
import com.tordedor.presentation.history.bets.BetHistoriesPage_MembersInjector;
import com.tordedor.presentation.history.bets.BetHistoryItemPresenter;
import com.tordedor.presentation.history.bets.ResetBetHistoryRepository;
import com.tordedor.presentation.history.bets.ResetBetHistoryRepository_Factory;
import com.tordedor.presentation.history.bets.UserBetsFragment;
import com.tordedor.presentation.history.bets.UserBetsFragment_MembersInjector;
import com.tordedor.presentation.history.bets.UserBetsPresenter;
import com.tordedor.presentation.history.casino.CasinoBetsHistoryFragment;
import com.tordedor.presentation.history.casino.CasinoBetsHistoryFragment_MembersInjector;
import com.tordedor.presentation.history.casino.CasinoBetsHistoryPresenter;
import com.tordedor.presentation.history.casino.mapper.CasinoBetsHistoryMapper;
import com.tordedor.presentation.history.payments.PaymentHistoryFragment;
import com.tordedor.presentation.history.payments.PaymentHistoryFragment_MembersInjector;
import com.tordedor.presentation.history.payments.mapper.PaymentHistoryMapper;
import com.tordedor.presentation.history.payments.mapper.PaymentHistoryStatusMapper;
import com.tordedor.presentation.history.payments.mapper.PaymentHistoryUiMapper;
import com.tordedor.presentation.history.payments.presenter.CancelPayPresenter;
import com.tordedor.presentation.history.payments.presenter.PaymentHistoryPresenter;
import com.tordedor.presentation.history.payments.repository.PaymentHistoryRepository;
import com.tordedor.presentation.history.payments.usecase.CancelPaymentUseCase;
import com.tordedor.presentation.launch.LaunchScreenActivity;
import com.tordedor.presentation.launch.LaunchScreenActivity_MembersInjector;
import com.tordedor.presentation.launch.LaunchScreenPresenter;
import com.tordedor.presentation.navigation.CampaignContentPresenter;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory_Factory;
import com.tordedor.presentation.navigation.NavigationActivity;
import com.tordedor.presentation.navigation.NavigationActivity_MembersInjector;
import com.tordedor.presentation.navigation.NavigationPresenter;
import com.tordedor.presentation.navigation.bottom.BottomNavigationFragment;
import com.tordedor.presentation.navigation.bottom.BottomNavigationFragment_MembersInjector;
import com.tordedor.presentation.navigation.bottom.BottomNavigationPresenter;
import com.tordedor.presentation.navigation.bottom.mappers.MyBetsNotificationMapper;
import com.tordedor.presentation.navigation.bottom.mappers.ProfileTabMapper;
import com.tordedor.presentation.pacebet.mapper.RestrictedPlaceBetDialogModelMapper_Factory;
import com.tordedor.presentation.payments.OpenPaymentSystemHelper;
import com.tordedor.presentation.payments.deeplink.PaymentsDeepLinkActivity;
import com.tordedor.presentation.payments.deeplink.PaymentsDeepLinkActivity_MembersInjector;
import com.tordedor.presentation.payments.deposit.mapper.RestrictedDepositDialogModelMapper;
import com.tordedor.presentation.payments.ph2.cashier.BaseCashierActivity;
import com.tordedor.presentation.payments.ph2.cashier.BaseCashierActivity_MembersInjector;
import com.tordedor.presentation.payments.ph2.cashier.presenter.CashierPresenter;
import com.tordedor.presentation.payments.withdraw.mappers.RestrictedWithdrawalDialogModelMapper;
import com.tordedor.presentation.profile.OpenAccountVerificationHelper;
import com.tordedor.presentation.profile.OpenAccountVerificationHelper_Factory;
import com.tordedor.presentation.profile.authenticated.NewProfileFragment;
import com.tordedor.presentation.profile.authenticated.NewProfileFragment_MembersInjector;
import com.tordedor.presentation.profile.authenticated.NewProfilePresenter;
import com.tordedor.presentation.profile.authenticated.changepassword.ChangePasswordFragment;
import com.tordedor.presentation.profile.authenticated.lastlogin.LastLoginFragment;
import com.tordedor.presentation.profile.authenticated.lastlogin.LastLoginFragment_MembersInjector;
import com.tordedor.presentation.profile.authenticated.lastlogin.LastLoginPresenter;
import com.tordedor.presentation.profile.authenticated.selfexclusion.SelfExclusionFragment;
import com.tordedor.presentation.profile.authenticated.selfexclusion.SelfExclusionFragment_MembersInjector;
import com.tordedor.presentation.profile.authenticated.selfexclusion.SelfExclusionPresenter;
import com.tordedor.presentation.profile.authenticated.twofa.TwoFaEnablingActivity;
import com.tordedor.presentation.profile.authenticated.twofa.TwoFaEnablingActivity_MembersInjector;
import com.tordedor.presentation.profile.authenticated.twofa.TwoFaEnablingPresenter;
import com.tordedor.presentation.profile.authenticated.verification.cupis.clientinfo.CupisClientInfoActivity;
import com.tordedor.presentation.profile.authenticated.verification.cupis.clientinfo.CupisClientInfoActivity_MembersInjector;
import com.tordedor.presentation.profile.authenticated.verification.cupis.clientinfo.CupisClientInfoPresenter;
import com.tordedor.presentation.profile.authenticated.verification.cupis.esia.CupisPublicServicesDescriptionFragment;
import com.tordedor.presentation.profile.authenticated.verification.cupis.esia.CupisPublicServicesDescriptionFragment_MembersInjector;
import com.tordedor.presentation.profile.authenticated.verification.cupis.esia.EsiaIdentificationActivity;
import com.tordedor.presentation.profile.authenticated.verification.cupis.esia.VerificationMethodChoiceFragment;
import com.tordedor.presentation.profile.authenticated.verification.cupis.esia.VerificationMethodChoiceFragment_MembersInjector;
import com.tordedor.presentation.profile.authenticated.verification.cupis.limits.CupisLimitsFragment;
import com.tordedor.presentation.profile.authenticated.verification.cupis.limits.CupisLimitsFragment_MembersInjector;
import com.tordedor.presentation.profile.authenticated.verification.cupis.limits.CupisLimitsPresenter;
import com.tordedor.presentation.profile.authenticated.verification.documents.core.CupisDocsUploadCoreFragment;
import com.tordedor.presentation.profile.authenticated.verification.documents.core.CupisDocsUploadCoreFragment_MembersInjector;
import com.tordedor.presentation.profile.authenticated.verification.documents.core.CupisDocsUploadCorePresenter;
import com.tordedor.presentation.profile.authenticated.verification.documents.core.PhotoSelectionProvider;
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PersonalDataFragment;
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PersonalDataFragment_MembersInjector;
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PersonalDataModelsStorage;
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PersonalDataPresenter;
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PersonalDataSingleFieldFragment;
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PersonalDataSingleFieldFragment_MembersInjector;
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PersonalDataSinglePresenter;
import com.tordedor.presentation.profile.common.verifysms.VerifyBySmsFragment;
import com.tordedor.presentation.profile.common.verifysms.VerifyBySmsFragment_MembersInjector;
import com.tordedor.presentation.profile.common.verifysms.VerifyBySmsPresenter;
import com.tordedor.presentation.profile.cupis.success.CupisVerifySuccessFragment;
import com.tordedor.presentation.profile.cupis.success.CupisVerifySuccessFragment_MembersInjector;
import com.tordedor.presentation.profile.cupis.success.CupisVerifySuccessPresenter;
import com.tordedor.presentation.profile.cupis.waitforstatus.WaitForCupisVerifyFragment;
import com.tordedor.presentation.profile.cupis.waitforstatus.WaitForCupisVerifyFragment_MembersInjector;
import com.tordedor.presentation.profile.cupis.waitforstatus.WaitForCupisVerifyPresenter;
import com.tordedor.presentation.profile.kyc.KycDocumentsMapper;
import com.tordedor.presentation.profile.kyc.documents.CreatedDocumentsFragment;
import com.tordedor.presentation.profile.kyc.documents.CreatedDocumentsFragment_MembersInjector;
import com.tordedor.presentation.profile.kyc.documents.CreatedDocumentsPresenter;
import com.tordedor.presentation.profile.kyc.documents.mappers.RequiredDocumentsMapper;
import com.tordedor.presentation.profile.kyc.externaltimer.WaitForExternalVerificationStatusFragment;
import com.tordedor.presentation.profile.kyc.externaltimer.WaitForExternalVerificationStatusFragment_MembersInjector;
import com.tordedor.presentation.profile.kyc.externaltimer.WaitForExternalVerificationStatusPresenter;
import com.tordedor.presentation.profile.kyc.holder.KycActivity;
import com.tordedor.presentation.profile.kyc.holder.KycActivity_MembersInjector;
import com.tordedor.presentation.profile.kyc.holder.KycPresenter;
import com.tordedor.presentation.profile.kyc.methodselection.VerificationMethodSelectionFragment;
import com.tordedor.presentation.profile.kyc.methodselection.VerificationMethodSelectionFragment_MembersInjector;
import com.tordedor.presentation.profile.kyc.methodselection.VerificationMethodSelectionPresenter;
import com.tordedor.presentation.profile.kyc.methodselection.mapper.VerificationDataMapper;
import com.tordedor.presentation.profile.kyc.success.KycSuccessFragment;
import com.tordedor.presentation.profile.kyc.success.KycSuccessFragment_MembersInjector;
import com.tordedor.presentation.profile.kyc.success.KycSuccessPresenter;
import com.tordedor.presentation.profile.kyc.success.mapper.KycSuccessMapper;
import com.tordedor.presentation.profile.kyc.typeselection.KycDocumentTypeSelectionFragment;
import com.tordedor.presentation.profile.kyc.typeselection.KycDocumentTypeSelectionFragment_MembersInjector;
import com.tordedor.presentation.profile.kyc.typeselection.KycDocumentTypeSelectionPresenter;
import com.tordedor.presentation.profile.kyc.typeselection.mappers.KycDocumentTypeMapper;
import com.tordedor.presentation.profile.kyc.upload.UploadKycDocsFragment;
import com.tordedor.presentation.profile.kyc.upload.UploadKycDocsFragment_MembersInjector;
import com.tordedor.presentation.profile.kyc.upload.UploadKycDocsPresenter;
import com.tordedor.presentation.profile.kyc.upload.mapper.UploadKycDocsMapper;
import com.tordedor.presentation.profile.nonauthenticated.LoginActivity;
import com.tordedor.presentation.profile.nonauthenticated.LoginActivity_MembersInjector;
import com.tordedor.presentation.profile.nonauthenticated.password.PasswordValidation;
import com.tordedor.presentation.profile.nonauthenticated.password.PasswordValidationModelMapper;
import com.tordedor.presentation.profile.nonauthenticated.password.PasswordValidationModelMapper_Factory;
import com.tordedor.presentation.profile.nonauthenticated.password.PasswordValidation_Factory;
import com.tordedor.presentation.profile.nonauthenticated.restorepassword.RestorePasswordFragment;
import com.tordedor.presentation.profile.nonauthenticated.restorepassword.RestorePasswordFragment_MembersInjector;
import com.tordedor.presentation.profile.nonauthenticated.restorepassword.RestorePasswordPresenter;
import com.tordedor.presentation.profile.nonauthenticated.setpassword.SetPasswordFragment;
import com.tordedor.presentation.profile.nonauthenticated.setpassword.SetPasswordFragment_MembersInjector;
import com.tordedor.presentation.profile.nonauthenticated.setpassword.SetPasswordPresenter;
import com.tordedor.presentation.profile.nonauthenticated.signin.common.GetBannerUseCase;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.FormApiSignUpContentFragment;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.FormApiSignUpContentFragment_MembersInjector;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.FormApiSignUpContentPresenter;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.FormApiSignUpFragment;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.FormApiSignUpFragment_MembersInjector;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.FormApiSignUpSuccessFragment;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.FormApiSignUpSuccessFragment_MembersInjector;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.FormApiSignUpSuccessOneClickRegFragment;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.FormApiSignUpSuccessOneClickRegFragment_MembersInjector;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.flow.FormApiSignUpProcessCupisFragment;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.flow.FormApiSignUpProcessCupisFragment_MembersInjector;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.flow.FormApiV1SignUpProcessFragment;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.flow.FormApiV1SignUpProcessFragment_MembersInjector;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.flow.FormApiV1SignUpProcessPresenter;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.mappers.RegisterRequestFieldMapper;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2SignUpProcessPublisher;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2SignUpProcessPublisher_Factory;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1SignUpProcessPublisher;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1SignUpProcessPublisher_Factory;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.storage.FormApiUiModelsStorage;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.storage.FormApiUiModelsStoragePublisher;
import com.tordedor.presentation.profile.nonauthenticated.signup.shortreg.ShortSignUpFragment;
import com.tordedor.presentation.profile.nonauthenticated.signup.shortreg.ShortSignUpFragment_MembersInjector;
import com.tordedor.presentation.profile.nonauthenticated.signup.shortreg.ShortSignUpPresenter;
import com.tordedor.presentation.profile.nonauthenticated.signup.shortreg.success.ShortSignUpSuccessFragment;
import com.tordedor.presentation.profile.nonauthenticated.signup.shortreg.success.ShortSignUpSuccessFragment_MembersInjector;
import com.tordedor.presentation.profile.nonauthenticated.signup.shortreg.success.ShortSignUpSuccessPresenter;
import com.tordedor.presentation.promotions.PromotionsFragment;
import com.tordedor.presentation.promotions.PromotionsFragment_MembersInjector;
import com.tordedor.presentation.promotions.detail.PromotionDetailActivity;
import com.tordedor.presentation.promotions.detail.PromotionDetailActivity_MembersInjector;
import com.tordedor.presentation.promotions.detail.PromotionDetailModel;
import com.tordedor.presentation.promotions.detail.PromotionDetailPresenter;
import com.tordedor.presentation.promotions.list.PromotionsPresenter;
import com.tordedor.presentation.promotions.list.fragments.BasePromotionsChildFragment;
import com.tordedor.presentation.promotions.list.fragments.BasePromotionsChildFragment_MembersInjector;
import com.tordedor.presentation.sport.OneSportFragment;
import com.tordedor.presentation.sport.live.SportFragment;
import com.tordedor.presentation.sport.live.SportFragment_MembersInjector;
import com.tordedor.presentation.sport.live.SportPresenter;
import com.tordedor.presentation.sport.live.eventslist.SportLineFragment;
import com.tordedor.presentation.sport.live.eventslist.SportLineFragment_MembersInjector;
import com.tordedor.presentation.sport.live.eventslist.SportLinePresenter;
import com.tordedor.presentation.sport.prematch.PrematchCategoryFragment;
import com.tordedor.presentation.sport.prematch.PrematchCategoryFragment_MembersInjector;
import com.tordedor.presentation.sport.prematch.PrematchEventsFragment;
import com.tordedor.presentation.sport.prematch.PrematchEventsFragment_MembersInjector;
import com.tordedor.presentation.sport.prematch.PrematchEventsPresenter;
import com.tordedor.presentation.sport.prematch.PrematchTournamentsPresenter;
import com.tordedor.presentation.sport.prematch.filters.TournamentsFiltersFragment;
import com.tordedor.presentation.sport.prematch.filters.TournamentsFiltersFragment_MembersInjector;
import com.tordedor.presentation.sport.prematch.filters.TournamentsFiltersPresenter;
import com.tordedor.presentation.sport.stream.FullScreenStreamActivity;
import com.tordedor.presentation.sport.stream.FullScreenStreamActivity_MembersInjector;
import com.tordedor.presentation.sport.tournament.SingleTournamentFragment;
import com.tordedor.presentation.sport.tournament.SingleTournamentFragment_MembersInjector;
import com.tordedor.presentation.sport.tournament.SingleTournamentPresenter;
import com.tordedor.presentation.sport.userbets.BetInfoFragment;
import com.tordedor.presentation.sport.userbets.BetInfoFragment_MembersInjector;
import com.tordedor.presentation.support.SupportContactsContainerFragment;
import com.tordedor.presentation.support.SupportContactsContainerFragment_MembersInjector;
import com.tordedor.presentation.top.TopFragment;
import com.tordedor.presentation.top.TopFragment_MembersInjector;
import com.tordedor.presentation.top.TopPresenter;
import com.tordedor.presentation.top.mappers.TopGamesMapper;
import com.tordedor.presentation.top.mappers.TopSlideMapper;
import com.tordedor.presentation.top.mappers.TopSlideMapper_Factory;
import com.tordedor.presentation.update.UpdateActivity;
import com.tordedor.presentation.update.UpdateActivity_MembersInjector;
import com.tordedor.presentation.update.UpdatePresenter;
import com.tordedor.presentation.views.profile_header.mapper.ProfileHeaderBalanceMapper;
import com.tordedor.presentation.views.profile_header.mapper.ProfileHeaderStatusMapper;
import com.tordedor.presentation.web.BankIdWebViewActivity;
import com.tordedor.presentation.web.BankIdWebViewActivity_MembersInjector;
import com.tordedor.presentation.web.CookieForUrlProvider;
import com.tordedor.presentation.web.WebViewActivity;
import com.tordedor.presentation.web.WebViewActivity_MembersInjector;
import com.tordedor.presentation.web.WebViewFragment;
import com.tordedor.presentation.web.WebViewFragment_MembersInjector;
import com.tordedor.presentation.web.WebViewPresenter;
import com.tordedor.utils.AnalyticsEventsManager;
import com.tordedor.utils.AnalyticsEventsManager_Factory;
import com.tordedor.utils.ColorParser_Factory;
import com.tordedor.utils.ConnectionsManager;
import com.tordedor.utils.ConnectionsManager_Factory;
import com.tordedor.utils.EventBus;
import com.tordedor.utils.EventBus_Factory;
import com.tordedor.utils.ExtraApplicationsOpenHelper;
import com.tordedor.utils.LanguageAppRepository;
import com.tordedor.utils.LokaliseHelper;
import com.tordedor.utils.ProfileAnalyticsEventsManager;
import com.tordedor.utils.SpannableCreator;
import com.tordedor.utils.SuccessCashOutPublisher;
import com.tordedor.utils.SuccessCashOutPublisher_Factory;
import com.tordedor.views.ProfileLicensesView;
import com.tordedor.views.ProfileLicensesView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The cached objects are shared only within one instance of this class. A second instance, built
 * from another Builder, would create its own AccountManager, Retrofit, EventBus and every other
 * DoubleCheck-backed object. Objects injected from the two instances would then hold different
 * copies and would not see each other's state. For that reason one instance is expected to serve
 * every injection in the process.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept after construction because the per-call helpers (userService(), formApiV1Service(),
   * loginRouter(), kycRepository() and others) pass it to the static proxy methods of
   * RetrofitModule on every call. The constructor reads builder.retrofitModule, which is the same
   * object assigned to this field on its first line.
   */
  public RetrofitModule retrofitModule;

  /**
   * Shared by the main Retrofit and by the second Retrofit in providePwnedRetrofitProvider, so
   * both stacks use one call adapter factory instance.
   */
  public Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  /**
   * One Gson for the whole component. The Retrofit converter, SharedPreferencesRepository, the
   * FormApi error mappers, GetMirrorUseCase, GetRemoteConfigUseCase, CampaignContentMapper,
   * SendFormApiController and DiscoveryController all receive this same instance through gson() or
   * the provider.
   */
  public Provider<Gson> provideGsonProvider;

  public Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  /**
   * Cached Context from ApplicationModule. It feeds the user agent, the device id, the
   * preferences, the main OkHttp client and most repositories, and context() returns this same
   * object.
   */
  public Provider<Context> provideApplicationContextProvider;

  public Provider<ConfigRepository> configRepositoryProvider;

  public Provider<UserAgentProvider> userAgentProvider;

  /**
   * Uncached. The OkHttp client gets its device id repository through this factory, while
   * deviceIdRepository() below builds one through the factory's static method. The client, each
   * BaseActivity and DiscoveryController therefore hold separate DeviceIdRepository objects.
   */
  public DeviceIdRepository_Factory deviceIdRepositoryProvider;

  /**
   * The single SharedPreferences object behind every SharedPreferencesRepository. The wrappers are
   * created many times over, but every wrapper receives this one cached instance.
   */
  public Provider<SharedPreferences> providePreferenceProvider;

  /**
   * Uncached factory, read only inside the constructor to build provider chains: OkHttp client,
   * remote config, cookies, tokens, language repository and others. Code that runs later calls
   * sharedPreferencesRepository(), which builds the same kind of object directly from the same
   * three cached inputs.
   */
  public SharedPreferencesRepository_Factory sharedPreferencesRepositoryProvider;

  /**
   * Main HTTP client. The same instance backs the main Retrofit and is also handed directly to
   * InitSportModuleUseCase, InitNetworkModuleUseCase, AmsDependencies, InitApmModuleUseCase and
   * DiscoveryHtmlRepository.
   */
  public Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Main Retrofit. Every API service below, whether cached or built per call, comes from it. The
   * exceptions are the mirror, S3 config and password-check services, which are built on
   * providePwnedRetrofitProvider.
   */
  public Provider<Retrofit> provideRetrofitProvider;

  /**
   * One EventBus shared by AccountManager, the login and logout publishers,
   * GetBalancePeriodicRequest, every BaseActivity and ShortSignUpFragment.
   */
  public Provider<EventBus> eventBusProvider;

  public Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  /**
   * The analytics repository and AccountManager are both built from this provider, so they hold
   * the same publisher object.
   */
  public Provider<UpdateBalancePublisher> updateBalancePublisherProvider;

  /**
   * Cached SchedulersProvider, reused by nearly every use case and presenter. It is assigned
   * before the analytics repository because that provider takes it as an input.
   */
  public Provider<SchedulersProvider> schedulersProvider;

  /**
   * Cached analytics repository built from the Firebase instance, the balance publisher and the
   * schedulers. firebaseAnalyticsRepository(), AccountManager, LoginActivity,
   * InitSportModuleUseCase and every AnalyticsEventsManager hold this same object.
   */
  public Provider<FirebaseAnalyticsRepository> provideFirebaseAnalyticsRepositoryProvider;

  /**
   * Cached RemoteConfigRepository, read by almost every presenter, mapper and use case in this
   * file. All of them hold the one object built from the preferences factory.
   */
  public Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Uncached, and used only to feed ClearUserCookieUseCase in the constructor. webViewPresenter()
   * and WebViewFragment build their own GetCookiesUseCase objects.
   */
  public GetCookiesUseCase_Factory getCookiesUseCaseProvider;

  public ClearUserCookieUseCase_Factory clearUserCookieUseCaseProvider;

  public SaveAppsFlyerQtagUseCase_Factory saveAppsFlyerQtagUseCaseProvider;

  /**
   * One publisher shared by AccountManager, GlobalNavigatorFactory, AmsDependencies and every
   * SubscribeOnBetsCount, whether built for the bottom navigation or for UserBetsPresenter.
   */
  public Provider<AuthenticationPublisher> authenticationPublisherProvider;

  /**
   * The component's single AccountManager, built from ten earlier providers. accountManager(),
   * every BaseActivity, AndroidApplication and most presenters receive this same instance.
   */
  public Provider<AccountManager> provideAccountManagerProvider;

  /**
   * Foreground object from ApplicationModule. It is returned by lifecycle() and injected into
   * AndroidApplication.
   */
  public Provider<Foreground> lifecycleProvider;

  public Provider<Resources> provideApplicationResourcesProvider;

  public Provider<PaymentService> providePaymentServiceProvider;

  public Provider<RestorePasswordService> provideRestorePasswordServiceProvider;

  /**
   * One HealthStateBehaviorSubject, held by every BaseActivity and by HealthCheckErrorPresenter.
   * healthCheckUseCase() builds a new use case on each call, yet every one of those use cases
   * wraps this same subject.
   */
  public Provider<HealthStateBehaviorSubject> healthStateBehaviorSubjectProvider;

  public Provider<ResourcesRepository> resourcesRepositoryProvider;

  /**
   * Uncached. It is passed to GetCurrencyUseCase_Factory on the next line, and each of the two
   * gets its own BuildConfigRepository_Factory from a separate create() call.
   */
  public CurrencyRepository_Factory currencyRepositoryProvider;

  public GetCurrencyUseCase_Factory getCurrencyUseCaseProvider;

  /**
   * Uncached factory whose only consumer is GlobalNavigatorFactory. All other code calls
   * analyticsEventsManager(), which builds a new manager each time from the same inputs.
   */
  public AnalyticsEventsManager_Factory analyticsEventsManagerProvider;

  public NotificationByUserActionManager_Factory notificationByUserActionManagerProvider;

  public BrandRepository_Factory brandRepositoryProvider;

  /**
   * Cached GlobalNavigatorFactory. Nearly every fragment receives it through
   * NewBaseFragment_MembersInjector, so navigation requests from all these screens reach the same
   * object.
   */
  public Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  /**
   * Uncached. Its only consumer is InitSportModuleUseCase_Factory, which receives this factory
   * itself rather than a built mapper.
   */
  public RestrictedPlaceBetDialogModelMapper_Factory restrictedPlaceBetDialogModelMapperProvider;

  public GetAccountNumberUseCase_Factory getAccountNumberUseCaseProvider;

  /**
   * This factory and the three after it are uncached. They exist only to be passed to
   * InitSportModuleUseCase_Factory, and each reads the shared remote config and navigator
   * providers.
   */
  public VideoStreamContractImpl_Factory videoStreamContractImplProvider;

  public H2HContractImpl_Factory h2HContractImplProvider;

  public BetradarContractImpl_Factory betradarContractImplProvider;

  public HighlightsContractImpl_Factory highlightsContractImplProvider;

  /**
   * Cached LokaliseHelper built from the application context. It feeds the language repository,
   * AmsDependencies, the quick access buttons, gems promo, the KYC mappers and the personal data
   * mapper.
   */
  public Provider<LokaliseHelper> provideLokaliseHelperProvider;

  /**
   * Cached LanguageAppRepository built from the preferences factory and the LokaliseHelper. One
   * instance serves all screens, the network module, the FormApi UI storage and the remote config
   * use case.
   */
  public Provider<LanguageAppRepository> provideLanguageAppRepositoryProvider;

  /**
   * Cached InitSportModuleUseCase with eighteen inputs. The same instance goes to
   * AndroidApplication, FullScreenStreamActivity, NavigationPresenter, LokalizePresenter,
   * DeveloperMenuPresenter and NewProfilePresenter.
   */
  public Provider<InitSportModuleUseCase> initSportModuleUseCaseProvider;

  /**
   * Application object from ApplicationModule, given to AppsFlyerManager, AmsDependencies and
   * InitApmModuleUseCase. Context consumers use provideApplicationContextProvider instead.
   */
  public Provider<Application> provideApplicationProvider;

  public Provider<AppsFlyerDeepLinkParametersPublisher> appsFlyerDeepLinkParametersPublisherProvider;

  /**
   * One ConnectionsManager. It sits under every SubscribeOnConnectionStateUseCase and is passed
   * directly to the NC count request, DiscoveryPresenter, BalancePresenter, the FormApi sign-up
   * presenter, the KYC upload and the method selection presenters.
   */
  public Provider<ConnectionsManager> connectionsManagerProvider;

  public Provider<UpdateNetworkModuleUseCase> updateNetworkModuleUseCaseProvider;

  public Provider<LoginEventPublisher> loginEventPublisherProvider;

  public Provider<LogoutEventPublisher> logoutEventPublisherProvider;

  /**
   * One processor shared by InitNetworkModuleUseCase and the CheckTokenExpiredUseCase built for
   * NavigationPresenter, so both hold the same object.
   */
  public Provider<UserTokenExpiredProcessor> userTokenExpiredProcessorProvider;

  /**
   * Cached TokenRepository on the preferences factory. SalesForceManager, FcmMessagingService,
   * ShortSignUpPresenter, LaunchScreenPresenter, InitApmModuleUseCase and NewProfilePresenter
   * receive this same instance.
   */
  public Provider<TokenRepository> tokenRepositoryProvider;

  /**
   * This field starts a second Retrofit stack. A scalars converter and a separate OkHttp client
   * are combined with the shared call adapter and Gson converter. That client is built from
   * RetrofitModule alone, without the context, user agent, device id or preferences that the main
   * client receives.
   */
  public Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

  public Provider<OkHttpClient> provideThirdPartyOkHttpClientProvider;

  public Provider<Retrofit> providePwnedRetrofitProvider;

  public Provider<MirrorGettingService> provideMirrorGettingServiceProvider;

  public Provider<S3BucketRemoteConfigService> provideS3RemoteConfigServiceProvider;

  /**
   * One storage shared by TopSportGameEventsMapper and TopMatchesRepository in every TopPresenter,
   * and across repeated TopFragment injections.
   */
  public Provider<PreloadedEventsStorage> preloadedEventsStorageProvider;

  public Provider<StrapiService> provideStrapiServiceProvider;

  public Provider<TopSlideMapper> topSlideMapperProvider;

  public Provider<DimensionUtils> dimensionUtilsProvider;

  /**
   * One BannerAvailabilityStorage, held by every LoadBannerAvailabilityUseCase and directly by
   * TopPresenter, UserBetsPresenter and GetProfileMenuUseCase.
   */
  public Provider<BannerAvailabilityStorage> bannerAvailabilityStorageProvider;

  /**
   * One NCNotificationsStorage, held by the GetNCMessagesCountUseCase inside the periodic request,
   * by each one built by getNCMessagesCountUseCase(), by SubscribeOnNCMessagesUseCase and by
   * GetNCNotificationsCountWorker.
   */
  public Provider<NCNotificationsStorage> nCNotificationsStorageProvider;

  public Provider<AdvertisingRepository> advertisingRepositoryProvider;

  /**
   * Shared by AppsFlyerManager and ShortSignUpPresenter, so both hold the same publisher object.
   */
  public Provider<AppsflyerNnBonusPublisher> appsflyerNnBonusPublisherProvider;

  public Provider<HaveIBeenPwnedService> provideHaveIBeenPwnedServiceProvider;

  public Provider<PasswordToRequestMapper> passwordToRequestMapperProvider;

  public Provider<ResponseToStringMapper> responseToStringMapperProvider;

  public Provider<PasswordToResponseMapper> passwordToResponseMapperProvider;

  /**
   * Cached password check built from the pwned service and three cached mappers.
   * passwordValidation(), the passwordValidationProvider factory, SetPasswordPresenter and
   * FormApiSignUpContentPresenter all get this instance.
   */
  public Provider<HaveIBeenPwnedUseCase> haveIBeenPwnedUseCaseProvider;

  /**
   * One storage held by every ShortSignUpSuccessPresenter and every SendCupisSmsFacade built for
   * VerifyBySmsPresenter.
   */
  public Provider<LastSendSmsDateStorage> lastSendSmsDateStorageProvider;

  /**
   * One V1 sign-up process publisher for the whole component. VerifyBySmsPresenter,
   * SubscribeOnSignUpProcessPublisherUseCase, FormApiSignUpSuccessFragment and
   * FormApiSignUpContentPresenter, each injected on a different screen, all hold this object.
   */
  public Provider<FormApiV1SignUpProcessPublisher> formApiV1SignUpProcessPublisherProvider;

  /**
   * One V2 sign-up process publisher. VerifyBySmsPresenter, WaitForCupisVerifyPresenter,
   * FormApiSignUpProcessCupisFragment and FormApiSignUpContentPresenter all hold it.
   */
  public Provider<FormApiV2SignUpProcessPublisher> formApiV2SignUpProcessPublisherProvider;

  public SetAppsflyerNnBonusUseCase_Factory setAppsflyerNnBonusUseCaseProvider;

  /**
   * Cached AppsFlyerManager with nine inputs, injected into AndroidApplication and every
   * CashierPresenter.
   */
  public Provider<AppsFlyerManager> appsFlyerManagerProvider;

  public Provider<DiscoveryService> provideDiscoveryServiceProvider;

  /**
   * One publisher shared by CupisDocsUploadCorePresenter, UploadKycDocsPresenter and every
   * DocsStorage built around it.
   */
  public Provider<DocsStoragePublisher> docsStoragePublisherProvider;

  /**
   * Its UserService comes from a factory created inline. Because this provider is cached, that
   * service is requested only when the periodic request is first built, apart from any
   * userService() call.
   */
  public Provider<GetBalancePeriodicRequest> getBalancePeriodicRequestProvider;

  public Provider<SalesForceManager> salesForceManagerProvider;

  public Provider<NotificationCenterService> provideNotificationCenterServiceProvider;

  /**
   * Builds its own GetNCMessagesCountUseCase through a factory created inline. That use case wraps
   * the same cached notification service and storage that getNCMessagesCountUseCase() uses.
   */
  public Provider<GetNCNotificationsCountPeriodicRequest> getNCNotificationsCountPeriodicRequestProvider;

  /**
   * Cached network set-up that takes the main OkHttp client, AccountManager, language repository,
   * token-expiry processor and context. It is injected into AndroidApplication.
   */
  public Provider<InitNetworkModuleUseCase> initNetworkModuleUseCaseProvider;

  public PasswordValidationModelMapper_Factory passwordValidationModelMapperProvider;

  /**
   * Uncached. Both sign-up metadata use cases receive this factory object itself, while fragments
   * receive a built object from passwordValidation().
   */
  public PasswordValidation_Factory passwordValidationProvider;

  /**
   * One publisher, reached by BottomNavigationPresenter and by ShouldBetslipBeAvailableUseCase
   * through two get() calls that return the same object.
   */
  public Provider<ContentFullScreenPublisher> contentFullScreenPublisherProvider;

  /**
   * Shared by UserBetsPresenter and every BetHistoryItemPresenter.
   */
  public Provider<ResetBetHistoryRepository> resetBetHistoryRepositoryProvider;

  public Provider<SuccessCashOutPublisher> successCashOutPublisherProvider;

  public Provider<ReVerificationService> provideReVerificationServiceProvider;

  /**
   * One storage held by both PersonalDataPresenter and PersonalDataSinglePresenter.
   */
  public Provider<PersonalDataModelsStorage> providePersonalDataModelsStorageProvider;

  /**
   * Kept as a field because the KYC subcomponent's cached documents repository is built from it.
   * The outer component reaches KYCRepository through kycRepository() instead.
   */
  public KYCRepository_Factory kYCRepositoryProvider;

  /**
   * Kept for the KYC subcomponent's additional methods repository.
   * getVerificationMethodUrlUseCase() there calls the proxy method directly instead.
   */
  public RetrofitModule_ProvideExternalVerificationServiceFactory provideExternalVerificationServiceProvider;

  /**
   * The order of these assignments is required. Each create() call captures the provider objects
   * passed to it at that moment, so a provider must be assigned above every line that passes it.
   * DoubleCheck defers creation to the first get(). Example: the first
   * provideRetrofitProvider.get() builds the call adapter factory, then Gson and its converter,
   * then the OkHttp client. The client in turn needs the context, the user agent (built from the
   * context and ConfigRepository), a device id repository and a preferences repository.
   */
  public DaggerApplicationComponent(Builder builder) {
    this.retrofitModule = builder.retrofitModule;
    // The field assigned on the line above is already usable here. Later lines read
    // builder.retrofitModule, the same object.
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(RetrofitModule_ProvideCallAdapterFactory.create(retrofitModule));
    this.provideGsonProvider = DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create());
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(RetrofitModule_ProvideGsonConverterFactoryFactory.create(builder.retrofitModule, provideGsonProvider));
    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    this.configRepositoryProvider = DoubleCheck.provider(ConfigRepository_Factory.create());
    this.userAgentProvider = DoubleCheck.provider(UserAgentProvider_Factory.create(provideApplicationContextProvider, configRepositoryProvider));
    this.deviceIdRepositoryProvider = DeviceIdRepository_Factory.create(provideApplicationContextProvider);
    this.providePreferenceProvider = DoubleCheck.provider(ApplicationModule_ProvidePreferenceFactory.create(provideApplicationContextProvider));
    // The three inputs are all cached, so every repository this factory produces wraps the same
    // SharedPreferences, Context and Gson.
    this.sharedPreferencesRepositoryProvider = SharedPreferencesRepository_Factory.create(providePreferenceProvider, provideApplicationContextProvider, provideGsonProvider);
    // Takes two uncached factories, for the device id and the preferences repository. Since the
    // client itself is cached, it is built once from whatever it takes from them.
    this.provideOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvideOkHttpClientFactory.create(builder.retrofitModule, provideApplicationContextProvider, userAgentProvider, deviceIdRepositoryProvider, sharedPreferencesRepositoryProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(builder.retrofitModule, provideCallAdapterFactoryProvider, provideGsonConverterFactoryProvider, provideOkHttpClientProvider));
    this.eventBusProvider = DoubleCheck.provider(EventBus_Factory.create());
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(ApplicationModule_ProvideFirebaseAnalyticsFactory.create(builder.applicationModule));
    this.updateBalancePublisherProvider = DoubleCheck.provider(UpdateBalancePublisher_Factory.create());
    this.schedulersProvider = DoubleCheck.provider(SchedulersProvider_Factory.create());
    this.provideFirebaseAnalyticsRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideFirebaseAnalyticsRepositoryFactory.create(builder.applicationModule, provideFirebaseAnalyticsProvider, updateBalancePublisherProvider, schedulersProvider));
    this.remoteConfigRepositoryProvider = DoubleCheck.provider(RemoteConfigRepository_Factory.create(sharedPreferencesRepositoryProvider));
    this.getCookiesUseCaseProvider = GetCookiesUseCase_Factory.create(sharedPreferencesRepositoryProvider);
    this.clearUserCookieUseCaseProvider = ClearUserCookieUseCase_Factory.create(getCookiesUseCaseProvider, SaveCookiesUseCase_Factory.create(sharedPreferencesRepositoryProvider));
    this.saveAppsFlyerQtagUseCaseProvider = SaveAppsFlyerQtagUseCase_Factory.create(sharedPreferencesRepositoryProvider);
    this.authenticationPublisherProvider = DoubleCheck.provider(AuthenticationPublisher_Factory.create());
    // Takes the event bus, analytics repository, preferences, remote config, the cookie-clearing
    // and qtag use cases, the authentication and balance publishers and ConfigRepository. Every
    // one of them must therefore be assigned above this line.
    this.provideAccountManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideAccountManagerFactory.create(provideApplicationContextProvider, eventBusProvider, provideFirebaseAnalyticsRepositoryProvider, sharedPreferencesRepositoryProvider, remoteConfigRepositoryProvider, clearUserCookieUseCaseProvider, saveAppsFlyerQtagUseCaseProvider, authenticationPublisherProvider, configRepositoryProvider, updateBalancePublisherProvider));
    this.lifecycleProvider = DoubleCheck.provider(ApplicationModule_LifecycleFactory.create(builder.applicationModule));
    this.provideApplicationResourcesProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationResourcesFactory.create(builder.applicationModule));
    this.providePaymentServiceProvider = DoubleCheck.provider(RetrofitModule_ProvidePaymentServiceFactory.create(builder.retrofitModule, provideRetrofitProvider));
    this.provideRestorePasswordServiceProvider = DoubleCheck.provider(RetrofitModule_ProvideRestorePasswordServiceFactory.create(builder.retrofitModule, provideRetrofitProvider));
    this.healthStateBehaviorSubjectProvider = DoubleCheck.provider(HealthStateBehaviorSubject_Factory.create());
    this.resourcesRepositoryProvider = DoubleCheck.provider(ResourcesRepository_Factory.create(provideApplicationContextProvider));
    // BuildConfigRepository_Factory.create() and CurrencyMapper_Factory.create() are called inline
    // here and again on the next line. They are not kept as fields, and each consumer gets its own
    // factory object.
    this.currencyRepositoryProvider = CurrencyRepository_Factory.create(provideAccountManagerProvider, BuildConfigRepository_Factory.create(), remoteConfigRepositoryProvider, CurrencyMapper_Factory.create());
    this.getCurrencyUseCaseProvider = GetCurrencyUseCase_Factory.create(provideAccountManagerProvider, BuildConfigRepository_Factory.create(), currencyRepositoryProvider);
    this.analyticsEventsManagerProvider = AnalyticsEventsManager_Factory.create(sharedPreferencesRepositoryProvider, provideApplicationContextProvider, provideFirebaseAnalyticsRepositoryProvider, provideAccountManagerProvider, resourcesRepositoryProvider, remoteConfigRepositoryProvider, getCurrencyUseCaseProvider);
    this.notificationByUserActionManagerProvider = NotificationByUserActionManager_Factory.create(provideApplicationContextProvider, NotificationByUserActionMapper_Factory.create(resourcesRepositoryProvider), sharedPreferencesRepositoryProvider, remoteConfigRepositoryProvider);
    this.brandRepositoryProvider = BrandRepository_Factory.create(configRepositoryProvider, provideAccountManagerProvider);
    // Held only in a local, because GlobalNavigatorFactory is its sole consumer. It stays
    // reachable inside that cached provider after the constructor returns.
    GetTvGamesDiscoveryPathUseCase_Factory getTvGamesDiscoveryPathUseCaseFactory = GetTvGamesDiscoveryPathUseCase_Factory.create(brandRepositoryProvider);
    this.globalNavigatorFactoryProvider = DoubleCheck.provider(GlobalNavigatorFactory_Factory.create(provideAccountManagerProvider, sharedPreferencesRepositoryProvider, analyticsEventsManagerProvider, configRepositoryProvider, remoteConfigRepositoryProvider, notificationByUserActionManagerProvider, getTvGamesDiscoveryPathUseCaseFactory, GetTvGamesDiscoveryServiceUseCase_Factory.create(), authenticationPublisherProvider, schedulersProvider));
    // The Cupis service factory and the status use case factory are created here only for the
    // verification helper that feeds the place-bet dialog mapper. openAccountVerificationHelper()
    // builds its own helper through provideCupisService().
    GetCupisStatusUseCase_Factory getCupisStatusUseCaseFactory = GetCupisStatusUseCase_Factory.create(RetrofitModule_ProvideCupisServiceFactory.create(builder.retrofitModule, provideRetrofitProvider), schedulersProvider);
    OpenAccountVerificationHelper_Factory openAccountVerificationHelperFactory = OpenAccountVerificationHelper_Factory.create(provideAccountManagerProvider, remoteConfigRepositoryProvider, globalNavigatorFactoryProvider, getCupisStatusUseCaseFactory, configRepositoryProvider);
    this.restrictedPlaceBetDialogModelMapperProvider = RestrictedPlaceBetDialogModelMapper_Factory.create(globalNavigatorFactoryProvider, brandRepositoryProvider, openAccountVerificationHelperFactory);
    this.getAccountNumberUseCaseProvider = GetAccountNumberUseCase_Factory.create(provideAccountManagerProvider);
    this.videoStreamContractImplProvider = VideoStreamContractImpl_Factory.create(CheckStreamAvailableUseCase_Factory.create(provideAccountManagerProvider), remoteConfigRepositoryProvider, globalNavigatorFactoryProvider, userAgentProvider);
    this.h2HContractImplProvider = H2HContractImpl_Factory.create(analyticsEventsManagerProvider, remoteConfigRepositoryProvider, globalNavigatorFactoryProvider, provideAccountManagerProvider);
    this.betradarContractImplProvider = BetradarContractImpl_Factory.create(remoteConfigRepositoryProvider, globalNavigatorFactoryProvider);
    this.highlightsContractImplProvider = HighlightsContractImpl_Factory.create(remoteConfigRepositoryProvider, globalNavigatorFactoryProvider);
    this.provideLokaliseHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideLokaliseHelperFactory.create(provideApplicationContextProvider));
    this.provideLanguageAppRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideLanguageAppRepositoryFactory.create(sharedPreferencesRepositoryProvider, provideLokaliseHelperProvider));
    // Must stay below all eighteen of its inputs, including the four contract factories and the
    // language repository assigned just above it.
    this.initSportModuleUseCaseProvider = DoubleCheck.provider(InitSportModuleUseCase_Factory.create(restrictedPlaceBetDialogModelMapperProvider, provideApplicationContextProvider, provideOkHttpClientProvider, sharedPreferencesRepositoryProvider, provideFirebaseAnalyticsProvider, globalNavigatorFactoryProvider, provideAccountManagerProvider, getAccountNumberUseCaseProvider, provideFirebaseAnalyticsRepositoryProvider, videoStreamContractImplProvider, h2HContractImplProvider, betradarContractImplProvider, highlightsContractImplProvider, provideLanguageAppRepositoryProvider, remoteConfigRepositoryProvider, schedulersProvider, userAgentProvider, getCurrencyUseCaseProvider));
    this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));
    this.appsFlyerDeepLinkParametersPublisherProvider = DoubleCheck.provider(AppsFlyerDeepLinkParametersPublisher_Factory.create());
    this.connectionsManagerProvider = DoubleCheck.provider(ConnectionsManager_Factory.create(provideApplicationContextProvider));
    this.updateNetworkModuleUseCaseProvider = DoubleCheck.provider(UpdateNetworkModuleUseCase_Factory.create(provideApplicationContextProvider, remoteConfigRepositoryProvider, sharedPreferencesRepositoryProvider));
    this.loginEventPublisherProvider = DoubleCheck.provider(LoginEventPublisher_Factory.create(eventBusProvider));
    this.logoutEventPublisherProvider = DoubleCheck.provider(LogoutEventPublisher_Factory.create(eventBusProvider));
    this.userTokenExpiredProcessorProvider = DoubleCheck.provider(UserTokenExpiredProcessor_Factory.create());
    this.tokenRepositoryProvider = DoubleCheck.provider(TokenRepository_Factory.create(sharedPreferencesRepositoryProvider));
    this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(RetrofitModule_ProvideScalarsConverterFactoryFactory.create(builder.retrofitModule));
    this.provideThirdPartyOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvideThirdPartyOkHttpClientFactory.create(builder.retrofitModule));
    // Combines the shared call adapter and Gson converter with the scalars converter and the
    // third-party client. The mirror, S3 config and password-check services on the following lines
    // are all created from this Retrofit.
    this.providePwnedRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidePwnedRetrofitFactory.create(builder.retrofitModule, provideCallAdapterFactoryProvider, provideGsonConverterFactoryProvider, provideScalarsConverterFactoryProvider, provideThirdPartyOkHttpClientProvider));
    this.provideMirrorGettingServiceProvider = DoubleCheck.provider(RetrofitModule_ProvideMirrorGettingServiceFactory.create(builder.retrofitModule, providePwnedRetrofitProvider));
    this.provideS3RemoteConfigServiceProvider = DoubleCheck.provider(RetrofitModule_ProvideS3RemoteConfigServiceFactory.create(builder.retrofitModule, providePwnedRetrofitProvider));
    this.preloadedEventsStorageProvider = DoubleCheck.provider(PreloadedEventsStorage_Factory.create());
    this.provideStrapiServiceProvider = DoubleCheck.provider(RetrofitModule_ProvideStrapiServiceFactory.create(builder.retrofitModule, provideRetrofitProvider));
    this.topSlideMapperProvider = DoubleCheck.provider(TopSlideMapper_Factory.create(sharedPreferencesRepositoryProvider, ColorParser_Factory.create()));
    this.dimensionUtilsProvider = DoubleCheck.provider(DimensionUtils_Factory.create(provideApplicationContextProvider));
    this.bannerAvailabilityStorageProvider = DoubleCheck.provider(BannerAvailabilityStorage_Factory.create());
    this.nCNotificationsStorageProvider = DoubleCheck.provider(NCNotificationsStorage_Factory.create());
    this.advertisingRepositoryProvider = DoubleCheck.provider(AdvertisingRepository_Factory.create(provideApplicationContextProvider));
    this.appsflyerNnBonusPublisherProvider = DoubleCheck.provider(AppsflyerNnBonusPublisher_Factory.create());
    this.provideHaveIBeenPwnedServiceProvider = DoubleCheck.provider(RetrofitModule_ProvideHaveIBeenPwnedServiceFactory.create(builder.retrofitModule, providePwnedRetrofitProvider));
    this.passwordToRequestMapperProvider = DoubleCheck.provider(PasswordToRequestMapper_Factory.create());
    this.responseToStringMapperProvider = DoubleCheck.provider(ResponseToStringMapper_Factory.create(resourcesRepositoryProvider));
    this.passwordToResponseMapperProvider = DoubleCheck.provider(PasswordToResponseMapper_Factory.create());
    this.haveIBeenPwnedUseCaseProvider = DoubleCheck.provider(HaveIBeenPwnedUseCase_Factory.create(provideHaveIBeenPwnedServiceProvider, passwordToRequestMapperProvider, responseToStringMapperProvider, passwordToResponseMapperProvider));
    this.lastSendSmsDateStorageProvider = DoubleCheck.provider(LastSendSmsDateStorage_Factory.create());
    this.formApiV1SignUpProcessPublisherProvider = DoubleCheck.provider(FormApiV1SignUpProcessPublisher_Factory.create());
    this.formApiV2SignUpProcessPublisherProvider = DoubleCheck.provider(FormApiV2SignUpProcessPublisher_Factory.create());
    this.setAppsflyerNnBonusUseCaseProvider = SetAppsflyerNnBonusUseCase_Factory.create(sharedPreferencesRepositoryProvider);
    // SetAppsflyerProfileStatusUseCase_Factory is created inline for this provider only.
    // NavigationActivity builds its own SetAppsflyerProfileStatusUseCase directly with a new
    // preferences wrapper.
    this.appsFlyerManagerProvider = DoubleCheck.provider(AppsFlyerManager_Factory.create(sharedPreferencesRepositoryProvider, provideApplicationContextProvider, provideApplicationProvider, appsflyerNnBonusPublisherProvider, setAppsflyerNnBonusUseCaseProvider, appsFlyerDeepLinkParametersPublisherProvider, SetAppsflyerProfileStatusUseCase_Factory.create(sharedPreferencesRepositoryProvider, configRepositoryProvider), resourcesRepositoryProvider, saveAppsFlyerQtagUseCaseProvider));
    this.provideDiscoveryServiceProvider = DoubleCheck.provider(RetrofitModule_ProvideDiscoveryServiceFactory.create(builder.retrofitModule, provideRetrofitProvider));
    this.docsStoragePublisherProvider = DoubleCheck.provider(DocsStoragePublisher_Factory.create());
    this.getBalancePeriodicRequestProvider = DoubleCheck.provider(GetBalancePeriodicRequest_Factory.create(eventBusProvider, provideAccountManagerProvider, RetrofitModule_ProvideUserServiceFactory.create(builder.retrofitModule, provideRetrofitProvider)));
    this.salesForceManagerProvider = DoubleCheck.provider(SalesForceManager_Factory.create(provideApplicationContextProvider, provideAccountManagerProvider, configRepositoryProvider, tokenRepositoryProvider, resourcesRepositoryProvider));
    this.provideNotificationCenterServiceProvider = DoubleCheck.provider(RetrofitModule_ProvideNotificationCenterServiceFactory.create(builder.retrofitModule, provideRetrofitProvider));
    // GetNCMessagesCountUseCase_Factory is created inline. It shares the cached notification
    // service, schedulers, AccountManager and storage with the per-call
    // getNCMessagesCountUseCase().
    this.getNCNotificationsCountPeriodicRequestProvider = DoubleCheck.provider(GetNCNotificationsCountPeriodicRequest_Factory.create(remoteConfigRepositoryProvider, connectionsManagerProvider, schedulersProvider, GetNCMessagesCountUseCase_Factory.create(provideNotificationCenterServiceProvider, schedulersProvider, provideAccountManagerProvider, nCNotificationsStorageProvider), provideAccountManagerProvider));
    this.initNetworkModuleUseCaseProvider = DoubleCheck.provider(InitNetworkModuleUseCase_Factory.create(provideOkHttpClientProvider, provideAccountManagerProvider, provideLanguageAppRepositoryProvider, userTokenExpiredProcessorProvider, provideApplicationContextProvider));
    this.passwordValidationModelMapperProvider = PasswordValidationModelMapper_Factory.create(resourcesRepositoryProvider, remoteConfigRepositoryProvider);
    // The two validation use case factories are created inline. The model mapper factory and the
    // pwned check come from fields, so this factory and passwordValidation() build equivalent
    // graphs.
    this.passwordValidationProvider = PasswordValidation_Factory.create(GetScoringPasswordValidationUseCase_Factory.create(), GetUniquePasswordValidationUseCase_Factory.create(), passwordValidationModelMapperProvider, haveIBeenPwnedUseCaseProvider, remoteConfigRepositoryProvider);
    this.contentFullScreenPublisherProvider = DoubleCheck.provider(ContentFullScreenPublisher_Factory.create(schedulersProvider));
    this.resetBetHistoryRepositoryProvider = DoubleCheck.provider(ResetBetHistoryRepository_Factory.create());
    this.successCashOutPublisherProvider = DoubleCheck.provider(SuccessCashOutPublisher_Factory.create());
    this.provideReVerificationServiceProvider = DoubleCheck.provider(RetrofitModule_ProvideReVerificationServiceFactory.create(builder.retrofitModule, provideRetrofitProvider));
    this.providePersonalDataModelsStorageProvider = DoubleCheck.provider(ApplicationModule_ProvidePersonalDataModelsStorageFactory.create());
    // The KYC service factory is created inline, so only this KYCRepository factory holds it.
    // kycRepository() and loadDocsStatusUseCase() ask the module again through the proxy method.
    this.kYCRepositoryProvider = KYCRepository_Factory.create(RetrofitModule_ProvideKYCServiceFactory.create(builder.retrofitModule, provideRetrofitProvider), provideAccountManagerProvider);
    this.provideExternalVerificationServiceProvider = RetrofitModule_ProvideExternalVerificationServiceFactory.create(builder.retrofitModule, provideRetrofitProvider);
  }

  /**
   * Entry point. applicationModule must be set before build(), while retrofitModule may be left
   * unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Provision methods from ApplicationComponent. This one and the other single-provider accessors
   * return the cached object, so repeated calls give the same instance.
   */
  @Override
  public AccountManager accountManager() {
    return provideAccountManagerProvider.get();
  }

  @Override
  public Context context() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public EventBus eventBus() {
    return eventBusProvider.get();
  }

  @Override
  public FirebaseAnalyticsRepository firebaseAnalyticsRepository() {
    return provideFirebaseAnalyticsRepositoryProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public Foreground lifecycle() {
    return lifecycleProvider.get();
  }

  @Override
  public PaymentService paymentService() {
    return providePaymentServiceProvider.get();
  }

  @Override
  public GetRegistrationDataUseCase getRegistrationDataUseCase() {
    // Unlike the cached accessors, this builds a new GetRegistrationDataUseCase on every call. It
    // asks RetrofitModule for the auth and short-registration services each time and builds a new
    // BrandRepository; only the schedulers, advertising and language objects are the shared cached
    // ones.
    return new GetRegistrationDataUseCase(RetrofitModule_ProvideAuthServiceFactory.proxyProvideAuthService(retrofitModule, provideRetrofitProvider.get()), brandRepository(), shortRegistrationService(), schedulersProvider.get(), advertisingRepositoryProvider.get(), provideLanguageAppRepositoryProvider.get());
  }

  @Override
  public Resources resources() {
    return provideApplicationResourcesProvider.get();
  }

  @Override
  public RestorePasswordService restorePasswordService() {
    return provideRestorePasswordServiceProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public UserService userService() {
    // Not cached. Each call goes back to RetrofitModule with the shared Retrofit, and this method
    // is the UserService source for TwoFaEnablingPresenter, the account info chain,
    // LoadBalanceUseCase and others.
    return RetrofitModule_ProvideUserServiceFactory.proxyProvideUserService(retrofitModule, provideRetrofitProvider.get());
  }

  @Override
  public LoginComponent loginComponent() {
    // Returns a new LoginComponentImpl on each call. The subcomponent holds no state, so separate
    // instances inject the same objects.
    return new LoginComponentImpl();
  }

  @Override
  public KycDocumentsComponent kycDocumentsComponent() {
    // Returns a new KycDocumentsComponentImpl on each call, and its three cached providers belong
    // to that instance. Screens injected from one KYC component share one
    // KycCachedDocumentsRepository, while a second call here starts with fresh instances of all
    // three.
    return new KycDocumentsComponentImpl();
  }

  /**
   * Builds a new presenter for every BaseActivity injection. It holds the cached sport module use
   * case and language repository together with a fresh preferences wrapper.
   */
  public final LokalizePresenter lokalizePresenter() {
    return new LokalizePresenter(schedulersProvider.get(), remoteConfigRepositoryProvider.get(), initSportModuleUseCaseProvider.get(), sharedPreferencesRepository(), provideLanguageAppRepositoryProvider.get());
  }

  /**
   * Per-call counterpart of the constructor's openAccountVerificationHelperFactory. Each call
   * builds a new GetCupisStatusUseCase and requests its Cupis service again.
   */
  public final OpenAccountVerificationHelper openAccountVerificationHelper() {
    return new OpenAccountVerificationHelper(provideAccountManagerProvider.get(), remoteConfigRepositoryProvider.get(), globalNavigatorFactoryProvider.get(), getCupisStatusUseCase(), configRepositoryProvider.get());
  }

  /**
   * Builds inline the same graph as passwordValidationProvider: two new validation use cases and a
   * new model mapper, plus the cached pwned check. Remote config is passed twice, once to the
   * mapper and once to PasswordValidation.
   */
  public final PasswordValidation passwordValidation() {
    return new PasswordValidation(new GetScoringPasswordValidationUseCase(), new GetUniquePasswordValidationUseCase(), new PasswordValidationModelMapper(resourcesRepositoryProvider.get(), remoteConfigRepositoryProvider.get()), haveIBeenPwnedUseCaseProvider.get(), remoteConfigRepositoryProvider.get());
  }

  /**
   * New on every call. RestorePasswordFragment, UploadKycDocs and several others request it more
   * than once, and each request yields a separate manager over the same analytics repository and
   * AccountManager.
   */
  public final ProfileAnalyticsEventsManager profileAnalyticsEventsManager() {
    return new ProfileAnalyticsEventsManager(provideFirebaseAnalyticsRepositoryProvider.get(), provideAccountManagerProvider.get(), provideApplicationContextProvider.get(), sharedPreferencesRepository());
  }

  /**
   * Both the deposit mapper and the withdrawal mapper in NavigationActivity take an
   * OpenAccountVerificationHelper built per call, so no two mappers share a helper.
   */
  public final RestrictedDepositDialogModelMapper restrictedDepositDialogModelMapper() {
    return new RestrictedDepositDialogModelMapper(globalNavigatorFactoryProvider.get(), brandRepository(), openAccountVerificationHelper());
  }

  public final SendSmsShortSignUpUseCase sendSmsShortSignUpUseCase() {
    return new SendSmsShortSignUpUseCase(shortRegistrationService());
  }

  /**
   * Called dozens of times per injection, and each call makes a new wrapper. All wrappers receive
   * the same cached SharedPreferences, Context and Gson, so anything kept in that
   * SharedPreferences object is common to all of them.
   */
  public final SharedPreferencesRepository sharedPreferencesRepository() {
    return new SharedPreferencesRepository(providePreferenceProvider.get(), provideApplicationContextProvider.get(), provideGsonProvider.get());
  }

  /**
   * No service instance is kept. Each call asks RetrofitModule again with the shared Retrofit, and
   * several presenters call it more than once while being built.
   */
  public final ShortRegistrationService shortRegistrationService() {
    return RetrofitModule_ProvideShortRegistrationServiceFactory.proxyProvideShortRegistrationService(retrofitModule, provideRetrofitProvider.get());
  }

  /**
   * Fifteen arguments. Each call builds four preferences wrappers, three directly and one inside
   * ProfileAnalyticsEventsManager, plus one more inside each of GetNnBonusUseCase and
   * LoginCredentialsStorage. The nn-bonus publisher, token repository and language repository are
   * the shared cached ones.
   */
  public final ShortSignUpPresenter shortSignUpPresenter() {
    return new ShortSignUpPresenter(shortRegistrationService(), loginCredentialsStorage(), getNnBonusUseCase(), appsflyerNnBonusPublisherProvider.get(), configRepositoryProvider.get(), new GetAppsflyerProfileStatusUseCase(sharedPreferencesRepository()), provideAccountManagerProvider.get(), sharedPreferencesRepository(), profileAnalyticsEventsManager(), resourcesRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), provideLanguageAppRepositoryProvider.get(), advertisingRepositoryProvider.get(), tokenRepositoryProvider.get(), new GetAppsFlyerQtagUseCase(sharedPreferencesRepository()));
  }

  /**
   * The presenter gets the cached SMS date storage, which SendCupisSmsFacade also holds, and a
   * Cupis service requested for this call.
   */
  public final ShortSignUpSuccessPresenter shortSignUpSuccessPresenter() {
    return new ShortSignUpSuccessPresenter(shortRegistrationService(), lastSendSmsDateStorageProvider.get(), provideCupisService());
  }

  public final ShortSingUpVerifyPhoneUseCase shortSingUpVerifyPhoneUseCase() {
    return new ShortSingUpVerifyPhoneUseCase(shortRegistrationService(), provideApplicationContextProvider.get(), sharedPreferencesRepository());
  }

  public final SignUpVersionRepository signUpVersionRepository() {
    return new SignUpVersionRepository(remoteConfigRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public final SpannableCreator spannableCreator() {
    return new SpannableCreator(provideApplicationContextProvider.get());
  }

  /**
   * Both inputs are cached, so each presenter gets its own use case over the same AccountManager
   * and schedulers.
   */
  public final SubscribeOnChangeSessionUseCase subscribeOnChangeSessionUseCase() {
    return new SubscribeOnChangeSessionUseCase(provideAccountManagerProvider.get(), schedulersProvider.get());
  }

  /**
   * Used by a dozen presenters. Each gets its own use case, but every one wraps the same cached
   * ConnectionsManager and schedulers.
   */
  public final SubscribeOnConnectionStateUseCase subscribeOnConnectionStateUseCase() {
    return new SubscribeOnConnectionStateUseCase(connectionsManagerProvider.get(), schedulersProvider.get());
  }

  public final SubscribeOnNCAvailabilityUseCase subscribeOnNCAvailabilityUseCase() {
    return new SubscribeOnNCAvailabilityUseCase(remoteConfigRepositoryProvider.get());
  }

  /**
   * New per call over the cached NCNotificationsStorage. TopPresenter, UserBetsPresenter and
   * SportPresenter therefore subscribe through different use cases to one storage.
   */
  public final SubscribeOnNCMessagesUseCase subscribeOnNCMessagesUseCase() {
    return new SubscribeOnNCMessagesUseCase(nCNotificationsStorageProvider.get(), remoteConfigRepositoryProvider.get(), schedulersProvider.get());
  }

  /**
   * Builds its own BrandRepository and BuildConfigRepository each call. The bottom navigation
   * profile tab and the profile menu each hold a separate UserWarningsRepository.
   */
  public final UserWarningsRepository userWarningsRepository() {
    return new UserWarningsRepository(provideAccountManagerProvider.get(), brandRepository(), remoteConfigRepositoryProvider.get(), new BuildConfigRepository());
  }

  /**
   * The presenter's cookie use case wraps a preferences wrapper made for this call.
   * WebViewActivity, BankIdWebViewActivity and BaseCashierActivity each receive their own
   * presenter.
   */
  public final WebViewPresenter webViewPresenter() {
    return new WebViewPresenter(new GetCookiesUseCase(sharedPreferencesRepository()));
  }

  /**
   * Sixteen inputs. AndroidApplication calls this six times in a row, once per AMS module use
   * case, and FullScreenStreamActivity, NavigationActivity and LaunchScreenActivity each reach it
   * through legacyInitAmsModuleUseCase(). Every module therefore holds a separate AmsDependencies,
   * even though the cached objects inside are shared.
   */
  public final AmsDependencies amsDependencies() {
    return new AmsDependencies(provideLokaliseHelperProvider.get(), resourcesRepositoryProvider.get(), new GetAccountNumberUseCase(provideAccountManagerProvider.get()), provideAccountManagerProvider.get(), authenticationPublisherProvider.get(), schedulersProvider.get(), brandRepository(), getCurrencyUseCase(), provideApplicationProvider.get(), provideOkHttpClientProvider.get(), provideFirebaseAnalyticsProvider.get(), provideLanguageAppRepositoryProvider.get(), sharedPreferencesRepository(), configRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), globalNavigatorFactoryProvider.get());
  }

  /**
   * Per-call counterpart of analyticsEventsManagerProvider. Traced: this call makes one
   * SharedPreferencesRepository, then getCurrencyUseCase() makes a GetCurrencyUseCase, a
   * BuildConfigRepository and currencyRepository(). That last call makes a CurrencyRepository, a
   * second BuildConfigRepository and a CurrencyMapper, so seven new objects in all.
   */
  public final AnalyticsEventsManager analyticsEventsManager() {
    return new AnalyticsEventsManager(sharedPreferencesRepository(), provideApplicationContextProvider.get(), provideFirebaseAnalyticsRepositoryProvider.get(), provideAccountManagerProvider.get(), resourcesRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), getCurrencyUseCase());
  }

  /**
   * New on every call over the cached ConfigRepository and AccountManager. It is requested very
   * often; NewProfileFragment alone builds several.
   */
  public final BrandRepository brandRepository() {
    return new BrandRepository(configRepositoryProvider.get(), provideAccountManagerProvider.get());
  }

  public final CampaignService provideCampaignService() {
    return RetrofitModule_ProvideCampaignServiceFactory.proxyProvideCampaignService(retrofitModule, provideRetrofitProvider.get());
  }

  public final CupisService provideCupisService() {
    return RetrofitModule_ProvideCupisServiceFactory.proxyProvideCupisService(retrofitModule, provideRetrofitProvider.get());
  }

  /**
   * Each call builds a new BuildConfigRepository and CurrencyMapper. Only AccountManager and
   * remote config are shared.
   */
  public final CurrencyRepository currencyRepository() {
    return new CurrencyRepository(provideAccountManagerProvider.get(), new BuildConfigRepository(), remoteConfigRepositoryProvider.get(), new CurrencyMapper());
  }

  /**
   * Uses the factory's static method, not deviceIdRepositoryProvider. The object returned is new
   * on each call and separate from the one inside the OkHttp client.
   */
  public final DeviceIdRepository deviceIdRepository() {
    return DeviceIdRepository_Factory.newDeviceIdRepository(provideApplicationContextProvider.get());
  }

  /**
   * Builds the whole FormApi sign-up stack anew on each call. That stack is a metadata provider
   * with V1 and V2 metadata use cases, a request field mapper, a register provider with V1 and V2
   * register use cases, and a UI model storage with its own new publisher.
   * loginCredentialsStorage() is called three times, so the two register use cases and the
   * presenter hold different storage objects. Both metadata use cases receive the uncached
   * passwordValidationProvider factory itself.
   */
  public final FormApiSignUpContentPresenter formApiSignUpContentPresenter() {
    return new FormApiSignUpContentPresenter(
        new GetSignUpMetadataProviderUseCase(
            new GetSignUpFormApiV1MetadataUseCase(formApiV1Service(), new FormApiV1SignUpMapper(remoteConfigRepositoryProvider.get(), new SimDataRepository(provideApplicationContextProvider.get()), new SignUpCurrencyMapper(), new FormApiFieldDataModelMapper(brandRepository())), passwordValidationProvider, new GetBannerUseCase(remoteConfigRepositoryProvider.get(), sharedPreferencesRepository(), provideLanguageAppRepositoryProvider.get()), schedulersProvider.get(), advertisingRepositoryProvider.get(), brandRepository()),
            new GetSignUpFormApiV2MetadataUseCase(formApiV2Service(), new FormApiV2MetadataMapper(remoteConfigRepositoryProvider.get(), new FormApiFieldDataModelMapper(brandRepository())), passwordValidationProvider, advertisingRepositoryProvider.get(), brandRepository(), schedulersProvider.get())),
        new RegisterRequestFieldMapper(currencyRepository(), new BuildConfigRepository(), getNnBonusUseCase()),
        new RegisterFormApiProviderUseCase(
            new RegisterFormApiV1UseCase(formApiV1Service(), provideAccountManagerProvider.get(), new FormApiV1ProcessErrorMapper(provideGsonProvider.get()), loginCredentialsStorage(), schedulersProvider.get(), remoteConfigRepositoryProvider.get(), advertisingRepositoryProvider.get()),
            new RegisterFormApiV2UseCase(formApiV2Service(), provideAccountManagerProvider.get(), new FormApiV2ProcessResponseMapper(), new FormApiV2ProcessErrorMapper(provideGsonProvider.get()), loginCredentialsStorage(), schedulersProvider.get(), advertisingRepositoryProvider.get()),
            new GetAppsFlyerQtagUseCase(sharedPreferencesRepository())),
        new FormApiUiModelsStorage(new FormApiUiModelsStoragePublisher(), provideLanguageAppRepositoryProvider.get()), haveIBeenPwnedUseCaseProvider.get(), formApiV2SignUpProcessPublisherProvider.get(), formApiV1SignUpProcessPublisherProvider.get(), connectionsManagerProvider.get(), loginCredentialsStorage(), sharedPreferencesRepository(), provideApplicationContextProvider.get(), profileAnalyticsEventsManager(), analyticsEventsManager(), resourcesRepositoryProvider.get(), new PasswordGeneratorUseCase(), getNnBonusUseCase());
  }

  /**
   * The V1 service is requested per call. formApiSignUpContentPresenter() and the personal data
   * screens each ask for it more than once.
   */
  public final FormApiV1Service formApiV1Service() {
    return RetrofitModule_ProvideFormApiV1ServiceFactory.proxyProvideFormApiV1Service(retrofitModule, provideRetrofitProvider.get());
  }

  /**
   * The presenter's use case holds the cached V1 process publisher, so it observes the same
   * publisher that VerifyBySmsPresenter and FormApiSignUpContentPresenter hold.
   */
  public final FormApiV1SignUpProcessPresenter formApiV1SignUpProcessPresenter() {
    return new FormApiV1SignUpProcessPresenter(new SubscribeOnSignUpProcessPublisherUseCase(formApiV1SignUpProcessPublisherProvider.get(), getNnBonusUseCase(), remoteConfigRepositoryProvider.get()), configRepositoryProvider.get());
  }

  /**
   * The V2 service comes from the module's ProvideFormApiService method, whose name carries no
   * version, and is requested per call.
   */
  public final FormApiV2Service formApiV2Service() {
    return RetrofitModule_ProvideFormApiServiceFactory.proxyProvideFormApiService(retrofitModule, provideRetrofitProvider.get());
  }

  /**
   * New per call, with its own Cupis service request and the cached schedulers.
   */
  public final GetCupisStatusUseCase getCupisStatusUseCase() {
    return new GetCupisStatusUseCase(provideCupisService(), schedulersProvider.get());
  }

  /**
   * Each call also runs currencyRepository(), so it makes four new objects: the use case, two
   * BuildConfigRepository and a CurrencyRepository, plus a CurrencyMapper.
   */
  public final GetCurrencyUseCase getCurrencyUseCase() {
    return new GetCurrencyUseCase(provideAccountManagerProvider.get(), new BuildConfigRepository(), currencyRepository());
  }

  /**
   * Each call builds a new preferences wrapper over the cached remote config and LokaliseHelper.
   * NewProfileFragment calls this three times per injection.
   */
  public final GetLanguageSettingsMenuUseCase getLanguageSettingsMenuUseCase() {
    return new GetLanguageSettingsMenuUseCase(remoteConfigRepositoryProvider.get(), provideLokaliseHelperProvider.get(), sharedPreferencesRepository());
  }

  /**
   * Builds the launch chain. It sets up GetMirrorUseCase on the mirror service from the second
   * Retrofit, GetRemoteConfigUseCase with eleven inputs, and GetS3BucketRemoteConfigUseCase on the
   * S3 service from the same second Retrofit. The currency value is computed per call from the
   * context and a new BuildConfigRepository. Each call makes three preferences wrappers directly
   * and a fourth inside the new AnalyticsEventsManager.
   */
  public final GetLaunchInfoUseCase getLaunchInfoUseCase() {
    return new GetLaunchInfoUseCase(provideApplicationContextProvider.get(), new GetMirrorUseCase(provideMirrorGettingServiceProvider.get(), provideGsonProvider.get()), new GetRemoteConfigUseCase(provideAccountManagerProvider.get(), brandRepository(), provideLanguageAppRepositoryProvider.get(), ApplicationModule_ProvideCurrencyFactory.proxyProvideCurrency(provideApplicationContextProvider.get(), new BuildConfigRepository()), sharedPreferencesRepository(), provideGsonProvider.get(), provideApplicationContextProvider.get(), analyticsEventsManager(), provideFirebaseAnalyticsRepositoryProvider.get(), configRepositoryProvider.get(), new GetS3BucketRemoteConfigUseCase(provideS3RemoteConfigServiceProvider.get(), sharedPreferencesRepository())), brandRepository(), remoteConfigRepositoryProvider.get(), sharedPreferencesRepository());
  }

  /**
   * New per call, over the cached notification service, schedulers, AccountManager and
   * NCNotificationsStorage. Every instance therefore works against one storage.
   */
  public final GetNCMessagesCountUseCase getNCMessagesCountUseCase() {
    return new GetNCMessagesCountUseCase(provideNotificationCenterServiceProvider.get(), schedulersProvider.get(), provideAccountManagerProvider.get(), nCNotificationsStorageProvider.get());
  }

  /**
   * New per call. ShortSignUpPresenter, formApiSignUpContentPresenter() and the Cupis process
   * fragment each hold their own, but all read the same SharedPreferences.
   */
  public final GetNnBonusUseCase getNnBonusUseCase() {
    return new GetNnBonusUseCase(sharedPreferencesRepository(), configRepositoryProvider.get());
  }

  /**
   * Wires four lookups into GetAccountInfoDataModelUseCase: account info, balance, Cupis status
   * and re-verification status. Account info and balance each get their own UserService from
   * separate userService() calls. MergeAccountInfoDataModelUseCase is passed alongside it.
   */
  public final GetProfileAccountInfoUseCase getProfileAccountInfoUseCase() {
    return new GetProfileAccountInfoUseCase(new GetAccountInfoDataModelUseCase(new GetAccountInfoUseCase(userService(), schedulersProvider.get()), new GetBalanceUseCase(userService(), schedulersProvider.get()), getCupisStatusUseCase(), new GetReVerificationStatusUseCase(provideReVerificationServiceProvider.get(), schedulersProvider.get()), brandRepository(), provideAccountManagerProvider.get()), new MergeAccountInfoDataModelUseCase(), schedulersProvider.get());
  }

  /**
   * The health check service is requested per call, but the behaviour subject is the cached one
   * shared with every BaseActivity.
   */
  public final HealthCheckUseCase healthCheckUseCase() {
    return new HealthCheckUseCase(RetrofitModule_ProvideBmHealthCheckServiceFactory.proxyProvideBmHealthCheckService(retrofitModule, provideRetrofitProvider.get()), schedulersProvider.get(), healthStateBehaviorSubjectProvider.get());
  }

  /**
   * Per-call KYCRepository, separate from the ones produced by kYCRepositoryProvider for the KYC
   * subcomponent's cached repository.
   */
  public final KYCRepository kycRepository() {
    return new KYCRepository(RetrofitModule_ProvideKYCServiceFactory.proxyProvideKYCService(retrofitModule, provideRetrofitProvider.get()), provideAccountManagerProvider.get());
  }

  /**
   * Each call builds a new AmsDependencies through amsDependencies(). Two calls within one
   * injection, as in NavigationActivity, yield two separate use cases.
   */
  public final LegacyInitAmsModuleUseCase legacyInitAmsModuleUseCase() {
    return new LegacyInitAmsModuleUseCase(amsDependencies());
  }

  /**
   * Builds its own GetAccountInfoUseCase with a UserService requested for this call.
   */
  public final LoadAccountInfoUseCase loadAccountInfoUseCase() {
    return new LoadAccountInfoUseCase(provideAccountManagerProvider.get(), schedulersProvider.get(), new GetAccountInfoUseCase(userService(), schedulersProvider.get()));
  }

  /**
   * The storage passed here is the cached one that presenters also receive directly. Availability
   * stored through any of these use cases lands in that one storage object.
   */
  public final LoadBannerAvailabilityUseCase loadBannerAvailabilityUseCase() {
    return new LoadBannerAvailabilityUseCase(remoteConfigRepositoryProvider.get(), schedulersProvider.get(), provideAccountManagerProvider.get(), sharedPreferencesRepository(), bannerAvailabilityStorageProvider.get(), provideCampaignService());
  }

  /**
   * Uses the KYC service directly rather than a KYCRepository. Every call requests a new service
   * from RetrofitModule.
   */
  public final LoadDocsStatusUseCase loadDocsStatusUseCase() {
    return new LoadDocsStatusUseCase(provideAccountManagerProvider.get(), RetrofitModule_ProvideKYCServiceFactory.proxyProvideKYCService(retrofitModule, provideRetrofitProvider.get()), schedulersProvider.get());
  }

  /**
   * Builds a preferences wrapper and an AnalyticsEventsManager for each call. Callers that invoke
   * this repeatedly get unrelated storage objects.
   */
  public final LoginCredentialsStorage loginCredentialsStorage() {
    return new LoginCredentialsStorage(provideApplicationContextProvider.get(), sharedPreferencesRepository(), analyticsEventsManager());
  }

  /**
   * The auth service is requested per call, so each router holds its own service.
   */
  public final LoginRouter loginRouter() {
    return new LoginRouter(RetrofitModule_ProvideAuthServiceFactory.proxyProvideAuthService(retrofitModule, provideRetrofitProvider.get()), advertisingRepositoryProvider.get(), configRepositoryProvider.get());
  }

  @Override
  public void inject(BasePromotionsChildFragment fragment) {
    // The presenter's LogoutUseCase wraps a UserRepository over a UserService requested for this
    // injection. The campaign list use case gets its own campaign service.
    BasePromotionsChildFragment_MembersInjector.injectPresenter(fragment, new PromotionsPresenter(new GetCampaignsListUseCase(provideCampaignService(), provideLanguageAppRepositoryProvider.get()), new LogoutUseCase(new UserRepository(userService())), provideAccountManagerProvider.get(), globalNavigatorFactoryProvider.get()));
  }

  @Override
  public void inject(SetPasswordFragment fragment) {
    // The presenter and passwordValidation() both hold the cached pwned check object. The
    // fragment's own preferences wrapper is a third separate injection.
    SetPasswordFragment_MembersInjector.injectPresenter(fragment, new SetPasswordPresenter(provideRestorePasswordServiceProvider.get(), haveIBeenPwnedUseCaseProvider.get(), provideLanguageAppRepositoryProvider.get(), profileAnalyticsEventsManager(), resourcesRepositoryProvider.get()));
    SetPasswordFragment_MembersInjector.injectPasswordValidation(fragment, passwordValidation());
    SetPasswordFragment_MembersInjector.injectSharedPreferencesRepository(fragment, sharedPreferencesRepository());
  }

  @Override
  public void inject(WaitForCupisVerifyFragment fragment) {
    // WaitingForCupisCorrectStatusUseCase takes both the Cupis and the V2 FormApi services, and
    // the presenter holds the cached V2 process publisher.
    WaitForCupisVerifyFragment_MembersInjector.injectPresenter(fragment, new WaitForCupisVerifyPresenter(new WaitingForCupisCorrectStatusUseCase(provideCupisService(), formApiV2Service(), schedulersProvider.get(), new FormApiV2ProcessResponseMapper(), advertisingRepositoryProvider.get()), new TimerSecondController(), new TimerValueMapper(), formApiV2SignUpProcessPublisherProvider.get()));
  }

  @Override
  public void inject(DeveloperMenuPasswordFragment fragment) {
    // The tester password is read through remote config. The check use case only receives a
    // GetTesterPasswordUseCase built on it.
    DeveloperMenuPasswordFragment_MembersInjector.injectPresenter(fragment, new DeveloperMenuPasswordPresenter(new CheckDeveloperPasswordUseCase(new GetTesterPasswordUseCase(remoteConfigRepositoryProvider.get())), resourcesRepositoryProvider.get()));
  }

  @Override
  public void inject(BaseActivity activity) {
    // Java picks the inject overload from the argument's static type, so an activity passed as a
    // BaseActivity gets only these seven fields. Each subclass overload below repeats these seven
    // lines before adding its own, and a new BaseActivity subclass needs the same seven lines in
    // its overload.
    BaseActivity_MembersInjector.injectAccountManager(activity, provideAccountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(activity, healthStateBehaviorSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(activity, sharedPreferencesRepository());
    BaseActivity_MembersInjector.injectLokalizePresenter(activity, lokalizePresenter());
    BaseActivity_MembersInjector.injectUserAgentProvider(activity, userAgentProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(activity, deviceIdRepository());
  }

  @Override
  public void inject(FullScreenStreamActivity activity) {
    BaseActivity_MembersInjector.injectAccountManager(activity, provideAccountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(activity, healthStateBehaviorSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(activity, sharedPreferencesRepository());
    BaseActivity_MembersInjector.injectLokalizePresenter(activity, lokalizePresenter());
    BaseActivity_MembersInjector.injectUserAgentProvider(activity, userAgentProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(activity, deviceIdRepository());
    // The sport module use case is the cached instance, while the legacy AMS use case is built for
    // this activity with its own AmsDependencies.
    FullScreenStreamActivity_MembersInjector.injectInitSportModuleUseCase(activity, initSportModuleUseCaseProvider.get());
    FullScreenStreamActivity_MembersInjector.injectLegacyInitAmsModuleUseCase(activity, legacyInitAmsModuleUseCase());
  }

  @Override
  public void inject(WebViewActivity activity) {
    BaseActivity_MembersInjector.injectAccountManager(activity, provideAccountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(activity, healthStateBehaviorSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(activity, sharedPreferencesRepository());
    BaseActivity_MembersInjector.injectLokalizePresenter(activity, lokalizePresenter());
    BaseActivity_MembersInjector.injectUserAgentProvider(activity, userAgentProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(activity, deviceIdRepository());
    // The BaseActivity injector and the WebViewActivity injector both receive a user agent
    // provider and a preferences wrapper. The user agent is the same cached object both times,
    // while the two wrappers are different objects.
    WebViewActivity_MembersInjector.injectSharedPreferencesRepository(activity, sharedPreferencesRepository());
    WebViewActivity_MembersInjector.injectWebViewPresenter(activity, webViewPresenter());
    WebViewActivity_MembersInjector.injectUserAgentProvider(activity, userAgentProvider.get());
  }

  @Override
  public void inject(BankIdWebViewActivity activity) {
    BaseActivity_MembersInjector.injectAccountManager(activity, provideAccountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(activity, healthStateBehaviorSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(activity, sharedPreferencesRepository());
    BaseActivity_MembersInjector.injectLokalizePresenter(activity, lokalizePresenter());
    BaseActivity_MembersInjector.injectUserAgentProvider(activity, userAgentProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(activity, deviceIdRepository());
    WebViewActivity_MembersInjector.injectSharedPreferencesRepository(activity, sharedPreferencesRepository());
    WebViewActivity_MembersInjector.injectWebViewPresenter(activity, webViewPresenter());
    WebViewActivity_MembersInjector.injectUserAgentProvider(activity, userAgentProvider.get());
    // Runs the BaseActivity and WebViewActivity injections first, as every WebViewActivity
    // subclass here does, then adds the cached remote config.
    BankIdWebViewActivity_MembersInjector.injectRemoteConfigRepository(activity, remoteConfigRepositoryProvider.get());
  }

  @Override
  public void inject(HealthCheckHealthCheckErrorActivity activity) {
    BaseActivity_MembersInjector.injectAccountManager(activity, provideAccountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(activity, healthStateBehaviorSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(activity, sharedPreferencesRepository());
    BaseActivity_MembersInjector.injectLokalizePresenter(activity, lokalizePresenter());
    BaseActivity_MembersInjector.injectUserAgentProvider(activity, userAgentProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(activity, deviceIdRepository());
    // The presenter and the activity's base field hold the same cached health subject, while the
    // use case is built for this injection.
    HealthCheckHealthCheckErrorActivity_MembersInjector.injectPresenterHealthCheck(activity, new HealthCheckErrorPresenter(healthCheckUseCase(), healthStateBehaviorSubjectProvider.get()));
  }

  @Override
  public void inject(NavigationActivity activity) {
    BaseActivity_MembersInjector.injectAccountManager(activity, provideAccountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(activity, healthStateBehaviorSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(activity, sharedPreferencesRepository());
    BaseActivity_MembersInjector.injectLokalizePresenter(activity, lokalizePresenter());
    BaseActivity_MembersInjector.injectUserAgentProvider(activity, userAgentProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(activity, deviceIdRepository());
    NavigationActivity_MembersInjector.injectGlobalNavigatorFactory(activity, globalNavigatorFactoryProvider.get());
    // OpenPaymentSystemHelper gets a withdrawal mapper and a deposit mapper, and each builds its
    // own OpenAccountVerificationHelper and BrandRepository.
    NavigationActivity_MembersInjector.injectOpenPaymentSystemHelper(activity, new OpenPaymentSystemHelper(provideAccountManagerProvider.get(), new RestrictedWithdrawalDialogModelMapper(globalNavigatorFactoryProvider.get(), brandRepository(), openAccountVerificationHelper()), restrictedDepositDialogModelMapper()));
    // CampaignContentMapper takes twelve inputs, including a third
    // restrictedDepositDialogModelMapper(). The presenter itself adds a fourth
    // OpenAccountVerificationHelper and its own legacy AMS use case.
    NavigationActivity_MembersInjector.injectCampaignContentPresenter(activity, new CampaignContentPresenter(schedulersProvider.get(), new CampaignContentMapper(provideAccountManagerProvider.get(), brandRepository(), remoteConfigRepositoryProvider.get(), new SetAppsflyerNnBonusUseCase(sharedPreferencesRepository()), configRepositoryProvider.get(), new SetAppsflyerProfileStatusUseCase(sharedPreferencesRepository(), configRepositoryProvider.get()), new GetTvGamesDiscoveryPathUseCase(brandRepository()), new GetTvGamesDiscoveryServiceUseCase(), restrictedDepositDialogModelMapper(), analyticsEventsManager(), new SaveAppsFlyerQtagUseCase(sharedPreferencesRepository()), provideGsonProvider.get()), appsFlyerDeepLinkParametersPublisherProvider.get(), remoteConfigRepositoryProvider.get(), connectionsManagerProvider.get(), loadAccountInfoUseCase(), provideAccountManagerProvider.get(), globalNavigatorFactoryProvider.get(), provideApplicationContextProvider.get(), provideCampaignService(), analyticsEventsManager(), legacyInitAmsModuleUseCase(), sharedPreferencesRepository(), openAccountVerificationHelper(), updateNetworkModuleUseCaseProvider.get()));
    NavigationActivity_MembersInjector.injectAnalyticsEventsManager(activity, analyticsEventsManager());
    NavigationActivity_MembersInjector.injectLanguageAppRepository(activity, provideLanguageAppRepositoryProvider.get());
    // Gets a LegacyInitAmsModuleUseCase distinct from the campaign presenter's. The sport module,
    // network update use case and login and logout publishers are the same cached objects that
    // other screens use.
    NavigationActivity_MembersInjector.injectNavigationPresenter(activity, new NavigationPresenter(provideApplicationContextProvider.get(), legacyInitAmsModuleUseCase(), initSportModuleUseCaseProvider.get(), updateNetworkModuleUseCaseProvider.get(), loginEventPublisherProvider.get(), logoutEventPublisherProvider.get(), analyticsEventsManager(), remoteConfigRepositoryProvider.get(), new CheckTokenExpiredUseCase(userTokenExpiredProcessorProvider.get()), provideAccountManagerProvider.get(), sharedPreferencesRepository()));
    NavigationActivity_MembersInjector.injectResourceRepository(activity, resourcesRepositoryProvider.get());
  }

  @Override
  public void inject(LaunchScreenActivity activity) {
    BaseActivity_MembersInjector.injectAccountManager(activity, provideAccountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(activity, healthStateBehaviorSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(activity, sharedPreferencesRepository());
    BaseActivity_MembersInjector.injectLokalizePresenter(activity, lokalizePresenter());
    BaseActivity_MembersInjector.injectUserAgentProvider(activity, userAgentProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(activity, deviceIdRepository());
    // The auth service is requested from RetrofitModule for this presenter only. The network
    // update use case and token repository are the cached instances.
    LaunchScreenActivity_MembersInjector.injectLaunchScreenPresenter(activity, new LaunchScreenPresenter(remoteConfigRepositoryProvider.get(), schedulersProvider.get(), RetrofitModule_ProvideAuthServiceFactory.proxyProvideAuthService(retrofitModule, provideRetrofitProvider.get()), provideAccountManagerProvider.get(), sharedPreferencesRepository(), provideApplicationContextProvider.get(), configRepositoryProvider.get(), legacyInitAmsModuleUseCase(), updateNetworkModuleUseCaseProvider.get(), analyticsEventsManager(), tokenRepositoryProvider.get()));
  }

  @Override
  public void inject(FavoritesContainerFragment fragment) {
    // Only the navigator is injected, as for every fragment here that has no presenter of its own.
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
  }

  @Override
  public void inject(PromotionDetailActivity activity) {
    BaseActivity_MembersInjector.injectAccountManager(activity, provideAccountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(activity, healthStateBehaviorSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(activity, sharedPreferencesRepository());
    BaseActivity_MembersInjector.injectLokalizePresenter(activity, lokalizePresenter());
    BaseActivity_MembersInjector.injectUserAgentProvider(activity, userAgentProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(activity, deviceIdRepository());
    // PromotionDetailModel wraps a campaign service requested for this injection.
    PromotionDetailActivity_MembersInjector.injectPresenter(activity, new PromotionDetailPresenter(new PromotionDetailModel(provideCampaignService()), globalNavigatorFactoryProvider.get(), remoteConfigRepositoryProvider.get(), schedulersProvider.get()));
  }

  @Override
  public void inject(ChangePasswordFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
  }

  @Override
  public void inject(OneTimeTaskWorker worker) {
    // Gets five use cases. LoadAccountInfoUseCase and LoadBalanceUseCase reach UserService through
    // separate userService() calls, and getLaunchInfoUseCase() builds the whole mirror and remote
    // config chain anew.
    OneTimeTaskWorker_MembersInjector.injectLoadAccountInfoUseCase(worker, loadAccountInfoUseCase());
    OneTimeTaskWorker_MembersInjector.injectLoadBalanceUseCase(worker, new LoadBalanceUseCase(provideAccountManagerProvider.get(), userService()));
    OneTimeTaskWorker_MembersInjector.injectGetLaunchInfoUseCase(worker, getLaunchInfoUseCase());
    OneTimeTaskWorker_MembersInjector.injectHealthCheckUseCase(worker, healthCheckUseCase());
    OneTimeTaskWorker_MembersInjector.injectLoadDocsStatusUseCase(worker, loadDocsStatusUseCase());
  }

  @Override
  public void inject(TopFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // SubscribeOnTopUseCase gathers top events, slides, quick access buttons, games, personal
    // content and gems promo. The events mapper and TopMatchesRepository receive the same cached
    // PreloadedEventsStorage. The top matches service is requested twice, once for events and once
    // for games, so those two hold separate service objects.
    TopFragment_MembersInjector.injectPresenter(fragment, new TopPresenter(
        new SubscribeOnTopUseCase(
            new SubscribeOnTopEventsUseCase(new TopSportGameEventsMapper(resourcesRepositoryProvider.get(), preloadedEventsStorageProvider.get(), new TournamentMapper(resourcesRepositoryProvider.get()), remoteConfigRepositoryProvider.get()), new TopMatchesRepository(RetrofitModule_ProvideTopMatchesServiceFactory.proxyProvideTopMatchesService(retrofitModule, provideRetrofitProvider.get()), preloadedEventsStorageProvider.get(), remoteConfigRepositoryProvider.get()), schedulersProvider.get(), new SubscribeOnLineEventsUseCase()),
            new SubscribeOnTopSlidesUseCase(new SlidesRepository(new CoreSlidesRequest(provideStrapiServiceProvider.get(), brandRepository(), provideAccountManagerProvider.get(), provideLanguageAppRepositoryProvider.get(), configRepositoryProvider.get()), schedulersProvider.get(), new TournamentExistingManager()), topSlideMapperProvider.get(), remoteConfigRepositoryProvider.get()),
            new SubscribeOnTopQuickAccessButtonsUseCase(new QuickAccessButtonsListConstructor(remoteConfigRepositoryProvider.get(), provideLokaliseHelperProvider.get(), new QuickAccessButtonsImageResourcesMapper(), new RemoteConfigAnalyticsMapper()), provideAccountManagerProvider.get(), remoteConfigRepositoryProvider.get()),
            new SubscribeOnTopGamesUseCase(RetrofitModule_ProvideTopMatchesServiceFactory.proxyProvideTopMatchesService(retrofitModule, provideRetrofitProvider.get()), new TopGamesMapper(sharedPreferencesRepository(), resourcesRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), new DiscoveryPathConstructor(remoteConfigRepositoryProvider.get())), remoteConfigRepositoryProvider.get(), schedulersProvider.get()),
            new SubscribeOnTopPersonalContentUseCase(schedulersProvider.get()), schedulersProvider.get(), remoteConfigRepositoryProvider.get(), dimensionUtilsProvider.get(), configRepositoryProvider.get(),
            new GetGemsPromoUseCase(new GemsPromoRepository(RetrofitModule_ProvideEuroServiceFactory.proxyProvideEuroService(retrofitModule, provideRetrofitProvider.get()), provideLanguageAppRepositoryProvider.get(), schedulersProvider.get(), provideAccountManagerProvider.get(), configRepositoryProvider.get(), remoteConfigRepositoryProvider.get()), remoteConfigRepositoryProvider.get(), provideAccountManagerProvider.get(), new GemsPromoMapper(remoteConfigRepositoryProvider.get(), new StrapiImageUrlConstructor(sharedPreferencesRepository()), provideLokaliseHelperProvider.get(), new RemoteConfigAnalyticsMapper()))),
        subscribeOnConnectionStateUseCase(), new SubscribeOnGoldenStatusUseCase(provideAccountManagerProvider.get(), schedulersProvider.get()), subscribeOnChangeSessionUseCase(), loadBannerAvailabilityUseCase(), bannerAvailabilityStorageProvider.get(), sharedPreferencesRepository(), analyticsEventsManager(), provideAccountManagerProvider.get(), remoteConfigRepositoryProvider.get(), schedulersProvider.get(), new SubscribeOnTopLogoUseCase(remoteConfigRepositoryProvider.get()), subscribeOnNCMessagesUseCase(), subscribeOnNCAvailabilityUseCase(), getCurrencyUseCase(), new RemoteAnalyticsRouter(analyticsEventsManager())));
  }

  @Override
  public void inject(RestorePasswordFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // The presenter and the fragment each get their own ProfileAnalyticsEventsManager and
    // preferences wrapper from separate calls.
    RestorePasswordFragment_MembersInjector.injectPresenter(fragment, new RestorePasswordPresenter(provideRestorePasswordServiceProvider.get(), shortRegistrationService(), provideLanguageAppRepositoryProvider.get(), sharedPreferencesRepository(), provideLokaliseHelperProvider.get(), advertisingRepositoryProvider.get(), profileAnalyticsEventsManager()));
    RestorePasswordFragment_MembersInjector.injectRemoteConfigRepository(fragment, remoteConfigRepositoryProvider.get());
    RestorePasswordFragment_MembersInjector.injectProfileAnalyticsEventsManager(fragment, profileAnalyticsEventsManager());
    RestorePasswordFragment_MembersInjector.injectSharedPreferencesRepository(fragment, sharedPreferencesRepository());
  }

  @Override
  public void inject(PaymentHistoryFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // PaymentHistoryPresenter and CancelPayPresenter both wrap the cached PaymentService, so
    // paging and cancelling use one service instance.
    PaymentHistoryFragment_MembersInjector.injectPresenter(fragment, new PaymentHistoryPresenter(getCurrencyUseCase(), new PaymentHistoryRepository(new PaymentHistoryMapper(remoteConfigRepositoryProvider.get()), new PaymentHistoryUiMapper(provideApplicationContextProvider.get()), new PaymentHistoryStatusMapper(provideApplicationContextProvider.get()), new PaymentHistoryPaginationApi(providePaymentServiceProvider.get()), remoteConfigRepositoryProvider.get()), subscribeOnConnectionStateUseCase(), remoteConfigRepositoryProvider.get()));
    PaymentHistoryFragment_MembersInjector.injectCancelPayPresenter(fragment, new CancelPayPresenter(new CancelPaymentUseCase(providePaymentServiceProvider.get())));
  }

  @Override
  public void inject(CupisClientInfoActivity activity) {
    BaseActivity_MembersInjector.injectAccountManager(activity, provideAccountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(activity, healthStateBehaviorSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(activity, sharedPreferencesRepository());
    BaseActivity_MembersInjector.injectLokalizePresenter(activity, lokalizePresenter());
    BaseActivity_MembersInjector.injectUserAgentProvider(activity, userAgentProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(activity, deviceIdRepository());
    // The Cupis service is requested for this presenter. AccountManager and remote config are the
    // cached ones.
    CupisClientInfoActivity_MembersInjector.injectPresenter(activity, new CupisClientInfoPresenter(provideApplicationContextProvider.get(), provideCupisService(), provideAccountManagerProvider.get(), remoteConfigRepositoryProvider.get(), schedulersProvider.get()));
  }

  @Override
  public void inject(CupisLimitsFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // GetLimitsUseCase takes no inputs here.
    CupisLimitsFragment_MembersInjector.injectPresenter(fragment, new CupisLimitsPresenter(new GetLimitsUseCase()));
    CupisLimitsFragment_MembersInjector.injectSpannableCreator(fragment, spannableCreator());
  }

  @Override
  public void inject(ShortSignUpFragment fragment) {
    // LoginComponentImpl repeats these eight lines. A new field on this fragment needs adding in
    // both overloads to be filled whichever component injects it.
    ShortSignUpFragment_MembersInjector.injectPresenter(fragment, shortSignUpPresenter());
    ShortSignUpFragment_MembersInjector.injectPasswordValidation(fragment, passwordValidation());
    ShortSignUpFragment_MembersInjector.injectEventBus(fragment, eventBusProvider.get());
    ShortSignUpFragment_MembersInjector.injectRemoteConfigRepository(fragment, remoteConfigRepositoryProvider.get());
    ShortSignUpFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    ShortSignUpFragment_MembersInjector.injectLanguageAppRepository(fragment, provideLanguageAppRepositoryProvider.get());
    ShortSignUpFragment_MembersInjector.injectSharedPreferencesRepository(fragment, sharedPreferencesRepository());
    ShortSignUpFragment_MembersInjector.injectAnalyticsEventsManager(fragment, analyticsEventsManager());
  }

  @Override
  public void inject(ShortSignUpSuccessFragment fragment) {
    // Same call as the LoginComponentImpl overload, so both hold presenters wired to the one
    // cached SMS date storage.
    ShortSignUpSuccessFragment_MembersInjector.injectPresenter(fragment, shortSignUpSuccessPresenter());
  }

  @Override
  public void inject(TwoFaEnablingActivity activity) {
    BaseActivity_MembersInjector.injectAccountManager(activity, provideAccountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(activity, healthStateBehaviorSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(activity, sharedPreferencesRepository());
    BaseActivity_MembersInjector.injectLokalizePresenter(activity, lokalizePresenter());
    BaseActivity_MembersInjector.injectUserAgentProvider(activity, userAgentProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(activity, deviceIdRepository());
    // The presenter gets a UserService requested for this injection.
    TwoFaEnablingActivity_MembersInjector.injectPresenter(activity, new TwoFaEnablingPresenter(userService()));
  }

  @Override
  public void inject(VerifyBySmsFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // SmsControllerFacade gets one TimerSecondController, seven controllers and a
    // TimerValueMapper. The restore-password and curse controllers each get their own, separately
    // built, send and verify use cases. sendSmsShortSignUpUseCase() is called four times, so every
    // controller that needs it holds its own instance.
    VerifyBySmsFragment_MembersInjector.injectPresenter(fragment, new VerifyBySmsPresenter(formApiV1SignUpProcessPublisherProvider.get(), formApiV2SignUpProcessPublisherProvider.get(),
        new SmsControllerFacade(new TimerSecondController(),
            new RestorePasswordSmsController(new SendSmsRestorePasswordUseCase(provideRestorePasswordServiceProvider.get()), new VerifySmsRestorePasswordUseCase(provideRestorePasswordServiceProvider.get()), provideLanguageAppRepositoryProvider.get()),
            new ShortSingUpSmsController(sendSmsShortSignUpUseCase(), shortSingUpVerifyPhoneUseCase(), provideAccountManagerProvider.get()),
            new CupisSmsController(new SendCupisSmsFacade(lastSendSmsDateStorageProvider.get(), sendSmsShortSignUpUseCase(), provideAccountManagerProvider.get()), new VerifyPhoneCupisUseCase(new VerifyPhoneCupisCoreUseCase(provideCupisService()))),
            new CurseSmsController(new SendSmsRestorePasswordUseCase(provideRestorePasswordServiceProvider.get()), new VerifySmsRestorePasswordUseCase(provideRestorePasswordServiceProvider.get()), provideLanguageAppRepositoryProvider.get()),
            new Login16ErrorSmsController(loginRouter(), provideAccountManagerProvider.get()),
            new SendFormApiController(formApiV2Service(), sendSmsShortSignUpUseCase(), schedulersProvider.get(), new FormApiV2ProcessResponseMapper(), new FormApiV2ProcessErrorMapper(provideGsonProvider.get()), provideGsonProvider.get(), advertisingRepositoryProvider.get()),
            new ShortSignUpFormApiV1Controller(sendSmsShortSignUpUseCase(), shortSingUpVerifyPhoneUseCase(), remoteConfigRepositoryProvider.get(), provideAccountManagerProvider.get()),
            new TimerValueMapper()),
        new OtpCodeParser(), profileAnalyticsEventsManager(), remoteConfigRepositoryProvider.get(), resourcesRepositoryProvider.get(), provideAccountManagerProvider.get()));
    VerifyBySmsFragment_MembersInjector.injectSpannableCreator(fragment, spannableCreator());
    // The verification helper is built for this fragment, with its own Cupis status use case.
    VerifyBySmsFragment_MembersInjector.injectOpenAccountVerificationHelper(fragment, openAccountVerificationHelper());
  }

  @Override
  public void inject(AbsolutePathWebDialogFragment fragment) {
    AbsolutePathWebDialogFragment_MembersInjector.injectUserAgentProvider(fragment, userAgentProvider.get());
    // The presenter only needs connection state. The user agent is the cached provider shared with
    // the web screens.
    AbsolutePathWebDialogFragment_MembersInjector.injectPresenter(fragment, new AbsolutePathWebDialogPresenter(subscribeOnConnectionStateUseCase()));
  }

  @Override
  public void inject(BaseCashierActivity activity) {
    BaseActivity_MembersInjector.injectAccountManager(activity, provideAccountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(activity, healthStateBehaviorSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(activity, sharedPreferencesRepository());
    BaseActivity_MembersInjector.injectLokalizePresenter(activity, lokalizePresenter());
    BaseActivity_MembersInjector.injectUserAgentProvider(activity, userAgentProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(activity, deviceIdRepository());
    WebViewActivity_MembersInjector.injectSharedPreferencesRepository(activity, sharedPreferencesRepository());
    WebViewActivity_MembersInjector.injectWebViewPresenter(activity, webViewPresenter());
    WebViewActivity_MembersInjector.injectUserAgentProvider(activity, userAgentProvider.get());
    // Full WebViewActivity injection chain, then a CashierPresenter holding the cached
    // PaymentService and AppsFlyerManager with per-call analytics and preferences.
    BaseCashierActivity_MembersInjector.injectCashierPresenter(activity, new CashierPresenter(providePaymentServiceProvider.get(), provideApplicationContextProvider.get(), analyticsEventsManager(), sharedPreferencesRepository(), appsFlyerManagerProvider.get(), provideLanguageAppRepositoryProvider.get(), advertisingRepositoryProvider.get(), configRepositoryProvider.get()));
  }

  @Override
  public void inject(CupisPublicServicesDescriptionFragment fragment) {
    CupisPublicServicesDescriptionFragment_MembersInjector.injectSpannableCreator(fragment, spannableCreator());
    CupisPublicServicesDescriptionFragment_MembersInjector.injectProfileAnalyticsEventsManager(fragment, profileAnalyticsEventsManager());
  }

  @Override
  public void inject(VerificationMethodChoiceFragment fragment) {
    VerificationMethodChoiceFragment_MembersInjector.injectSpannableCreator(fragment, spannableCreator());
    VerificationMethodChoiceFragment_MembersInjector.injectProfileAnalyticsEventsManager(fragment, profileAnalyticsEventsManager());
  }

  @Override
  public void inject(DiscoveryFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // DiscoveryPresenter and DiscoveryController both get the cached login and logout publishers.
    // The HTML repository, the presenter and the controller each get their own preferences
    // wrapper, and the fragment on the last line gets another. The HTML repository also takes the
    // main OkHttp client directly.
    DiscoveryFragment_MembersInjector.injectPresenter(fragment, new DiscoveryPresenter(connectionsManagerProvider.get(), provideApplicationContextProvider.get(), new DiscoveryHtmlRepository(sharedPreferencesRepository(), provideDiscoveryServiceProvider.get(), provideOkHttpClientProvider.get(), new RawRepository(provideApplicationContextProvider.get()), provideLanguageAppRepositoryProvider.get()), new ChangeSocketConnectionStateUseCase(schedulersProvider.get()), sharedPreferencesRepository(), remoteConfigRepositoryProvider.get(), logoutEventPublisherProvider.get(), loginEventPublisherProvider.get(), new DiscoveryController(loginEventPublisherProvider.get(), logoutEventPublisherProvider.get(), sharedPreferencesRepository(), provideGsonProvider.get(), provideAccountManagerProvider.get(), provideLanguageAppRepositoryProvider.get(), deviceIdRepository(), brandRepository(), configRepositoryProvider.get()), configRepositoryProvider.get(), userAgentProvider.get()));
    DiscoveryFragment_MembersInjector.injectAnalyticsEventsManager(fragment, analyticsEventsManager());
    DiscoveryFragment_MembersInjector.injectSharedPreferencesRepository(fragment, sharedPreferencesRepository());
  }

  @Override
  public void inject(CupisDocsUploadCoreFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // Two kycRepository() calls give the photo upload and documents info use cases different
    // KYCRepository objects. The presenter and its DocsStorage share the cached
    // DocsStoragePublisher, and spannableCreator() is called twice.
    CupisDocsUploadCoreFragment_MembersInjector.injectPresenter(fragment, new CupisDocsUploadCorePresenter(new UploadPhotoUseCase(provideApplicationContextProvider.get(), kycRepository()), new GetDocumentsInfoUseCase(kycRepository(), new GetDocumentsMapper(spannableCreator(), provideLokaliseHelperProvider.get(), remoteConfigRepositoryProvider.get(), sharedPreferencesRepository(), brandRepository())), new GetCupisHeaderDocsListUseCase(provideCupisService(), new CupisStatusMapper(spannableCreator()), provideAccountManagerProvider.get()), docsStoragePublisherProvider.get(), brandRepository(), remoteConfigRepositoryProvider.get(), new DocsStorage(docsStoragePublisherProvider.get()), profileAnalyticsEventsManager(), new ValidateImageRequirementsUseCase()));
    CupisDocsUploadCoreFragment_MembersInjector.injectPhotoSelectionProvider(fragment, new PhotoSelectionProvider(provideApplicationContextProvider.get()));
    CupisDocsUploadCoreFragment_MembersInjector.injectRepository(fragment, remoteConfigRepositoryProvider.get());
  }

  @Override
  public void inject(UpdateActivity activity) {
    BaseActivity_MembersInjector.injectAccountManager(activity, provideAccountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(activity, healthStateBehaviorSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(activity, sharedPreferencesRepository());
    BaseActivity_MembersInjector.injectLokalizePresenter(activity, lokalizePresenter());
    BaseActivity_MembersInjector.injectUserAgentProvider(activity, userAgentProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(activity, deviceIdRepository());
    // RxDownloader is built per injection on the cached context and schedulers.
    UpdateActivity_MembersInjector.injectUpdatePresenter(activity, new UpdatePresenter(remoteConfigRepositoryProvider.get(), new ApkDownloadUseCase(new RxDownloader(provideApplicationContextProvider.get(), schedulersProvider.get())), subscribeOnConnectionStateUseCase(), provideApplicationContextProvider.get()));
  }

  @Override
  public void inject(CupisVerifySuccessFragment fragment) {
    CupisVerifySuccessFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // The presenter's account number use case wraps the cached AccountManager.
    CupisVerifySuccessFragment_MembersInjector.injectPresenter(fragment, new CupisVerifySuccessPresenter(new GetAccountNumberUseCase(provideAccountManagerProvider.get())));
  }

  @Override
  public void inject(LoginActivity activity) {
    BaseActivity_MembersInjector.injectAccountManager(activity, provideAccountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(activity, healthStateBehaviorSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(activity, sharedPreferencesRepository());
    BaseActivity_MembersInjector.injectLokalizePresenter(activity, lokalizePresenter());
    BaseActivity_MembersInjector.injectUserAgentProvider(activity, userAgentProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(activity, deviceIdRepository());
    LoginActivity_MembersInjector.injectGlobalNavigatorFactory(activity, globalNavigatorFactoryProvider.get());
    LoginActivity_MembersInjector.injectFireBaseAnalyticsRepository(activity, provideFirebaseAnalyticsRepositoryProvider.get());
    // Identical to the LoginComponentImpl overload, so LoginActivity is filled alike whichever
    // component injects it.
    LoginActivity_MembersInjector.injectSignUpVersionRepository(activity, signUpVersionRepository());
  }

  @Override
  public void inject(AndroidApplication application) {
    // The periodic balance and notification-count requests, the sport and network set-up use
    // cases, AppsFlyerManager and SalesForceManager are the cached instances. The analytics
    // manager, preferences wrapper and socket use case are built for this injection.
    AndroidApplication_MembersInjector.injectAppsFlyerManager(application, appsFlyerManagerProvider.get());
    AndroidApplication_MembersInjector.injectAnalyticsEventsManager(application, analyticsEventsManager());
    AndroidApplication_MembersInjector.injectAccountManager(application, provideAccountManagerProvider.get());
    AndroidApplication_MembersInjector.injectLifecycle(application, lifecycleProvider.get());
    AndroidApplication_MembersInjector.injectGetBalancePeriodicRequest(application, getBalancePeriodicRequestProvider.get());
    AndroidApplication_MembersInjector.injectSalesForceManager(application, salesForceManagerProvider.get());
    AndroidApplication_MembersInjector.injectChangeSocketConnectionStateUseCase(application, new ChangeSocketConnectionStateUseCase(schedulersProvider.get()));
    AndroidApplication_MembersInjector.injectLanguageAppRepository(application, provideLanguageAppRepositoryProvider.get());
    AndroidApplication_MembersInjector.injectGetNCNotificationsCountPeriodicRequest(application, getNCNotificationsCountPeriodicRequestProvider.get());
    AndroidApplication_MembersInjector.injectInitSportModuleUseCase(application, initSportModuleUseCaseProvider.get());
    AndroidApplication_MembersInjector.injectSharedPreferencesRepository(application, sharedPreferencesRepository());
    AndroidApplication_MembersInjector.injectAdvertisingRepository(application, advertisingRepositoryProvider.get());
    AndroidApplication_MembersInjector.injectInitNetworkModuleUseCase(application, initNetworkModuleUseCaseProvider.get());
    // Assembles InitAmsModuleUseCase from six module use cases, each given its own
    // amsDependencies() result.
    AndroidApplication_MembersInjector.injectInitAmsModuleUseCase(application, new InitAmsModuleUseCase(new InitVipModuleUseCase(amsDependencies()), new InitPersonalContentModuleUseCase(amsDependencies()), new InitPariSearchModuleUseCase(amsDependencies()), new InitContentPageModuleUseCase(amsDependencies()), new InitSupportChatsModuleUseCase(amsDependencies()), new InitFavoritesModuleUseCase(amsDependencies())));
    AndroidApplication_MembersInjector.injectConfigRepository(application, configRepositoryProvider.get());
    AndroidApplication_MembersInjector.injectSentryExceptionManager(application, new SentryExceptionManager(configRepositoryProvider.get(), provideAccountManagerProvider.get()));
    // InitApmModuleUseCase takes sixteen inputs, including the shared OkHttp client, the navigator
    // and the cached restore-password service.
    AndroidApplication_MembersInjector.injectInitApmModuleUseCase(application, new InitApmModuleUseCase(provideApplicationProvider.get(), provideOkHttpClientProvider.get(), remoteConfigRepositoryProvider.get(), provideLokaliseHelperProvider.get(), resourcesRepositoryProvider.get(), provideAccountManagerProvider.get(), provideFirebaseAnalyticsProvider.get(), schedulersProvider.get(), sharedPreferencesRepository(), brandRepository(), configRepositoryProvider.get(), provideLanguageAppRepositoryProvider.get(), globalNavigatorFactoryProvider.get(), provideRestorePasswordServiceProvider.get(), advertisingRepositoryProvider.get(), tokenRepositoryProvider.get()));
  }

  @Override
  public void inject(EsiaIdentificationActivity activity) {
    // Only the seven BaseActivity fields are set; this activity has no members of its own here.
    BaseActivity_MembersInjector.injectAccountManager(activity, provideAccountManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
    BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(activity, healthStateBehaviorSubjectProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(activity, sharedPreferencesRepository());
    BaseActivity_MembersInjector.injectLokalizePresenter(activity, lokalizePresenter());
    BaseActivity_MembersInjector.injectUserAgentProvider(activity, userAgentProvider.get());
    BaseActivity_MembersInjector.injectDeviceIdRepository(activity, deviceIdRepository());
  }

  @Override
  public void inject(LastLoginFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // The last-login data comes from the cached AccountManager.
    LastLoginFragment_MembersInjector.injectLastLoginPresenter(fragment, new LastLoginPresenter(new GetLastLoginDataUseCase(provideAccountManagerProvider.get()), sharedPreferencesRepository()));
  }

  @Override
  public void inject(FormApiSignUpContentFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // Also present in LoginComponentImpl. Both build a fresh FormApi sign-up stack, but over the
    // same cached publishers.
    FormApiSignUpContentFragment_MembersInjector.injectPresenter(fragment, formApiSignUpContentPresenter());
    FormApiSignUpContentFragment_MembersInjector.injectSpannableCreator(fragment, spannableCreator());
  }

  @Override
  public void inject(FormApiSignUpProcessCupisFragment fragment) {
    // Gets the cached V2 process publisher, the same one WaitForCupisVerifyPresenter and
    // VerifyBySmsPresenter hold.
    FormApiSignUpProcessCupisFragment_MembersInjector.injectProcessPublisher(fragment, formApiV2SignUpProcessPublisherProvider.get());
    FormApiSignUpProcessCupisFragment_MembersInjector.injectGetNnBonusUseCase(fragment, getNnBonusUseCase());
  }

  @Override
  public void inject(FormApiV1SignUpProcessFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    FormApiV1SignUpProcessFragment_MembersInjector.injectPresenter(fragment, formApiV1SignUpProcessPresenter());
    FormApiV1SignUpProcessFragment_MembersInjector.injectSharedPreferencesRepository(fragment, sharedPreferencesRepository());
  }

  @Override
  public void inject(DeveloperMenuFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // The presenter and SetUserTesterUseCase get two preferences wrappers over the same
    // SharedPreferences. The sport module use case passed alongside is the cached one.
    DeveloperMenuFragment_MembersInjector.injectPresenter(fragment, new DeveloperMenuPresenter(sharedPreferencesRepository(), new DeveloperMenuMapper(), new SetUserTesterUseCase(sharedPreferencesRepository()), initSportModuleUseCaseProvider.get()));
  }

  @Override
  public void inject(RedirectUrlCreator creator) {
    // Not a screen, but filled through the same component, with a preferences wrapper built for
    // this call.
    RedirectUrlCreator_MembersInjector.injectSharedPreferencesRepository(creator, sharedPreferencesRepository());
  }

  @Override
  public void inject(EvaIntroFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
  }

  @Override
  public void inject(BottomNavigationFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    Object menuUseCaseCompanion = SubscribeOnMenuUseCase.Companion;
    Object menuItemsRepositoryCompanion = SuperButtonMenuItemsRepository.Companion;
    RemoteConfigRepository menuItemsRemoteConfig = remoteConfigRepositoryProvider.get();
    // Menu items come from this SuperButtonMenuItemsRepository. A second, separate one is built
    // further down for the tournaments repository, and both read the same cached remote config.
    SuperButtonMenuItemsRepository menuItemsRepository = new SuperButtonMenuItemsRepository(menuItemsRemoteConfig);
    AccountManager menuAccountManager = provideAccountManagerProvider.get();
    SchedulersProvider menuSchedulers = schedulersProvider.get();
    // menuItemsRemoteConfig, menuRemoteConfig, discoveryRemoteConfig and the later remote config
    // locals are all the one cached object. Likewise, menuResources and gameResources are one
    // cached ResourcesRepository under different names.
    RemoteConfigRepository menuRemoteConfig = remoteConfigRepositoryProvider.get();
    ConfigRepository menuConfigRepository = configRepositoryProvider.get();
    BrandRepository menuBrandRepository = brandRepository();
    CampaignService campaignService = provideCampaignService();
    ResourcesRepository menuResources = resourcesRepositoryProvider.get();
    MoneyFormatter moneyFormatter = new MoneyFormatter();
    ResourcesRepository gameResources = resourcesRepositoryProvider.get();
    SuperMenuGameResourcesMapper gameResourcesMapper = new SuperMenuGameResourcesMapper(gameResources);
    SharedPreferencesRepository menuPreferences = sharedPreferencesRepository();
    RemoteConfigRepository discoveryRemoteConfig = remoteConfigRepositoryProvider.get();
    DiscoveryPathConstructor discoveryPathConstructor = new DiscoveryPathConstructor(discoveryRemoteConfig);
    LokaliseHelper lokaliseHelper = provideLokaliseHelperProvider.get();
    GetCurrencyUseCase menuCurrencyUseCase = getCurrencyUseCase();
    Object tournamentsRepositoryCompanion = SuperButtonMenuTournamentsRepository.Companion;
    RemoteConfigRepository tournamentsRemoteConfig = remoteConfigRepositoryProvider.get();
    SuperButtonMenuItemsRepository tournamentsItemsRepository = new SuperButtonMenuItemsRepository(tournamentsRemoteConfig);
    SuperButtonMenuTournamentsRepository tournamentsRepository = new SuperButtonMenuTournamentsRepository(tournamentsItemsRepository);
    SharedPreferencesRepository imageUrlPreferences = sharedPreferencesRepository();
    StrapiImageUrlConstructor imageUrlConstructor = new StrapiImageUrlConstructor(imageUrlPreferences);
    // SubscribeOnMenuUseCase takes sixteen arguments, among them the campaign service requested
    // above, the game resources mapper, the tournaments repository and the image URL constructor
    // with its own preferences wrapper.
    SubscribeOnMenuUseCase subscribeOnMenuUseCase = new SubscribeOnMenuUseCase(menuItemsRepository, menuAccountManager, menuSchedulers, menuRemoteConfig,
        menuConfigRepository, menuBrandRepository, campaignService, menuResources, moneyFormatter, gameResourcesMapper, menuPreferences, discoveryPathConstructor, lokaliseHelper,
        menuCurrencyUseCase, tournamentsRepository, imageUrlConstructor);
    MyBetsNotificationMapper myBetsNotificationMapper = new MyBetsNotificationMapper();
    AuthenticationPublisher authenticationPublisher = authenticationPublisherProvider.get();
    // Wraps the cached AuthenticationPublisher, the same one every UserBetsPresenter's
    // SubscribeOnBetsCount holds.
    SubscribeOnBetsCount subscribeOnBetsCount = new SubscribeOnBetsCount(authenticationPublisher);
    SchedulersProvider presenterSchedulers = schedulersProvider.get();
    AccountManager profileTabAccountManager = provideAccountManagerProvider.get();
    UserWarningsRepository profileTabWarningsRepository = userWarningsRepository();
    SharedPreferencesRepository profileTabPreferences = sharedPreferencesRepository();
    // The profile tab reads the cached AccountManager together with a UserWarningsRepository and a
    // preferences wrapper made for this injection.
    SubscribeOnProfileTabInfoUseCase subscribeOnProfileTabInfoUseCase = new SubscribeOnProfileTabInfoUseCase(profileTabAccountManager, profileTabWarningsRepository,
        profileTabPreferences);
    ResourcesRepository profileTabResources = resourcesRepositoryProvider.get();
    RemoteConfigRepository profileTabRemoteConfig = remoteConfigRepositoryProvider.get();
    ProfileTabMapper profileTabMapper = new ProfileTabMapper(profileTabResources, profileTabRemoteConfig);
    AnalyticsEventsManager presenterAnalyticsEventsManager = analyticsEventsManager();
    ContentFullScreenPublisher contentFullScreenPublisher = contentFullScreenPublisherProvider.get();
    RemoteConfigRepository superButtonRemoteConfig = remoteConfigRepositoryProvider.get();
    SubscribeOnSuperButtonUpdate subscribeOnSuperButtonUpdate = new SubscribeOnSuperButtonUpdate(superButtonRemoteConfig);
    ConfigRepository presenterConfigRepository = configRepositoryProvider.get();
    SubscribeOnConnectionStateUseCase connectionStateUseCase = subscribeOnConnectionStateUseCase();
    // contentFullScreenPublisher and betslipFullScreenPublisher come from two get() calls on one
    // cached provider. The presenter and ShouldBetslipBeAvailableUseCase therefore hold the same
    // publisher.
    ContentFullScreenPublisher betslipFullScreenPublisher = contentFullScreenPublisherProvider.get();
    ShouldBetslipBeAvailableUseCase shouldBetslipBeAvailableUseCase = new ShouldBetslipBeAvailableUseCase(connectionStateUseCase, betslipFullScreenPublisher);
    GlobalNavigatorFactory globalNavigatorFactory = globalNavigatorFactoryProvider.get();
    GetCurrencyUseCase presenterCurrencyUseCase = getCurrencyUseCase();
    // BottomNavigationPresenter takes thirteen arguments in this order. The menu use case and the
    // presenter hold two separate GetCurrencyUseCase objects from two calls.
    BottomNavigationFragment_MembersInjector.injectPresenter(fragment,
        new BottomNavigationPresenter(subscribeOnMenuUseCase, myBetsNotificationMapper, subscribeOnBetsCount, presenterSchedulers, subscribeOnProfileTabInfoUseCase, profileTabMapper,
            presenterAnalyticsEventsManager, contentFullScreenPublisher, subscribeOnSuperButtonUpdate, presenterConfigRepository, shouldBetslipBeAvailableUseCase, globalNavigatorFactory,
            presenterCurrencyUseCase));
  }

  @Override
  public void inject(SingleTournamentFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // Needs only connection state and the schedulers.
    SingleTournamentFragment_MembersInjector.injectPresenter(fragment, new SingleTournamentPresenter(subscribeOnConnectionStateUseCase(), schedulersProvider.get()));
  }

  @Override
  public void inject(NewBaseFragment fragment) {
    // Base overload. As with BaseActivity, the static type selects it, so a subclass passed as
    // NewBaseFragment gets only the navigator.
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
  }

  @Override
  public void inject(WaitForExternalVerificationStatusFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // Same CheckExternalVerificationStatusUseCase wiring as KycActivity in the KYC subcomponent,
    // plus a timer controller and mapper built for this screen.
    WaitForExternalVerificationStatusFragment_MembersInjector.injectPresenter(fragment, new WaitForExternalVerificationStatusPresenter(new CheckExternalVerificationStatusUseCase(loadDocsStatusUseCase(), provideAccountManagerProvider.get()), remoteConfigRepositoryProvider.get(), schedulersProvider.get(), new TimerSecondController(), new TimerValueMapper()));
  }

  @Override
  public void inject(ChangeBaseUrlDeveloperMenuFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // The presenter gets only a preferences wrapper.
    ChangeBaseUrlDeveloperMenuFragment_MembersInjector.injectPresenter(fragment, new ChangeBaseUrlDeveloperMenuPresenter(sharedPreferencesRepository()));
  }

  @Override
  public void inject(PromotionsFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // Only the navigator and a per-injection profile analytics manager are set.
    PromotionsFragment_MembersInjector.injectProfileAnalyticsEventsManager(fragment, profileAnalyticsEventsManager());
  }

  @Override
  public void inject(UserBetsFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // Sixteen arguments. LoadBannerAvailabilityUseCase and the presenter both receive the cached
    // BannerAvailabilityStorage, and the reset repository is the one BetHistoryItemPresenter also
    // holds.
    UserBetsFragment_MembersInjector.injectPresenter(fragment, new UserBetsPresenter(provideApplicationContextProvider.get(), subscribeOnChangeSessionUseCase(), provideAccountManagerProvider.get(), globalNavigatorFactoryProvider.get(), schedulersProvider.get(), analyticsEventsManager(), profileAnalyticsEventsManager(), remoteConfigRepositoryProvider.get(), sharedPreferencesRepository(), new SubscribeOnBetsCount(authenticationPublisherProvider.get()), loadBannerAvailabilityUseCase(), bannerAvailabilityStorageProvider.get(), subscribeOnNCMessagesUseCase(), subscribeOnNCAvailabilityUseCase(), resetBetHistoryRepositoryProvider.get(), subscribeOnConnectionStateUseCase()));
  }

  @Override
  public void inject(BetHistoriesPage page) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(page, globalNavigatorFactoryProvider.get());
    // The presenter holds the cached ResetBetHistoryRepository shared with UserBetsPresenter.
    BetHistoriesPage_MembersInjector.injectPresenter(page, new BetHistoryItemPresenter(resetBetHistoryRepositoryProvider.get(), globalNavigatorFactoryProvider.get()));
  }

  @Override
  public void inject(AuthenticatedUserBetsFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    AuthenticatedUserBetsFragment_MembersInjector.injectPresenter(fragment, new AuthenticatedUserBetsPresenter(globalNavigatorFactoryProvider.get()));
  }

  @Override
  public void inject(BetInfoFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // Receives the cached SuccessCashOutPublisher.
    BetInfoFragment_MembersInjector.injectSuccessCashOutPublisher(fragment, successCashOutPublisherProvider.get());
  }

  @Override
  public void inject(PaymentsDeepLinkActivity activity) {
    PaymentsDeepLinkActivity_MembersInjector.injectGlobalNavigatorFactory(activity, globalNavigatorFactoryProvider.get());
    // Not a BaseActivity here; only the navigator and an analytics manager are set.
    PaymentsDeepLinkActivity_MembersInjector.injectAnalyticsEventsManager(activity, analyticsEventsManager());
  }

  @Override
  public void inject(OneSportFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
  }

  @Override
  public void inject(FcmMessagingService service) {
    // The token repository is the cached one also held by SalesForceManager and the launch and
    // profile presenters.
    FcmMessagingService_MembersInjector.injectAnalyticsEventsManager(service, analyticsEventsManager());
    FcmMessagingService_MembersInjector.injectTokenRepository(service, tokenRepositoryProvider.get());
  }

  @Override
  public void inject(PlannedPushNotificationsWorker worker) {
    PlannedPushNotificationsWorker_MembersInjector.injectAnalyticsEventsManager(worker, analyticsEventsManager());
    PlannedPushNotificationsWorker_MembersInjector.injectPlannedNotificationsMapper(worker, new PlannedNotificationsMapper(provideApplicationContextProvider.get(), sharedPreferencesRepository(), remoteConfigRepositoryProvider.get()));
    // NotificationByUserActionManager is built directly here rather than through
    // notificationByUserActionManagerProvider. It is therefore separate from the one inside
    // GlobalNavigatorFactory.
    PlannedPushNotificationsWorker_MembersInjector.injectNotificationByUserActionManager(worker, new NotificationByUserActionManager(provideApplicationContextProvider.get(), new NotificationByUserActionMapper(resourcesRepositoryProvider.get()), sharedPreferencesRepository(), remoteConfigRepositoryProvider.get()));
  }

  @Override
  public void inject(CasinoBetsHistoryFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // The casino service is requested for this injection, and the repository wraps it with the
    // cached schedulers.
    CasinoBetsHistoryFragment_MembersInjector.injectPresenter(fragment, new CasinoBetsHistoryPresenter(new CasinoLiveHistoryRepository(RetrofitModule_ProvideCasinoServiceFactory.proxyProvideCasinoService(retrofitModule, provideRetrofitProvider.get()), schedulersProvider.get()), new CasinoBetsHistoryMapper(resourcesRepositoryProvider.get(), provideLanguageAppRepositoryProvider.get()), schedulersProvider.get(), getCurrencyUseCase(), subscribeOnConnectionStateUseCase()));
  }

  @Override
  public void inject(BetslipNotificationWorker worker) {
    BetslipNotificationWorker_MembersInjector.injectSharedPreferencesRepository(worker, sharedPreferencesRepository());
    BetslipNotificationWorker_MembersInjector.injectRemoteConfigRepository(worker, remoteConfigRepositoryProvider.get());
    // Three fields: a new preferences wrapper and the cached remote config and resources.
    BetslipNotificationWorker_MembersInjector.injectResourcesRepository(worker, resourcesRepositoryProvider.get());
  }

  @Override
  public void inject(SportLineFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // Needs only connection state and the schedulers.
    SportLineFragment_MembersInjector.injectPresenter(fragment, new SportLinePresenter(subscribeOnConnectionStateUseCase(), schedulersProvider.get()));
  }

  @Override
  public void inject(PrematchEventsFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    PrematchEventsFragment_MembersInjector.injectPresenter(fragment, new PrematchEventsPresenter(schedulersProvider.get(), subscribeOnConnectionStateUseCase()));
  }

  @Override
  public void inject(TournamentsFiltersFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    TournamentsFiltersFragment_MembersInjector.injectPresenter(fragment, new TournamentsFiltersPresenter(subscribeOnConnectionStateUseCase()));
  }

  @Override
  public void inject(SportFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // Gets the NC messages and availability use cases alongside connection state, each built for
    // this presenter.
    SportFragment_MembersInjector.injectPresenter(fragment, new SportPresenter(remoteConfigRepositoryProvider.get(), schedulersProvider.get(), analyticsEventsManager(), subscribeOnConnectionStateUseCase(), subscribeOnNCMessagesUseCase(), subscribeOnNCAvailabilityUseCase()));
  }

  @Override
  public void inject(PrematchCategoryFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // The class is named PrematchTournamentsPresenter even though this is the category fragment.
    PrematchCategoryFragment_MembersInjector.injectPresenter(fragment, new PrematchTournamentsPresenter(subscribeOnConnectionStateUseCase(), analyticsEventsManager(), schedulersProvider.get()));
  }

  @Override
  public void inject(ProfileLicensesView view) {
    // A view, filled with the cached language repository only.
    ProfileLicensesView_MembersInjector.injectLanguageAppRepository(view, provideLanguageAppRepositoryProvider.get());
  }

  @Override
  public void inject(FormApiSignUpSuccessFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // Holds the cached V1 process publisher, as the LoginComponentImpl overload does.
    FormApiSignUpSuccessFragment_MembersInjector.injectProcessPublisher(fragment, formApiV1SignUpProcessPublisherProvider.get());
  }

  @Override
  public void inject(WebViewFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // CookieForUrlProvider gets two preferences wrappers, one directly and one inside its
    // GetCookiesUseCase.
    WebViewFragment_MembersInjector.injectCookieForUrlProvider(fragment, new CookieForUrlProvider(sharedPreferencesRepository(), new GetCookiesUseCase(sharedPreferencesRepository())));
    WebViewFragment_MembersInjector.injectUserAgentProvider(fragment, userAgentProvider.get());
    WebViewFragment_MembersInjector.injectSubscribeOnConnectionStateUseCase(fragment, subscribeOnConnectionStateUseCase());
  }

  @Override
  public void inject(DiscoveryOnPauseRequestWorker worker) {
    // The use case is built per injection but shares the cached NCNotificationsStorage.
    DiscoveryOnPauseRequestWorker_MembersInjector.injectGetNCMessagesCountUseCase(worker, getNCMessagesCountUseCase());
  }

  @Override
  public void inject(GetNCNotificationsCountWorker worker) {
    // The worker and its GetNCMessagesCountUseCase hold the same cached NCNotificationsStorage.
    // The custom scheme builder comes from a static ApplicationModule method on each injection,
    // and getLaunchInfoUseCase() builds the launch chain anew.
    GetNCNotificationsCountWorker_MembersInjector.injectGetLaunchInfoUseCase(worker, getLaunchInfoUseCase());
    GetNCNotificationsCountWorker_MembersInjector.injectRemoteConfigRepository(worker, remoteConfigRepositoryProvider.get());
    GetNCNotificationsCountWorker_MembersInjector.injectResourcesRepository(worker, resourcesRepositoryProvider.get());
    GetNCNotificationsCountWorker_MembersInjector.injectGetNCMessagesCountUseCase(worker, getNCMessagesCountUseCase());
    GetNCNotificationsCountWorker_MembersInjector.injectNcNotificationsStorage(worker, nCNotificationsStorageProvider.get());
    GetNCNotificationsCountWorker_MembersInjector.injectCustomSchemeBuilder(worker, ApplicationModule_ProvideCustomSchemeBuilderFactory.proxyProvideCustomSchemeBuilder());
  }

  @Override
  public void inject(NewProfileFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // getLanguageSettingsMenuUseCase() is called three times: once for the logged-in menu, once
    // for the logged-out menu and once for the presenter itself. brandRepository() and new
    // BuildConfigRepository() are likewise built several times, and the account info chain comes
    // from getProfileAccountInfoUseCase().
    NewProfileFragment_MembersInjector.injectPresenter(fragment, new NewProfilePresenter(sharedPreferencesRepository(), provideAccountManagerProvider.get(), globalNavigatorFactoryProvider.get(), getCupisStatusUseCase(), profileAnalyticsEventsManager(), analyticsEventsManager(), getProfileAccountInfoUseCase(), new BuildConfigRepository(), provideLanguageAppRepositoryProvider.get(), remoteConfigRepositoryProvider.get(),
        new ProfileHeaderInfoMapper(new ProfileHeaderBalanceMapper(resourcesRepositoryProvider.get(), sharedPreferencesRepository()), new ProfileHeaderStatusMapper()),
        new GetProfileMenuUseCase(provideApplicationContextProvider.get(), new ProfileMenuMapper(), resourcesRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), bannerAvailabilityStorageProvider.get(), sharedPreferencesRepository(), provideAccountManagerProvider.get(), new ProfileHeaderStatusMapper(), getLanguageSettingsMenuUseCase(), brandRepository(), userWarningsRepository(), new BuildConfigRepository(), configRepositoryProvider.get()),
        new GetProfileMenuWithoutLoginUseCase(provideApplicationContextProvider.get(), new ProfileMenuMapper(), resourcesRepositoryProvider.get(), sharedPreferencesRepository(), getLanguageSettingsMenuUseCase(), brandRepository(), configRepositoryProvider.get(), remoteConfigRepositoryProvider.get()),
        getLanguageSettingsMenuUseCase(), loginRouter(), loginCredentialsStorage(), new GetTesterPasswordUseCase(remoteConfigRepositoryProvider.get()), userService(), loadBannerAvailabilityUseCase(), loadDocsStatusUseCase(), initSportModuleUseCaseProvider.get(), brandRepository(), new ExtraApplicationsOpenHelper(provideApplicationContextProvider.get()), getCurrencyUseCase(), tokenRepositoryProvider.get(), openAccountVerificationHelper()));
    // The fragment gets its own ExtraApplicationsOpenHelper and BrandRepository, separate from
    // those inside the presenter.
    NewProfileFragment_MembersInjector.injectExtraApplicationsOpenHelper(fragment, new ExtraApplicationsOpenHelper(provideApplicationContextProvider.get()));
    NewProfileFragment_MembersInjector.injectBrandRepository(fragment, brandRepository());
  }

  @Override
  public void inject(BalanceFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // RefreshAccountInfoUseCase wraps getProfileAccountInfoUseCase() and loadDocsStatusUseCase().
    // This screen builds the same account info chain as the profile screen, but as separate
    // objects.
    BalanceFragment_MembersInjector.injectPresenter(fragment, new BalancePresenter(provideApplicationContextProvider.get(), new SubscribeOnDetailedBalanceInfoUseCase(provideAccountManagerProvider.get(), schedulersProvider.get()), connectionsManagerProvider.get(), schedulersProvider.get(), new UpdateBalanceVisibilityUseCase(provideAccountManagerProvider.get()), new DetailedBalanceInfoMapper(resourcesRepositoryProvider.get(), sharedPreferencesRepository()), new RefreshAccountInfoUseCase(getProfileAccountInfoUseCase(), loadDocsStatusUseCase(), schedulersProvider.get(), provideAccountManagerProvider.get()), globalNavigatorFactoryProvider.get(), analyticsEventsManager(), getCurrencyUseCase()));
  }

  @Override
  public void inject(SelfExclusionFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // The self-exclusion service is requested for this injection.
    SelfExclusionFragment_MembersInjector.injectPresenter(fragment, new SelfExclusionPresenter(new BlockYourselfUseCase(RetrofitModule_ProvideSelfExclusionServiceFactory.proxyProvideSelfExclusionService(retrofitModule, provideRetrofitProvider.get()), schedulersProvider.get()), globalNavigatorFactoryProvider.get(), provideAccountManagerProvider.get(), profileAnalyticsEventsManager()));
  }

  @Override
  public void inject(PersonalDataFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // Two formApiV1Service() calls feed the get and save metadata use cases. The presenter holds
    // the cached PersonalDataModelsStorage shared with PersonalDataSinglePresenter.
    PersonalDataFragment_MembersInjector.injectPresenter(fragment, new PersonalDataPresenter(new GetPersonalDataMetadataUseCase(formApiV1Service(), new FormApiV1PersonalDataMapper(provideAccountManagerProvider.get(), provideLokaliseHelperProvider.get(), resourcesRepositoryProvider.get(), new SimDataRepository(provideApplicationContextProvider.get()), remoteConfigRepositoryProvider.get()), schedulersProvider.get()), new SavePersonalDataMetadataUseCase(formApiV1Service(), schedulersProvider.get()), providePersonalDataModelsStorageProvider.get(), analyticsEventsManager(), brandRepository(), shortRegistrationService(), schedulersProvider.get(), loadAccountInfoUseCase()));
    PersonalDataFragment_MembersInjector.injectBrandRepository(fragment, brandRepository());
  }

  @Override
  public void inject(PersonalDataSingleFieldFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // Shares the cached PersonalDataModelsStorage with PersonalDataPresenter and saves through its
    // own V1 service.
    PersonalDataSingleFieldFragment_MembersInjector.injectPresenter(fragment, new PersonalDataSinglePresenter(providePersonalDataModelsStorageProvider.get(), new SavePersonalDataMetadataUseCase(formApiV1Service(), schedulersProvider.get())));
    PersonalDataSingleFieldFragment_MembersInjector.injectBrandRepository(fragment, brandRepository());
  }

  @Override
  public void inject(SupportContactsContainerFragment fragment) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    // Gets its own AmsDependencies from a call made for this fragment.
    SupportContactsContainerFragment_MembersInjector.injectAmsDependencies(fragment, amsDependencies());
  }

  public static final class Builder {
    /**
     * Optional; build() supplies a new RetrofitModule when this is still null.
     */
    public RetrofitModule retrofitModule;

    /**
     * Required; build() refuses to run while this is null.
     */
    public ApplicationModule applicationModule;

    public Builder() {
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      // checkNotNull throws on null, so passing null cannot clear a module set earlier.
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Example: builder().applicationModule(m).build() leaves retrofitModule null, so new
     * RetrofitModule() is used. builder().build() without applicationModule throws from
     * checkBuilderRequirement before any provider is created.
     */
    public ApplicationComponent build() {
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(this);
    }
  }

  /**
   * Inner, not static, so it reads the outer component's providers and helper methods directly.
   */
  public final class KycDocumentsComponentImpl implements KycDocumentsComponent {
    /**
     * Field initializers run when this instance is made through kycDocumentsComponent(), after the
     * outer constructor has assigned kYCRepositoryProvider. The document type, success, activity,
     * upload and created documents screens injected through one instance all read this one cached
     * repository.
     */
    public Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider = DoubleCheck.provider(KycCachedDocumentsRepository_Factory.create(kYCRepositoryProvider, schedulersProvider));

    /**
     * Cached per subcomponent. HaveSupportedAdditionalVerificationMethods,
     * GetAdditionalVerificationMethodsUseCase and GetSupportedVerificationMethodsUseCase all hold
     * it.
     */
    public Provider<AdditionalVerificationMethodsRepository> additionalVerificationMethodsRepositoryProvider = DoubleCheck.provider(AdditionalVerificationMethodsRepository_Factory.create(provideExternalVerificationServiceProvider, schedulersProvider));

    /**
     * One storage per subcomponent. Every clean, subscribe and method URL use case built here
     * wraps it.
     */
    public Provider<VerificationErrorStorage> verificationErrorStorageProvider = DoubleCheck.provider(VerificationErrorStorage_Factory.create());

    public KycDocumentsComponentImpl() {
    }

    /**
     * New per call over the subcomponent's cached VerificationErrorStorage.
     */
    public final CleanVerificationErrorUseCase cleanVerificationErrorUseCase() {
      return new CleanVerificationErrorUseCase(verificationErrorStorageProvider.get());
    }

    /**
     * Pairs the cached methods repository with a mapper made per call.
     */
    public final GetAdditionalVerificationMethodsUseCase getAdditionalVerificationMethodsUseCase() {
      return new GetAdditionalVerificationMethodsUseCase(additionalVerificationMethodsRepositoryProvider.get(), new VerificationMethodsDataModelMapper(resourcesRepositoryProvider.get()));
    }

    /**
     * New per call, yet every instance reads the one cached documents repository.
     */
    public final GetDocumentsByIdsUseCase getDocumentsByIdsUseCase() {
      return new GetDocumentsByIdsUseCase(kycCachedDocumentsRepositoryProvider.get());
    }

    /**
     * Gets its ExternalVerificationService through the proxy method on each call, not through the
     * outer uncached factory used by the methods repository.
     */
    public final GetVerificationMethodUrlUseCase getVerificationMethodUrlUseCase() {
      return new GetVerificationMethodUrlUseCase(RetrofitModule_ProvideExternalVerificationServiceFactory.proxyProvideExternalVerificationService(retrofitModule, provideRetrofitProvider.get()), verificationErrorStorageProvider.get(), schedulersProvider.get());
    }

    public final KycDocumentsDataModelCreator kycDocumentsDataModelCreator() {
      return new KycDocumentsDataModelCreator(provideAccountManagerProvider.get(), remoteConfigRepositoryProvider.get(), provideLokaliseHelperProvider.get());
    }

    /**
     * Each call builds its own SpannableCreator, preferences wrapper and BrandRepository.
     */
    public final KycDocumentsMapper kycDocumentsMapper() {
      return new KycDocumentsMapper(spannableCreator(), remoteConfigRepositoryProvider.get(), provideLokaliseHelperProvider.get(), sharedPreferencesRepository(), brandRepository());
    }

    /**
     * Wraps the cached VerificationErrorStorage that the clean and method URL use cases also hold.
     */
    public final SubscribeOnVerificationErrorUseCase subscribeOnVerificationErrorUseCase() {
      return new SubscribeOnVerificationErrorUseCase(resourcesRepositoryProvider.get(), verificationErrorStorageProvider.get(), schedulersProvider.get());
    }

    @Override
    public void inject(KycDocumentTypeSelectionFragment fragment) {
      // GetDocumentsForCreationUseCase reads the subcomponent's cached documents repository.
      KycDocumentTypeSelectionFragment_MembersInjector.injectPresenter(fragment, new KycDocumentTypeSelectionPresenter(new GetDocumentsForCreationUseCase(kycCachedDocumentsRepositoryProvider.get()), new KycDocumentTypeMapper(remoteConfigRepositoryProvider.get(), provideAccountManagerProvider.get()), schedulersProvider.get()));
    }

    @Override
    public void inject(KycSuccessFragment fragment) {
      // The presenter gets a documents-by-ids use case over the cached repository and a docs
      // status use case that requests its KYC service anew.
      KycSuccessFragment_MembersInjector.injectPresenter(fragment, new KycSuccessPresenter(getDocumentsByIdsUseCase(), new KycSuccessMapper(provideAccountManagerProvider.get(), remoteConfigRepositoryProvider.get()), loadDocsStatusUseCase(), schedulersProvider.get(), provideAccountManagerProvider.get(), profileAnalyticsEventsManager()));
      KycSuccessFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
    }

    @Override
    public void inject(KycActivity activity) {
      BaseActivity_MembersInjector.injectAccountManager(activity, provideAccountManagerProvider.get());
      BaseActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
      BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(activity, healthStateBehaviorSubjectProvider.get());
      BaseActivity_MembersInjector.injectSharedPreferencesRepository(activity, sharedPreferencesRepository());
      BaseActivity_MembersInjector.injectLokalizePresenter(activity, lokalizePresenter());
      BaseActivity_MembersInjector.injectUserAgentProvider(activity, userAgentProvider.get());
      BaseActivity_MembersInjector.injectDeviceIdRepository(activity, deviceIdRepository());
      // Repeats the BaseActivity injections, then builds KycPresenter from five values.
      // HaveDocumentsBeenCreated and HaveSupportedAdditionalVerificationMethods read the
      // subcomponent's cached documents and methods repositories.
      LoadDocsStatusUseCase docsStatusUseCase = loadDocsStatusUseCase();
      AccountManager accountManager = provideAccountManagerProvider.get();
      CheckExternalVerificationStatusUseCase checkStatusUseCase = new CheckExternalVerificationStatusUseCase(docsStatusUseCase, accountManager);
      KycCachedDocumentsRepository cachedDocumentsRepository = kycCachedDocumentsRepositoryProvider.get();
      HaveDocumentsBeenCreated haveDocumentsBeenCreated = new HaveDocumentsBeenCreated(cachedDocumentsRepository);
      AdditionalVerificationMethodsRepository methodsRepository = additionalVerificationMethodsRepositoryProvider.get();
      HaveSupportedAdditionalVerificationMethods haveSupportedMethods = new HaveSupportedAdditionalVerificationMethods(methodsRepository);
      SchedulersProvider schedulers = schedulersProvider.get();
      ProfileAnalyticsEventsManager profileAnalytics = profileAnalyticsEventsManager();
      KycActivity_MembersInjector.injectPresenter(activity, new KycPresenter(checkStatusUseCase, haveDocumentsBeenCreated, haveSupportedMethods, schedulers, profileAnalytics));
    }

    @Override
    public void inject(UploadKycDocsFragment fragment) {
      NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
      // Builds UploadKycDocsPresenter's fifteen arguments step by step. Locals with different
      // names, such as the several SchedulersProvider and ConnectionsManager values, hold the same
      // cached objects.
      ValidateImageRequirementsUseCase validateImageRequirementsUseCase = new ValidateImageRequirementsUseCase();
      KycCachedDocumentsRepository cachedDocumentsRepository = kycCachedDocumentsRepositoryProvider.get();
      IsNewDocumentAvailableUseCase isNewDocumentAvailableUseCase = new IsNewDocumentAvailableUseCase(cachedDocumentsRepository);
      KycDocumentsDataModelCreator dataModelCreator = kycDocumentsDataModelCreator();
      // This call and the two later getDocumentsByIdsUseCase() calls give three use case objects,
      // all over the single cached documents repository.
      GetDocumentsByIdsUseCase uploadedDocumentsByIds = getDocumentsByIdsUseCase();
      GetAdditionalVerificationMethodsUseCase additionalMethodsUseCase = getAdditionalVerificationMethodsUseCase();
      SchedulersProvider uploadedDocumentsSchedulers = schedulersProvider.get();
      SubscribeOnUploadedDocumentsUseCase subscribeOnUploadedDocumentsUseCase = new SubscribeOnUploadedDocumentsUseCase(isNewDocumentAvailableUseCase, dataModelCreator,
          uploadedDocumentsByIds, additionalMethodsUseCase, uploadedDocumentsSchedulers);
      SubscribeOnVerificationErrorUseCase verificationErrorUseCase = subscribeOnVerificationErrorUseCase();
      SchedulersProvider errorSubscriptionSchedulers = schedulersProvider.get();
      AttachVerificationErrorSubscriptionUseCase attachErrorSubscriptionUseCase = new AttachVerificationErrorSubscriptionUseCase(verificationErrorUseCase,
          errorSubscriptionSchedulers);
      // One KYCRepository is shared by UploadDocumentsUseCase and its UploadPhotoUseCase, unlike
      // CupisDocsUploadCoreFragment where each gets its own.
      KYCRepository kycRepository = kycRepository();
      ConnectionsManager uploadConnectionsManager = connectionsManagerProvider.get();
      UploadDocumentsUseCase uploadDocumentsUseCase = new UploadDocumentsUseCase(kycRepository, uploadConnectionsManager,
          new UploadPhotoUseCase(provideApplicationContextProvider.get(), kycRepository));
      // docsStoragePublisher and storagePublisher below are the same cached object, so the
      // presenter and its DocsStorage hold one publisher.
      DocsStoragePublisher docsStoragePublisher = docsStoragePublisherProvider.get();
      AccountManager mapperAccountManager = provideAccountManagerProvider.get();
      KycDocumentsMapper documentsMapper = kycDocumentsMapper();
      ResourcesRepository mapperResources = resourcesRepositoryProvider.get();
      UploadKycDocsMapper uploadKycDocsMapper = new UploadKycDocsMapper(mapperAccountManager, documentsMapper, mapperResources);
      ConnectionsManager presenterConnectionsManager = connectionsManagerProvider.get();
      SchedulersProvider presenterSchedulers = schedulersProvider.get();
      DocsStoragePublisher storagePublisher = docsStoragePublisherProvider.get();
      DocsStorage docsStorage = new DocsStorage(storagePublisher);
      GetDocumentsByIdsUseCase successDocumentsByIds = getDocumentsByIdsUseCase();
      ProfileAnalyticsEventsManager successAnalytics = profileAnalyticsEventsManager();
      SchedulersProvider successSchedulers = schedulersProvider.get();
      SendSuccessUploadEventUseCase sendSuccessUploadEventUseCase = new SendSuccessUploadEventUseCase(successDocumentsByIds, successAnalytics, successSchedulers);
      GetDocumentsByIdsUseCase errorDocumentsByIds = getDocumentsByIdsUseCase();
      ProfileAnalyticsEventsManager errorAnalytics = profileAnalyticsEventsManager();
      SchedulersProvider errorSchedulers = schedulersProvider.get();
      SendErrorUploadEventUseCase sendErrorUploadEventUseCase = new SendErrorUploadEventUseCase(errorDocumentsByIds, errorAnalytics, errorSchedulers);
      ResourcesRepository presenterResources = resourcesRepositoryProvider.get();
      RemoteConfigRepository presenterRemoteConfig = remoteConfigRepositoryProvider.get();
      CleanVerificationErrorUseCase cleanVerificationErrorUseCase = cleanVerificationErrorUseCase();
      GetVerificationMethodUrlUseCase getVerificationMethodUrlUseCase = getVerificationMethodUrlUseCase();
      // UploadKycDocsPresenter takes fifteen arguments in this order, with the clean and method
      // URL use cases sharing the subcomponent's error storage.
      UploadKycDocsFragment_MembersInjector.injectPresenter(fragment,
          new UploadKycDocsPresenter(validateImageRequirementsUseCase, subscribeOnUploadedDocumentsUseCase, attachErrorSubscriptionUseCase, uploadDocumentsUseCase, docsStoragePublisher,
              uploadKycDocsMapper, presenterConnectionsManager, presenterSchedulers, docsStorage, sendSuccessUploadEventUseCase, sendErrorUploadEventUseCase, presenterResources,
              presenterRemoteConfig, cleanVerificationErrorUseCase, getVerificationMethodUrlUseCase));
      Context context = provideApplicationContextProvider.get();
      UploadKycDocsFragment_MembersInjector.injectPhotoSelectionProvider(fragment, new PhotoSelectionProvider(context));
    }

    @Override
    public void inject(CreatedDocumentsFragment fragment) {
      NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
      // The created documents, positional ids and requested documents use cases all wrap the one
      // cached documents repository. The clean and URL use cases share the subcomponent's error
      // storage.
      CreatedDocumentsFragment_MembersInjector.injectPresenter(fragment, new CreatedDocumentsPresenter(new SubscribeOnCreatedDocumentsUseCase(kycDocumentsDataModelCreator(), new IsNewDocumentAvailableUseCase(kycCachedDocumentsRepositoryProvider.get()), new GetCreatedDocumentsUseCase(kycCachedDocumentsRepositoryProvider.get()), getAdditionalVerificationMethodsUseCase(), schedulersProvider.get()), new GetRequestedDocumentsPositionalIdsUseCase(kycCachedDocumentsRepositoryProvider.get()), new AttachVerificationErrorSubscriptionUseCase(subscribeOnVerificationErrorUseCase(), schedulersProvider.get()), new AreRequestedDocumentsPresentUseCase(kycCachedDocumentsRepositoryProvider.get()), new RequiredDocumentsMapper(kycDocumentsMapper(), resourcesRepositoryProvider.get()), schedulersProvider.get(), cleanVerificationErrorUseCase(), getVerificationMethodUrlUseCase()));
    }

    @Override
    public void inject(VerificationMethodSelectionFragment fragment) {
      NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
      // GetSupportedVerificationMethodsUseCase reads the cached methods repository. The error
      // subscription and clean use cases share the cached error storage.
      VerificationMethodSelectionFragment_MembersInjector.injectPresenter(fragment, new VerificationMethodSelectionPresenter(new VerificationDataMapper(resourcesRepositoryProvider.get()), connectionsManagerProvider.get(), getVerificationMethodUrlUseCase(), schedulersProvider.get(), new SubscribeOnVerificationDataUseCase(provideAccountManagerProvider.get(), subscribeOnVerificationErrorUseCase(), new GetSupportedVerificationMethodsUseCase(additionalVerificationMethodsRepositoryProvider.get(), new VerificationMethodsDataModelMapper(resourcesRepositoryProvider.get()), resourcesRepositoryProvider.get()), remoteConfigRepositoryProvider.get(), schedulersProvider.get()), cleanVerificationErrorUseCase()));
    }
  }

  /**
   * No fields of its own. Every inject here reads the outer providers, so it hands out the same
   * cached objects as the outer component.
   */
  public final class LoginComponentImpl implements LoginComponent {
    public LoginComponentImpl() {
    }

    @Override
    public void inject(LoginActivity activity) {
      // Same seven BaseActivity lines plus three LoginActivity fields as the outer
      // inject(LoginActivity). A change to one belongs in both.
      BaseActivity_MembersInjector.injectAccountManager(activity, provideAccountManagerProvider.get());
      BaseActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
      BaseActivity_MembersInjector.injectHealthStateBehaviorSubject(activity, healthStateBehaviorSubjectProvider.get());
      BaseActivity_MembersInjector.injectSharedPreferencesRepository(activity, sharedPreferencesRepository());
      BaseActivity_MembersInjector.injectLokalizePresenter(activity, lokalizePresenter());
      BaseActivity_MembersInjector.injectUserAgentProvider(activity, userAgentProvider.get());
      BaseActivity_MembersInjector.injectDeviceIdRepository(activity, deviceIdRepository());
      LoginActivity_MembersInjector.injectGlobalNavigatorFactory(activity, globalNavigatorFactoryProvider.get());
      LoginActivity_MembersInjector.injectFireBaseAnalyticsRepository(activity, provideFirebaseAnalyticsRepositoryProvider.get());
      LoginActivity_MembersInjector.injectSignUpVersionRepository(activity, signUpVersionRepository());
    }

    @Override
    public void inject(FormApiSignUpFragment fragment) {
      NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
      // Only the navigator and a per-injection profile analytics manager are set.
      FormApiSignUpFragment_MembersInjector.injectProfileAnalyticsEventsManager(fragment, profileAnalyticsEventsManager());
    }

    @Override
    public void inject(FormApiSignUpProcessCupisFragment fragment) {
      // Same as the outer overload: the cached V2 process publisher and a new nn-bonus use case.
      FormApiSignUpProcessCupisFragment_MembersInjector.injectProcessPublisher(fragment, formApiV2SignUpProcessPublisherProvider.get());
      FormApiSignUpProcessCupisFragment_MembersInjector.injectGetNnBonusUseCase(fragment, getNnBonusUseCase());
    }

    @Override
    public void inject(FormApiV1SignUpProcessFragment fragment) {
      NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
      FormApiV1SignUpProcessFragment_MembersInjector.injectPresenter(fragment, formApiV1SignUpProcessPresenter());
      FormApiV1SignUpProcessFragment_MembersInjector.injectSharedPreferencesRepository(fragment, sharedPreferencesRepository());
    }

    @Override
    public void inject(FormApiSignUpSuccessFragment fragment) {
      NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
      FormApiSignUpSuccessFragment_MembersInjector.injectProcessPublisher(fragment, formApiV1SignUpProcessPublisherProvider.get());
    }

    @Override
    public void inject(FormApiSignUpSuccessOneClickRegFragment fragment) {
      NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
      // Only the navigator and a per-injection profile analytics manager are set.
      FormApiSignUpSuccessOneClickRegFragment_MembersInjector.injectProfileAnalyticsEventsManager(fragment, profileAnalyticsEventsManager());
    }

    @Override
    public void inject(FormApiSignUpContentFragment fragment) {
      NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
      FormApiSignUpContentFragment_MembersInjector.injectPresenter(fragment, formApiSignUpContentPresenter());
      FormApiSignUpContentFragment_MembersInjector.injectSpannableCreator(fragment, spannableCreator());
    }

    @Override
    public void inject(ShortSignUpSuccessFragment fragment) {
      ShortSignUpSuccessFragment_MembersInjector.injectPresenter(fragment, shortSignUpSuccessPresenter());
    }

    @Override
    public void inject(ShortSignUpFragment fragment) {
      // Mirrors the outer inject(ShortSignUpFragment) line for line, so the fragment is filled
      // alike from either component.
      ShortSignUpFragment_MembersInjector.injectPresenter(fragment, shortSignUpPresenter());
      ShortSignUpFragment_MembersInjector.injectPasswordValidation(fragment, passwordValidation());
      ShortSignUpFragment_MembersInjector.injectEventBus(fragment, eventBusProvider.get());
      ShortSignUpFragment_MembersInjector.injectRemoteConfigRepository(fragment, remoteConfigRepositoryProvider.get());
      ShortSignUpFragment_MembersInjector.injectGlobalNavigatorFactory(fragment, globalNavigatorFactoryProvider.get());
      ShortSignUpFragment_MembersInjector.injectLanguageAppRepository(fragment, provideLanguageAppRepositoryProvider.get());
      ShortSignUpFragment_MembersInjector.injectSharedPreferencesRepository(fragment, sharedPreferencesRepository());
      ShortSignUpFragment_MembersInjector.injectAnalyticsEventsManager(fragment, analyticsEventsManager());
    }
  }
}

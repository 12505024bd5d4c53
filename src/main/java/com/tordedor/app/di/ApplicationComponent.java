/*
 * Declares the application-wide Dagger graph, assembled from ApplicationModule and RetrofitModule
 * and inheriting the provision methods of RetrofitComponent. Its no-argument methods hand shared
 * objects, such as the account manager, Gson and the payment, user and password services, to code
 * that holds the component. Two of those methods open child graphs for KYC documents and login.
 * The many inject overloads fill the injected members of objects created outside Dagger:
 * activities, fragments, a view, workers, the messaging service, a DTO helper and the application
 * itself. Dagger generates the implementation at compile time, so any return type or injected
 * member without a binding is reported as a build error.
 */
package com.tordedor.app.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.tordedor.app.AndroidApplication;
import com.tordedor.app.di.subcomponents.KycDocumentsComponent;
import com.tordedor.app.di.subcomponents.LoginComponent;
import com.tordedor.app.fcm.FcmMessagingService;
import com.tordedor.app.work.BetslipNotificationWorker;
import com.tordedor.app.work.DiscoveryOnPauseRequestWorker;
import com.tordedor.app.work.GetNCNotificationsCountWorker;
import com.tordedor.app.work.OneTimeTaskWorker;
import com.tordedor.app.work.PlannedPushNotificationsWorker;
import com.tordedor.data.analytics.firebase.FirebaseAnalyticsRepository;
import com.tordedor.data.di.RetrofitComponent;
import com.tordedor.data.di.RetrofitModule;
import com.tordedor.data.payments.PaymentService;
import com.tordedor.data.profile.authenticated.UserService;
import com.tordedor.data.profile.authenticated.dto.RedirectUrlCreator;
import com.tordedor.data.profile.nonauthenticated.RestorePasswordService;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.profile.nonauthenticated.GetRegistrationDataUseCase;
import com.tordedor.presentation.balance.BalanceFragment;
import com.tordedor.presentation.base.ui.BaseActivity;
import com.tordedor.presentation.base.ui.NewBaseFragment;
import com.tordedor.presentation.common.Foreground;
import com.tordedor.presentation.developermenu.baseurl.ChangeBaseUrlDeveloperMenuFragment;
import com.tordedor.presentation.developermenu.menu.DeveloperMenuFragment;
import com.tordedor.presentation.developermenu.password.DeveloperMenuPasswordFragment;
import com.tordedor.presentation.discovery.AbsolutePathWebDialogFragment;
import com.tordedor.presentation.discovery.DiscoveryFragment;
import com.tordedor.presentation.error.HealthCheckHealthCheckErrorActivity;
import com.tordedor.presentation.eva.EvaIntroFragment;
import com.tordedor.presentation.favorite.FavoritesContainerFragment;
import com.tordedor.presentation.history.bets.AuthenticatedUserBetsFragment;
import com.tordedor.presentation.history.bets.BetHistoriesPage;
import com.tordedor.presentation.history.bets.UserBetsFragment;
import com.tordedor.presentation.history.casino.CasinoBetsHistoryFragment;
import com.tordedor.presentation.history.payments.PaymentHistoryFragment;
import com.tordedor.presentation.launch.LaunchScreenActivity;
import com.tordedor.presentation.navigation.NavigationActivity;
import com.tordedor.presentation.navigation.bottom.BottomNavigationFragment;
import com.tordedor.presentation.payments.deeplink.PaymentsDeepLinkActivity;
import com.tordedor.presentation.payments.ph2.cashier.BaseCashierActivity;
import com.tordedor.presentation.profile.authenticated.NewProfileFragment;
import com.tordedor.presentation.profile.authenticated.changepassword.ChangePasswordFragment;
import com.tordedor.presentation.profile.authenticated.lastlogin.LastLoginFragment;
import com.tordedor.presentation.profile.authenticated.selfexclusion.SelfExclusionFragment;
import com.tordedor.presentation.profile.authenticated.twofa.TwoFaEnablingActivity;
import com.tordedor.presentation.profile.authenticated.verification.cupis.clientinfo.CupisClientInfoActivity;
import com.tordedor.presentation.profile.authenticated.verification.cupis.esia.CupisPublicServicesDescriptionFragment;
import com.tordedor.presentation.profile.authenticated.verification.cupis.esia.EsiaIdentificationActivity;
import com.tordedor.presentation.profile.authenticated.verification.cupis.esia.VerificationMethodChoiceFragment;
import com.tordedor.presentation.profile.authenticated.verification.cupis.limits.CupisLimitsFragment;
import com.tordedor.presentation.profile.authenticated.verification.documents.core.CupisDocsUploadCoreFragment;
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PersonalDataFragment;
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PersonalDataSingleFieldFragment;
import com.tordedor.presentation.profile.common.verifysms.VerifyBySmsFragment;
import com.tordedor.presentation.profile.cupis.success.CupisVerifySuccessFragment;
import com.tordedor.presentation.profile.cupis.waitforstatus.WaitForCupisVerifyFragment;
import com.tordedor.presentation.profile.kyc.externaltimer.WaitForExternalVerificationStatusFragment;
import com.tordedor.presentation.profile.nonauthenticated.LoginActivity;
import com.tordedor.presentation.profile.nonauthenticated.restorepassword.RestorePasswordFragment;
import com.tordedor.presentation.profile.nonauthenticated.setpassword.SetPasswordFragment;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.FormApiSignUpContentFragment;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.FormApiSignUpSuccessFragment;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.flow.FormApiSignUpProcessCupisFragment;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.flow.FormApiV1SignUpProcessFragment;
import com.tordedor.presentation.profile.nonauthenticated.signup.shortreg.ShortSignUpFragment;
import com.tordedor.presentation.profile.nonauthenticated.signup.shortreg.success.ShortSignUpSuccessFragment;
import com.tordedor.presentation.promotions.PromotionsFragment;
import com.tordedor.presentation.promotions.detail.PromotionDetailActivity;
import com.tordedor.presentation.promotions.list.fragments.BasePromotionsChildFragment;
import com.tordedor.presentation.sport.OneSportFragment;
import com.tordedor.presentation.sport.live.SportFragment;
import com.tordedor.presentation.sport.live.eventslist.SportLineFragment;
import com.tordedor.presentation.sport.prematch.PrematchCategoryFragment;
import com.tordedor.presentation.sport.prematch.PrematchEventsFragment;
import com.tordedor.presentation.sport.prematch.filters.TournamentsFiltersFragment;
import com.tordedor.presentation.sport.stream.FullScreenStreamActivity;
import com.tordedor.presentation.sport.tournament.SingleTournamentFragment;
import com.tordedor.presentation.sport.userbets.BetInfoFragment;
import com.tordedor.presentation.support.SupportContactsContainerFragment;
import com.tordedor.presentation.top.TopFragment;
import com.tordedor.presentation.update.UpdateActivity;
import com.tordedor.presentation.web.BankIdWebViewActivity;
import com.tordedor.presentation.web.WebViewActivity;
import com.tordedor.presentation.web.WebViewFragment;
import com.tordedor.utils.EventBus;
import com.tordedor.views.ProfileLicensesView;

import dagger.Component;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
@Component(modules = {ApplicationModule.class, RetrofitModule.class})
public interface ApplicationComponent extends RetrofitComponent {
    // A provision method lets code that holds the component fetch an object without being
    // injected. Dagger must find exactly one binding for the return type, or the build fails.
    AccountManager accountManager();

    // No qualifier is used on Context or Resources, so the graph can hold only one unqualified
    // binding of each type; a second one is a duplicate-binding build error.
    Context context();

    EventBus eventBus();

    // The Foreground comes from ApplicationModule_LifecycleFactory, which passes the application
    // to Foreground.init before returning Foreground.get.
    Foreground lifecycle();

    FirebaseAnalyticsRepository firebaseAnalyticsRepository();

    // A single Gson binding is shared. Parsing a generic list needs a Type such as the one
    // RemoteConfigAnalyticsListType carries, because a plain class literal loses the element type.
    Gson gson();

    GetRegistrationDataUseCase getRegistrationDataUseCase();

    // A no-argument method returning a subcomponent makes Dagger generate it as a child of this
    // graph. The child can use every binding here, and each call builds a fresh child instance.
    KycDocumentsComponent kycDocumentsComponent();

    LoginComponent loginComponent();

    PaymentService paymentService();

    Resources resources();

    RestorePasswordService restorePasswordService();

    UserService userService();

    // Each inject overload fills the @Inject members of an object that Dagger did not construct.
    // Those members stay unset until the holder of the component passes the object in.
    void inject(BalanceFragment fragment);

    // Dagger picks the overload by the static type at the call site and injects only members
    // declared in that type and its superclasses. Passing a subclass here skips any @Inject fields
    // the subclass declares itself.
    void inject(BaseActivity activity);

    // @NotNull and @NonNull on these parameters only inform Kotlin callers and lint; Dagger's
    // injection works the same with or without them.
    void inject(@NotNull NewBaseFragment fragment);

    void inject(@NotNull ChangeBaseUrlDeveloperMenuFragment fragment);

    void inject(DeveloperMenuFragment fragment);

    void inject(DeveloperMenuPasswordFragment fragment);

    void inject(AbsolutePathWebDialogFragment fragment);

    void inject(@NotNull DiscoveryFragment fragment);

    void inject(HealthCheckHealthCheckErrorActivity healthCheckErrorActivity);

    void inject(@NotNull EvaIntroFragment evaIntroFragment);

    void inject(FavoritesContainerFragment fragment);

    void inject(@NotNull AuthenticatedUserBetsFragment fragment);

    void inject(@NotNull BetHistoriesPage fragment);

    void inject(@NotNull UserBetsFragment fragment);

    void inject(@NotNull CasinoBetsHistoryFragment fragment);

    void inject(PaymentHistoryFragment paymentHistoryFragment);

    void inject(LaunchScreenActivity launchScreenActivity);

    void inject(NavigationActivity navigationActivity);

    void inject(@NotNull BottomNavigationFragment bottomNavigationFragment);

    void inject(@NotNull PaymentsDeepLinkActivity activity);

    // Same base-type rule as BaseActivity: a cashier subclass injected through this overload gets
    // only the members known to BaseCashierActivity and its supertypes.
    void inject(BaseCashierActivity activity);

    void inject(@NotNull NewProfileFragment fragment);

    void inject(ChangePasswordFragment fragment);

    void inject(LastLoginFragment lastLoginFragment);

    void inject(SelfExclusionFragment selfExclusionFragment);

    void inject(TwoFaEnablingActivity activity);

    void inject(CupisClientInfoActivity cupisClientInfoActivity);

    void inject(@NotNull CupisPublicServicesDescriptionFragment fragment);

    void inject(EsiaIdentificationActivity activity);

    void inject(@NotNull VerificationMethodChoiceFragment fragment);

    void inject(CupisLimitsFragment fragment);

    void inject(@NotNull CupisDocsUploadCoreFragment fragment);

    void inject(@NotNull PersonalDataFragment fragment);

    void inject(@NotNull PersonalDataSingleFieldFragment fragment);

    void inject(VerifyBySmsFragment fragment);

    void inject(@NotNull CupisVerifySuccessFragment cupisVerifySuccessFragment);

    void inject(@NotNull WaitForCupisVerifyFragment fragment);

    void inject(@NotNull WaitForExternalVerificationStatusFragment fragment);

    void inject(@NotNull LoginActivity loginActivity);

    void inject(RestorePasswordFragment restorePasswordFragment);

    void inject(SetPasswordFragment fragment);

    void inject(@NotNull FormApiSignUpContentFragment formApiSignUpContentFragment);

    void inject(@NotNull FormApiSignUpSuccessFragment formApiSignUpSuccessFragment);

    void inject(@NotNull FormApiSignUpProcessCupisFragment formApiSignUpProcessCupisFragment);

    void inject(@NotNull FormApiV1SignUpProcessFragment formApiV1SignUpProcessFragment);

    void inject(ShortSignUpFragment shortSignUpFragment);

    void inject(ShortSignUpSuccessFragment shortSignUpSuccessFragment);

    void inject(@NotNull PromotionsFragment promotionsFragment);

    void inject(PromotionDetailActivity promotionDetailActivity);

    // Child promotion fragments injected through this base overload receive only the base class's
    // injected members.
    void inject(BasePromotionsChildFragment fragment);

    void inject(@NotNull OneSportFragment oneSportFragment);

    void inject(@NotNull SportFragment fragment);

    void inject(@NotNull SportLineFragment sportLineFragment);

    void inject(@NotNull PrematchCategoryFragment prematchCategoryFragment);

    void inject(@NotNull PrematchEventsFragment fragment);

    void inject(@NonNull TournamentsFiltersFragment fragment);

    void inject(FullScreenStreamActivity activity);

    void inject(@NotNull SingleTournamentFragment singleTournamentFragment);

    void inject(@NotNull BetInfoFragment betInfoFragment);

    void inject(@NotNull SupportContactsContainerFragment fragment);

    void inject(TopFragment fragment);

    void inject(@NotNull UpdateActivity updateActivity);

    void inject(BankIdWebViewActivity bankIdWebViewActivity);

    void inject(WebViewActivity activity);

    void inject(@NotNull WebViewFragment webViewFragment);

    // Views are created by layout inflation, so this runs only when code holding the component
    // passes the view in; until then its injected fields are unset.
    void inject(@NonNull ProfileLicensesView profileLicensesView);

    // Performs the same field assignments as AndroidApplication_MembersInjector, covering all
    // seventeen dependencies the application declares for injection.
    void inject(AndroidApplication androidApplication);

    // The messaging service is instantiated by the Android system, so its fields are filled only
    // through this call.
    void inject(@NotNull FcmMessagingService fcmMessagingService);

    // Workers are constructed outside Dagger, so each worker type needs an overload like this,
    // called before the worker uses its injected fields.
    void inject(@NotNull BetslipNotificationWorker worker);

    void inject(DiscoveryOnPauseRequestWorker worker);

    void inject(GetNCNotificationsCountWorker worker);

    void inject(OneTimeTaskWorker getBalanceRequestWorker);

    void inject(@NonNull PlannedPushNotificationsWorker worker);

    // RedirectUrlCreator is built outside the graph and gets its injected members only when it is
    // handed to this method.
    void inject(RedirectUrlCreator redirectUrlCreator);
}

/*
 * Wraps one SharedPreferences with typed getters and setters, each pairing a key with a default
 * for when nothing is stored. Objects go through read and write, which store Gson JSON and treat a
 * missing or empty string as null; the account session alone is handed to PrefUtils. Every write
 * uses apply, so the value is in memory at once and reaches disk in the background, and a read
 * right after a write already sees the new value. The base URL host falls back to the host and any
 * non-default port of BuildConfig.API_BASE_URL.
 */
package com.tordedor.data.prefs;

import static com.tordedor.data.prefs.SharedPreferencesRepositoryKt.*;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.tordedor.BuildConfig;
import com.tordedor.data.profile.authenticated.AccountSession;
import com.tordedor.data.profile.nonauthenticated.fullreg.RegistrationData;
import com.tordedor.data.remoteconfig.RemoteConfig;
import com.tordedor.domain.apirouting.BaseUrl;
import com.tordedor.utils.PrefUtils;
import okhttp3.HttpUrl;
import tech.pm.apm.core.common.data.model.AccountInfo;

/**
 * The app's settings and cached state in the app's SharedPreferences, under the keys of
 * SharedPreferencesRepository.kt. Objects (session, account info, registration data, remote
 * config) are kept as Gson JSON. The base URL host defaults to the host of the build's API base
 * URL until remote config or the developer menu sets one.
 */
public class SharedPreferencesRepository {

  /**
   * The only key defined in this class; every other key comes from the static import.
   */
  private static final String KEY_DEFAULT_DOMAIN = "KEY_DEFAULT_DOMAIN";

  private final SharedPreferences preferences;
  private final Context context;
  private final Gson gson;

  public SharedPreferencesRepository(SharedPreferences preferences, Context context, Gson gson) {
    this.preferences = preferences;
    this.context = context;
    this.gson = gson;
  }

  /**
   * Returns null for a missing or empty entry. A stored string that Gson cannot parse as T makes
   * fromJson throw instead of returning null.
   */
  private <T> T read(String key, Class<T> type) {
    String json = preferences.getString(key, null);
    return json == null || json.isEmpty() ? null : gson.fromJson(json, type);
  }

  private void write(String key, @Nullable Object value) {
    // Null removes the key rather than storing Gson's JSON for null, so a later read finds no
    // entry and returns null.
    if (value == null) {
      preferences.edit().remove(key).apply();
    } else {
      preferences.edit().putString(key, gson.toJson(value)).apply();
    }
  }

  // Base URL and cookies

  public BaseUrl getBaseUrl() {
    String host = preferences.getString(KEY_BASE_URL, null);
    if (host == null || host.isEmpty()) {
      // With no stored host, the build's URL is parsed instead; a URL that does not parse gives an
      // empty host.
      HttpUrl url = HttpUrl.parse(BuildConfig.API_BASE_URL);
      host = url == null ? "" : url.host() + (url.port() == HttpUrl.defaultPort(url.scheme()) ? "" : ":" + url.port());
    }
    return new BaseUrl(host);
  }

  public void setBaseUrl(String host) {
    // The host is stored as given. Storing an empty string makes getBaseUrl fall back to the build
    // URL again.
    preferences.edit().putString(KEY_BASE_URL, host).apply();
  }

  public String getDefaultDomain() {
    return preferences.getString(KEY_DEFAULT_DOMAIN, "");
  }

  public void setDefaultDomain(String domain) {
    preferences.edit().putString(KEY_DEFAULT_DOMAIN, domain).apply();
  }

  public String getCookieCache() {
    return preferences.getString(COOKIE_CACHE, "");
  }

  public void setCookieCache(String cookies) {
    preferences.edit().putString(COOKIE_CACHE, cookies).apply();
  }

  /** The push (FCM) token last received, "" before any. */
  public String getCurrentToken() {
    return preferences.getString(KEY_CURRENT_TOKEN, "");
  }

  /** A new token is yet to reach the server (the launch sends a signed-in user's token once). */
  public void setCurrentToken(String token) {
    // Comparing before saving means that saving the same token again leaves the sent flag
    // unchanged, while a different token marks it unsent so it goes to the server again. A null
    // token throws here.
    if (!token.equals(getCurrentToken())) PrefUtils.setFCMTokenWasSent(context, false);
    preferences.edit().putString(KEY_CURRENT_TOKEN, token).apply();
  }

  // Session and account

  // The session lives where the app's readers (PrefUtils.getAccountSession: the account manager at
  // start, the cashier's token) look for it.
  @Nullable
  public AccountSession getAccountSession() {
    return PrefUtils.getAccountSession(context);
  }

  public void setAccountSession(@Nullable AccountSession accountSession) {
    PrefUtils.setAccountSession(context, accountSession);
  }

  @Nullable
  public AccountInfo getAccountInfo() {
    // Null when nothing is stored, including after logout has removed the key.
    return read(KEY_ACCOUNT_INFO, AccountInfo.class);
  }

  public void setAccountInfo(@Nullable AccountInfo accountInfo) {
    write(KEY_ACCOUNT_INFO, accountInfo);
  }

  /** A login makes the last-login screen available. */
  public void login() {
    // Only sets the flag. logout does not clear this key, so the last-login screen stays available
    // after signing out.
    preferences.edit().putBoolean(LAST_LOGIN_AVAILABILITY_KEY, true).apply();
  }

  /** Forgets the user's session, account info and two-factor flag. */
  public void logout() {
    setAccountSession(null);
    // The session is cleared through PrefUtils, and the other two keys are removed in one edit.
    // Registration data, fingerprint settings and the push token are kept.
    preferences.edit()
        .remove(KEY_ACCOUNT_INFO)
        .remove(KEY_USER_2FA_ENABLED)
        .apply();
  }

  public boolean getLastLoginAvailability() {
    return preferences.getBoolean(LAST_LOGIN_AVAILABILITY_KEY, false);
  }

  public boolean getBalanceVisible() {
    // The balance is shown until the user hides it.
    return preferences.getBoolean(KEY_BALANCE_VISIBILITY, true);
  }

  public void setBalanceVisible(boolean visible) {
    preferences.edit().putBoolean(KEY_BALANCE_VISIBILITY, visible).apply();
  }

  public boolean getBalanceOnBoardingTipShowed() {
    return preferences.getBoolean(KEY_BALANCE_ON_BOARDING_SHOWED, false);
  }

  public void setBalanceOnBoardingTipShowed(boolean showed) {
    preferences.edit().putBoolean(KEY_BALANCE_ON_BOARDING_SHOWED, showed).apply();
  }

  // Login credentials

  public boolean isFingerprintLoginEnabled() {
    // Fingerprint login stays off until it is enabled; the matching password below is read as an
    // empty string when none was saved.
    return preferences.getBoolean(KEY_FINGERPRINT_LOGIN, false);
  }

  public void setFingerprintLoginEnabled(boolean enabled) {
    preferences.edit().putBoolean(KEY_FINGERPRINT_LOGIN, enabled).apply();
  }

  public String getFingerprintPassword() {
    return preferences.getString(KEY_FINGERPRINT_PASSWORD, "");
  }

  public void setFingerprintPassword(String password) {
    // The password string is saved as given, under its own key in this preferences file.
    preferences.edit().putString(KEY_FINGERPRINT_PASSWORD, password).apply();
  }

  public String getGeneratedPassword() {
    return preferences.getString(KEY_GENERATED_PASSWORD, "");
  }

  public void setGeneratedPassword(String password) {
    preferences.edit().putString(KEY_GENERATED_PASSWORD, password).apply();
  }

  public RegistrationData getRegistrationData() {
    RegistrationData data = read(KEY_REGISTRATION_DATA, RegistrationData.class);
    // Never null: a new RegistrationData is returned when nothing is stored, so callers can read
    // its fields without a null check.
    return data == null ? new RegistrationData() : data;
  }

  public void setRegistrationData(RegistrationData registrationData) {
    write(KEY_REGISTRATION_DATA, registrationData);
  }

  // Remote config

  /** The last saved remote config, or a default one when none was saved. */
  public RemoteConfig restoreRemoteConfig() {
    RemoteConfig config = read(REMOTE_REPOSITORY_KEY, RemoteConfig.class);
    // Each call parses the stored JSON again, so it returns a new object every time. Changes made
    // to that object are not kept until it is passed to saveRemoteConfig.
    return config == null ? new RemoteConfig() : config;
  }

  public RemoteConfig getRemoteConfig() {
    // Same as restoreRemoteConfig, including the new parse on every call.
    return restoreRemoteConfig();
  }

  public void saveRemoteConfig(RemoteConfig remoteConfig) {
    write(REMOTE_REPOSITORY_KEY, remoteConfig);
  }

  @Nullable
  public String getLastRemoteConfigConditions() {
    return preferences.getString(KEY_LAST_REMOTE_CONFIG_CONDITIONS, null);
  }

  public void setLastRemoteConfigConditions(@Nullable String conditions) {
    // Passing null removes the entry, so the getter returns null again.
    preferences.edit().putString(KEY_LAST_REMOTE_CONFIG_CONDITIONS, conditions).apply();
  }

  public void setOddsChangePolicyDefault(long policy) {
    preferences.edit().putLong(ODDS_CHANGE_POLICY_DEFAULT_KEY, policy).apply();
  }

  // Banners and notifications shown once

  public int getDepositOnTopBannerShowedCounter() {
    // Starts at 0. The caller reads the count, changes it and writes it back; nothing here
    // increments it.
    return preferences.getInt(KEY_BANNER_DEPOSIT_ON_TOP_SHOWED_COUNTER, 0);
  }

  public void setDepositOnTopBannerShowedCounter(int counter) {
    preferences.edit().putInt(KEY_BANNER_DEPOSIT_ON_TOP_SHOWED_COUNTER, counter).apply();
  }

  public boolean isLiveCasinoNotificationSentOnce() {
    return preferences.getBoolean(KEY_IS_LIVE_CASINO_NOTIFICATION_SENT_ONCE, false);
  }

  public void setLiveCasinoNotificationSentOnce(boolean sent) {
    preferences.edit().putBoolean(KEY_IS_LIVE_CASINO_NOTIFICATION_SENT_ONCE, sent).apply();
  }

  // Language

  /** True once a language was chosen (by the user or from remote config). */
  public boolean isLanguageSet() {
    // Presence of the key decides, not its value: an empty string saved through
    // setSelectedLanguage still counts as set, while getSelectedLanguage returns the same empty
    // string as when nothing was saved.
    return preferences.contains(KEY_SELECTED_LANGUAGE);
  }

  public String getSelectedLanguage() {
    return preferences.getString(KEY_SELECTED_LANGUAGE, "");
  }

  public void setSelectedLanguage(String language) {
    preferences.edit().putString(KEY_SELECTED_LANGUAGE, language).apply();
  }

  // Testers and debug

  public boolean isUserTester() {
    // Both tester flags are false until set.
    return preferences.getBoolean(IS_USER_TESTER, false);
  }

  public void setIsUserTester(boolean tester) {
    preferences.edit().putBoolean(IS_USER_TESTER, tester).apply();
  }

  public boolean isUserBetaTester() {
    return preferences.getBoolean(IS_USER_BETA_TESTER, false);
  }

  public void setIsUserBetaTester(boolean tester) {
    preferences.edit().putBoolean(IS_USER_BETA_TESTER, tester).apply();
  }

  public boolean isShowDebugInfo() {
    return preferences.getBoolean(KEY_IS_SHOW_DEBUG_INFO, false);
  }

  public void setShowDebugInfo(boolean show) {
    preferences.edit().putBoolean(KEY_IS_SHOW_DEBUG_INFO, show).apply();
  }

  // AppsFlyer

  public String getAppsflyerQtag() {
    // Empty until a tag is stored.
    return preferences.getString(APPSFLYER_QTAG_VALUE, "");
  }

  public void setAppsflyerQtag(String qtag) {
    preferences.edit().putString(APPSFLYER_QTAG_VALUE, qtag).apply();
  }

  public String getProfileStatusFromAppsflyer() {
    return preferences.getString(KEY_USER_STATUS_FROM_APPSFLYER, "");
  }

  public void setProfileStatusFromAppsflyer(String status) {
    preferences.edit().putString(KEY_USER_STATUS_FROM_APPSFLYER, status).apply();
  }

  @Nullable
  public String getNnBonusValue() {
    return preferences.getString(NN_BONUS_VALUE, null);
  }

  public void storeNnBonus(@Nullable String nnBonus) {
    // Null removes the stored bonus, so getNnBonusValue returns null again.
    preferences.edit().putString(NN_BONUS_VALUE, nnBonus).apply();
  }

  // Notifications, tips, VIP call request

  public long getBetslipNotificationDateMillis() {
    // 0 means that no time has been stored yet.
    return preferences.getLong(KEY_BETSLIP_NOTIFICATION_DATE_MILLIS, 0L);
  }

  public void setBetslipNotificationDateMillis(long millis) {
    preferences.edit().putLong(KEY_BETSLIP_NOTIFICATION_DATE_MILLIS, millis).apply();
  }

  public int getBetslipNotificationsCounter() {
    // Like the tip counter below, this counter starts at 0 and is only stored here, never
    // incremented.
    return preferences.getInt(KEY_BETSLIP_NOTIFICATIONS_COUNTER, 0);
  }

  public void setBetslipNotificationsCounter(int counter) {
    preferences.edit().putInt(KEY_BETSLIP_NOTIFICATIONS_COUNTER, counter).apply();
  }

  public int getTopOptionsOnboardingTipCounter() {
    return preferences.getInt(KEY_TOP_OPTIONS_ONBOARDING_TIP, 0);
  }

  public void setTopOptionsOnboardingTipCounter(int counter) {
    preferences.edit().putInt(KEY_TOP_OPTIONS_ONBOARDING_TIP, counter).apply();
  }

  @Nullable
  public String getVipCallRequestContactChannel() {
    // Both VIP call request values are null when nothing is stored under their keys.
    return preferences.getString(KEY_VIP_CALL_REQUEST_CONTACT_CHANNEL, null);
  }

  @Nullable
  public String getVipCallRequestPhoneNumber() {
    return preferences.getString(KEY_VIP_CALL_REQUEST_PHONE_NUMBER, null);
  }

  // Analytics "first time" flags

  public boolean isFirstLaunchEventEnded() {
    // Each first-time flag starts false and is set true once its analytics event has been handled,
    // so the event is reported only once while the app's data lasts. Every pair of methods below
    // follows this same pattern with its own key.
    return preferences.getBoolean(KEY_IS_FIRST_LAUNCH_EVENT_ENDED, false);
  }

  public void setFirstLaunchEventEnded(boolean value) {
    preferences.edit().putBoolean(KEY_IS_FIRST_LAUNCH_EVENT_ENDED, value).apply();
  }

  public boolean isFirstSignUpOpenEventEnded() {
    return preferences.getBoolean(KEY_IS_FIRST_SIGN_UP_OPEN_EVENT_ENDED, false);
  }

  public void setFirstSignUpOpenEventEnded(boolean value) {
    preferences.edit().putBoolean(KEY_IS_FIRST_SIGN_UP_OPEN_EVENT_ENDED, value).apply();
  }

  public boolean isFirstSignInOpenEventEnded() {
    return preferences.getBoolean(KEY_IS_FIRST_SIGN_IN_OPEN_EVENT_ENDED, false);
  }

  public void setFirstSignInOpenEventEnded(boolean value) {
    preferences.edit().putBoolean(KEY_IS_FIRST_SIGN_IN_OPEN_EVENT_ENDED, value).apply();
  }

  public boolean isFirstSignUpCompleteEventEnded() {
    return preferences.getBoolean(KEY_IS_FIRST_SIGN_UP_COMPLETE_EVENT_ENDED, false);
  }

  public void setFirstSignUpCompleteEventEnded(boolean value) {
    preferences.edit().putBoolean(KEY_IS_FIRST_SIGN_UP_COMPLETE_EVENT_ENDED, value).apply();
  }

  public boolean isFirstDepositScreenOpenEventEnded() {
    return preferences.getBoolean(KEY_IS_FIRST_DEPOSIT_SCREEN_OPEN_EVENT_ENDED, false);
  }

  public void setFirstDepositScreenOpenEventEnded(boolean value) {
    preferences.edit().putBoolean(KEY_IS_FIRST_DEPOSIT_SCREEN_OPEN_EVENT_ENDED, value).apply();
  }

  public boolean isFirstPaymentOpenEventEnded() {
    return preferences.getBoolean(KEY_IS_FIRST_PAYMENT_OPEN_EVENT_ENDED, false);
  }

  public void setFirstPaymentOpenEventEnded(boolean value) {
    preferences.edit().putBoolean(KEY_IS_FIRST_PAYMENT_OPEN_EVENT_ENDED, value).apply();
  }

  public boolean isFirstDepositRequestSubmissionEnded() {
    return preferences.getBoolean(KEY_IS_FIRST_DEPOSIT_REQUEST_SUBMISSION_ENDED, false);
  }

  public void setFirstDepositRequestSubmissionEnded(boolean value) {
    preferences.edit().putBoolean(KEY_IS_FIRST_DEPOSIT_REQUEST_SUBMISSION_ENDED, value).apply();
  }

  public boolean isFirstDepositSuccessEventEnded() {
    return preferences.getBoolean(KEY_IS_FIRST_DEPOSIT_SUCCESS_EVENT_ENDED, false);
  }

  public void setFirstDepositSuccessEventEnded(boolean value) {
    preferences.edit().putBoolean(KEY_IS_FIRST_DEPOSIT_SUCCESS_EVENT_ENDED, value).apply();
  }

  public boolean isFirstPaymentCheckoutEventEnded() {
    return preferences.getBoolean(KEY_IS_FIRST_PAYMENT_CHECKOUT_EVENT_ENDED, false);
  }

  public void setFirstPaymentCheckoutEventEnded(boolean value) {
    preferences.edit().putBoolean(KEY_IS_FIRST_PAYMENT_CHECKOUT_EVENT_ENDED, value).apply();
  }

  public boolean isFirstDepositTransferTowebviewEnded() {
    // The key constant spells WEBVIEW while the method spells webview; the two are linked only
    // through this pair of methods.
    return preferences.getBoolean(KEY_IS_FIRST_DEPOSIT_TRANSFER_TO_WEBVIEW_EVENT_ENDED, false);
  }

  public void setFirstDepositTransferTowebviewEnded(boolean value) {
    preferences.edit().putBoolean(KEY_IS_FIRST_DEPOSIT_TRANSFER_TO_WEBVIEW_EVENT_ENDED, value).apply();
  }

  public boolean isFirstPayoutOpenEventEnded() {
    return preferences.getBoolean(KEY_IS_FIRST_PAYOUT_OPEN_EVENT_ENDED, false);
  }

  public void setFirstPayoutOpenEventEnded(boolean value) {
    preferences.edit().putBoolean(KEY_IS_FIRST_PAYOUT_OPEN_EVENT_ENDED, value).apply();
  }

  public boolean isFirstOpenDepositFromProfileEnded() {
    return preferences.getBoolean(KEY_IS_FIRST_OPEN_DEPOSIT_FROM_PROFILE_ENDED, false);
  }

  public void setFirstOpenDepositFromProfileEnded(boolean value) {
    preferences.edit().putBoolean(KEY_IS_FIRST_OPEN_DEPOSIT_FROM_PROFILE_ENDED, value).apply();
  }

  public boolean isFirstOpenDepositFromSuperButtonEnded() {
    // As with the other flags, false is returned until the setter stores true.
    return preferences.getBoolean(KEY_IS_FIRST_OPEN_DEPOSIT_FROM_SUPERBUTTON_ENDED, false);
  }

  public void setFirstOpenDepositFromSuperButtonEnded(boolean value) {
    preferences.edit().putBoolean(KEY_IS_FIRST_OPEN_DEPOSIT_FROM_SUPERBUTTON_ENDED, value).apply();
  }

  public boolean isFirstDepositSelectionScreenOpenEventEnded() {
    return preferences.getBoolean(KEY_IS_FIRST_DEPOSIT_SELECTION_SCREEN_OPEN_EVENT_ENDED, false);
  }

  public void setFirstDepositSelectionScreenOpenEventEnded(boolean value) {
    // Written with apply like every other setter, so the flag may reach disk after the method
    // returns.
    preferences.edit().putBoolean(KEY_IS_FIRST_DEPOSIT_SELECTION_SCREEN_OPEN_EVENT_ENDED, value).apply();
  }
}

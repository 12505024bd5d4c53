/*
 * Static helpers that keep flags, strings and numbers in several Android SharedPreferences files:
 * app_prefs, the single-session file, user details, string preferences and the login file. Each
 * setter writes through apply(), which updates the in-memory preferences at once and saves to disk
 * in the background. Each getter falls back to a default when the key is absent. Shake-animation
 * flags can go to either the session file or the app file, and the check reads both.
 * clearSingleSessionPrefs wipes only the session file. The account session is stored as Gson JSON,
 * and the last bet sum is also cached in a static field.
 */
package com.tordedor.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.tordedor.data.profile.authenticated.AccountSession;

@Deprecated
public class PrefUtils {

    public static final String PREF_SINGLE_SESSION = "pref_single_session";
    public static final String PREF_APP_PREFS = "app_prefs";

    public static final String PREF_PRELOAD_DETAILS = "pref_preload_details";

    public static final String KEY_URL_MIRRORS = "pref_url_mirrors";
    public static final String KEY_ACCOUNT_SESSION = "pref_account_session";
    public static final String KEY_CUPIS_STATUS = "CUPIS_STATUS";

    public static final String PREF_STRING_PREFERENCES = "string_preferences";
    public static final String PREF_USER_DETAILS = "pref_user_details";
    public static final String KEY_CARD_ID = "card_number";

    public static final String KEY_LOGIN = "loginKey";
    public static final String KEY_LOGIN_TYPE = "loginTypeKey";

    public static final String KEY_PROFEE_CARD = "profee_card";
    public static final String KEY_PROFEE_PHONE = "profee_phone";
    public static final String KEY_PROFEE_PAYMENT_METHOD = "profee_payment_method";
    public static final String KEY_CYPRUS_EURO_CARD = "cyprus_euro_card";

    public static final String KEY_LAST_BET_SUM = "pref_last_bet_sum";
    public static final String PREF_LOGIN = "applicationLoginSharedPreferences";

    public static final String LAST_LOGIN_AVAILABILITY_KEY = "LAST_LOGIN_AVAILABILITY_KEY";

    /**
     * One shared Gson instance serves both setAccountSession and getAccountSession, so the stored
     * JSON and the parsed object use the same mapping.
     */
    public static Gson gson = new Gson();

    public static final String KEY_REG_ON_FIRST_OPEN_SHOWN = "KEY_REG_ON_FIRST_OPEN_SHOWN";
    public static final String KEY_2FA_EXPLANATION_WAS_SHOWN = "pref_2fa_explanatin_was_shown";
    public static final String KEY_FCM_TOKEN_WAS_SENT = "key_fcm_token_was_sent";

    public static final String KEY_SPORTS_SHAKE = "key_sports_shake";
    public static final String KEY_CHAMPIONSHIPS_SHAKE = "key_championships_shake";
    public static final String KEY_FILTERS_SHAKE = "key_filters_shake";


    /**
     * In-memory copy of the last bet sum; NEGATIVE_INFINITY marks it as not yet loaded, which lets
     * lastBetSum read the preferences file only once.
     */
    public static float betSum = Float.NEGATIVE_INFINITY;

    /**
     * Picks the file a shake flag goes to: the single-session file is emptied by
     * clearSingleSessionPrefs, while the app file keeps the flag until its key is removed.
     */
    public enum SaveShakePrefKeys {
        FOR_SINGLE_SESSION_PREFS(PREF_SINGLE_SESSION),
        FOR_APP_PREFS(PREF_APP_PREFS);

        private final String prefKey;

        SaveShakePrefKeys(String prefKey) {
            this.prefKey = prefKey;
        }

        public String getPrefKey() {
            return prefKey;
        }
    }

    /**
     * Key names of the shake flags; the same key can exist in both files picked by
     * SaveShakePrefKeys.
     */
    public enum SaveShakeValueKeys {
        SPORTS_SHAKE(KEY_SPORTS_SHAKE),
        CHAMPIONSHIPS_SHAKE(KEY_CHAMPIONSHIPS_SHAKE),
        FILTERS_SHAKE(KEY_FILTERS_SHAKE);

        private final String valueKey;

        SaveShakeValueKeys(String valueKey) {
            this.valueKey = valueKey;
        }

        public String getValueKey() {
            return valueKey;
        }
    }

    /**
     * This flag can only be set to true; was2FAExplanationShown reads it back and gives false
     * until this has run.
     */
    public static void set2FAExplanationWasShown(Context context) {
        context.getSharedPreferences(PREF_APP_PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_2FA_EXPLANATION_WAS_SHOWN, true).apply();
    }

    /**
     * Unlike the other flags, this one can be reset by passing false; wasFCMTokenSent gives false
     * when it was never written.
     */
    public static void setFCMTokenWasSent(Context context, boolean wasSent) {
        context.getSharedPreferences(PREF_APP_PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_FCM_TOKEN_WAS_SENT, wasSent).apply();
    }

    public static boolean was2FAExplanationShown(Context context) {
        return context.getSharedPreferences(PREF_APP_PREFS, Context.MODE_PRIVATE).getBoolean(KEY_2FA_EXPLANATION_WAS_SHOWN, false);
    }

    public static boolean wasFCMTokenSent(Context context) {
        return context.getSharedPreferences(PREF_APP_PREFS, Context.MODE_PRIVATE).getBoolean(KEY_FCM_TOKEN_WAS_SENT, false);
    }

    public static void setRegOnFirstOpenShown(Context context) {
        context.getSharedPreferences(PREF_APP_PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_REG_ON_FIRST_OPEN_SHOWN, true).apply();
    }

    public static boolean isRegOnFirstOpenShown(Context context) {
        return context.getSharedPreferences(PREF_APP_PREFS, Context.MODE_PRIVATE).getBoolean(KEY_REG_ON_FIRST_OPEN_SHOWN, false);
    }

    /**
     * Always writes true; the prefKey chosen decides how long the mark lasts.
     */
    public static void setShakeAnimationPerformed(Context context, SaveShakePrefKeys prefKey, SaveShakeValueKeys valueKey) {
        context.getSharedPreferences(prefKey.getPrefKey(), Context.MODE_PRIVATE).edit().putBoolean(valueKey.getValueKey(), true).apply();
    }

    /**
     * True only when neither file holds the flag. For example, a flag saved with
     * FOR_SINGLE_SESSION_PREFS makes this false until clearSingleSessionPrefs runs, and then true
     * again, while one saved with FOR_APP_PREFS keeps it false.
     */
    public static boolean shouldPerformShakeAnimation(Context context, SaveShakeValueKeys valueKey) {
        return !isShakeAnimationPerformed(context, SaveShakePrefKeys.FOR_APP_PREFS, valueKey)
                && !isShakeAnimationPerformed(context, SaveShakePrefKeys.FOR_SINGLE_SESSION_PREFS, valueKey);
    }

    public static boolean isShakeAnimationPerformed(Context context, SaveShakePrefKeys prefKey, SaveShakeValueKeys valueKey) {
        return context.getSharedPreferences(prefKey.getPrefKey(), Context.MODE_PRIVATE).getBoolean(valueKey.getValueKey(), false);
    }

    /**
     * Removes every key in the session file, including all shake flags saved there, so
     * shouldPerformShakeAnimation can be true again for them.
     */
    public static void clearSingleSessionPrefs(Context context) {
        context.getSharedPreferences(PREF_SINGLE_SESSION, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * False until setLastLoginAvailability runs; that setter only ever writes true.
     */
    public static boolean getLastLoginAvailability(Context context) {
        return context.getSharedPreferences(PREF_USER_DETAILS, Context.MODE_PRIVATE).getBoolean(LAST_LOGIN_AVAILABILITY_KEY, false);
    }

    public static void setLastLoginAvailability(Context context) {
        context.getSharedPreferences(PREF_USER_DETAILS, Context.MODE_PRIVATE).edit().putBoolean(LAST_LOGIN_AVAILABILITY_KEY, true).apply();
    }

    public static void setCardNumber(Context context, String cardNumber) {
        context.getSharedPreferences(PREF_STRING_PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY_CARD_ID, cardNumber).apply();
    }

    /**
     * Reads the value stored by setCardNumber under KEY_CARD_ID, or "" when nothing was stored.
     */
    public static String getCardId(Context context) {
        return context.getSharedPreferences(PREF_STRING_PREFERENCES, Context.MODE_PRIVATE).getString(KEY_CARD_ID, "");
    }

    public static void setLogin(Context context, String login) {
        context.getSharedPreferences(PREF_LOGIN, Context.MODE_PRIVATE).edit().putString(KEY_LOGIN, login).apply();
    }

    /**
     * Gives "" rather than null when no login was stored.
     */
    public static String getLogin(Context context) {
        return context.getSharedPreferences(PREF_LOGIN, Context.MODE_PRIVATE).getString(KEY_LOGIN, "");
    }

    /**
     * Generic store in app_prefs under any caller key; getString gives null for a missing key,
     * unlike getLogin and getCardId, which give "".
     */
    public static void setString(@NonNull Context context, @NonNull String key, String value) {
        context.getSharedPreferences(PREF_APP_PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    @Nullable
    public static String getString(@NonNull Context context, @NonNull String key) {
        return context.getSharedPreferences(PREF_APP_PREFS, Context.MODE_PRIVATE).getString(key, null);
    }

    /**
     * value must not be null, because it is unboxed to a primitive boolean for putBoolean and a
     * null would throw NullPointerException.
     */
    public static void setBoolean(@NonNull Context context, @NonNull String key, Boolean value) {
        context.getSharedPreferences(PREF_APP_PREFS, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(@NonNull Context context, @NonNull String key) {
        return context.getSharedPreferences(PREF_APP_PREFS, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    /**
     * Removes the key only from app_prefs; keys with the same name in the other files stay.
     */
    public static void remove(Context context, String key) {
        context.getSharedPreferences(PREF_APP_PREFS, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    public static void setLoginType(Context context, int type) {
        context.getSharedPreferences(PREF_LOGIN, Context.MODE_PRIVATE).edit().putInt(KEY_LOGIN_TYPE, type).apply();
    }

    /**
     * Gives 0 when no login type was stored.
     */
    public static int getLoginType(Context context) {
        return context.getSharedPreferences(PREF_LOGIN, Context.MODE_PRIVATE).getInt(KEY_LOGIN_TYPE, 0);
    }

    /**
     * Serializes the session to JSON in the user details file; getAccountSession parses this same
     * string.
     */
    public static void setAccountSession(Context context, AccountSession accountSession) {
        context.getSharedPreferences(PREF_USER_DETAILS, Context.MODE_PRIVATE).edit()
                .putString(KEY_ACCOUNT_SESSION, gson.toJson(accountSession))
                .apply();
    }

    public static void setCupisStatus(Context context, int status) {
        context.getSharedPreferences(PREF_USER_DETAILS, Context.MODE_PRIVATE).edit().putInt(KEY_CUPIS_STATUS, status).apply();
    }

    @Nullable
    public static AccountSession getAccountSession(Context context) {
        AccountSession accountSession = null;
        String json = context.getSharedPreferences(PREF_USER_DETAILS, Context.MODE_PRIVATE)
                .getString(KEY_ACCOUNT_SESSION, "");

        // If json has not any saved account session object, null will be returned
        // by default
        if (!json.isEmpty()) {
            // A non-empty string is taken to be JSON from setAccountSession and is mapped back
            // onto a new AccountSession.
            accountSession = gson.fromJson(json, AccountSession.class);
        }

        return accountSession;
    }

    /**
     * Stores last bet sum.
     */
    public static void storeLastBetSum(Context context, float betSum) {
        // The cache is set before the write, so a later lastBetSum returns the new sum without
        // reading the file.
        PrefUtils.betSum = betSum;
        context.getSharedPreferences(PREF_USER_DETAILS, Context.MODE_PRIVATE)
                .edit()
                .putFloat(KEY_LAST_BET_SUM, betSum)
                .apply();
    }

    /**
     * Returns last bet sum used bu the user.
     */
    public static float lastBetSum(Context context) {
        // The first call loads the stored sum, or 0 if none was stored, and later calls return the
        // cached field. For example, with 25.5 stored, the first call reads 25.5 and the following
        // calls return it without touching preferences.
        if (betSum == Float.NEGATIVE_INFINITY) {
            betSum = context.getSharedPreferences(PREF_USER_DETAILS, Context.MODE_PRIVATE).getFloat(KEY_LAST_BET_SUM, 0);
        }
        return betSum;
    }
}

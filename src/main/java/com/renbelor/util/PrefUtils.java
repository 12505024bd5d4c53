/*
 * Static accessors over several SharedPreferences files: session data (access token,
 * authentication, cache timestamp, last bet sum) lives in one file, registration data in another,
 * the odd format in a general app file and a cookie in its own file. Objects are stored as Gson
 * JSON strings and parsed back on read. Writes use apply, so they are queued to disk
 * asynchronously rather than committed before the method returns. Because logout clears only the
 * session file, registration data, the odd format and the cookie survive it.
 */
package com.renbelor.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.renbelor.data.entity.live.cookie.CookieHolder;
import com.renbelor.mvp.model.account.Authentication;
import com.renbelor.mvp.model.registration.RegistrationData;

public class PrefUtils {

    private static final String TAG = PrefUtils.class.getSimpleName();

    private static final String PROPERTY_APP_VERSION = "1.0";

    private static final String APP_PREFS = "app_prefs";

    private static final String PREF_PRELOAD_DETAILS = "pref_preload_details";

    private static final String PREF_REGISTRATION_DATA = "pref_registration_data";

    /**
     * Used as the name of the session preferences file, not as a key; logout wipes everything
     * stored in it.
     */
    private static final String PREF_USER_DETAILS = "pref_user_details";

    private static final String PREF_USER_AUTHENTICATION = "pref_user_authentication";

    /**
     * Key for the timestamp that saveLastUserCacheUpdate stores inside the session file.
     */
    private static final String PREF_LAST_USER_CACHE_UPDATE = "last_user_cache_update";

    private static final String PREF_COOKIE_STORAGE = "pref_cookie_storage";

    private static final String PREF_LIVE_LINE_COOKIE = "pref_live_line_cookie";

    private static final String PREF_LAST_BET_SUM = "pref_last_bet_sum";

    /**
     * Returns null when no token was ever stored, or after logout.
     */
    public static String getAccessToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_USER_DETAILS,
                Context.MODE_PRIVATE);
        return prefs.getString("ACCESS_TOKEN", null);
    }

    public static long getLastUserCacheUpdate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_USER_DETAILS,
            Context.MODE_PRIVATE);
        // A result of -1 means no cache update was recorded, for example on first launch or right
        // after logout.
        return prefs.getLong(PREF_LAST_USER_CACHE_UPDATE, -1);
    }

    public static RegistrationData getRegistrationData(final Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(PREF_PRELOAD_DETAILS, Context.MODE_PRIVATE);
        final Gson gson = new Gson();
        // The empty default marks a value that was never stored, which this method treats as a
        // broken precondition rather than returning null.
        final String registrationData = prefs.getString(PREF_REGISTRATION_DATA, "");
        if (registrationData.isEmpty()) {
            throw new IllegalArgumentException("Registration data should be fetched at app start");
        } else {
            // Malformed stored JSON makes Gson throw a JsonSyntaxException here.
            return gson.fromJson(registrationData, RegistrationData.class);
        }
    }

    /**
     * Defaults to 0 when no sum was stored; logout resets it to this default.
     */
    public static float lastBetSum(Context context) {
        return context.getSharedPreferences(PREF_USER_DETAILS, Context.MODE_PRIVATE)
            .getFloat(PREF_LAST_BET_SUM, 0);
    }

    public static CookieHolder liveLineCookie(Context context) {
        String cookieString = context.getSharedPreferences(PREF_COOKIE_STORAGE, Context.MODE_PRIVATE)
            .getString(PREF_LIVE_LINE_COOKIE, null);
        // Wraps the raw stored string; when nothing is stored the result is null, not a holder.
        return cookieString != null ? new CookieHolder(cookieString) : null;
    }

    /**
     * Passing null removes the stored cookie, since a null value given to the editor's putString
     * acts as a removal.
     */
    public static void liveLineCookie(Context context, String cookie) {
        context.getSharedPreferences(PREF_COOKIE_STORAGE, Context.MODE_PRIVATE).edit()
            .putString(PREF_LIVE_LINE_COOKIE, cookie).apply();
    }

    public static void logout(Context context) {
        context.getSharedPreferences(PREF_USER_DETAILS, Context.MODE_PRIVATE)
            .edit().clear().apply();
    }

    public static String oddFormat(Context context) {
        // Defaults to "decimal" when never set; it lives in the general app file, so it survives
        // logout.
        String oddFormat = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE)
            .getString("ODD_FORMAT", "decimal");
        return oddFormat;
    }

    public static Authentication retrieveUserAuthentication(final Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(PREF_USER_DETAILS, Context.MODE_PRIVATE);
        final Gson gson = new Gson();
        final String authenticationData = prefs.getString(PREF_USER_AUTHENTICATION, "");
        // Unlike getRegistrationData, a missing value is normal here and yields null, for example
        // before login or after logout.
        if (!authenticationData.isEmpty()) {
            return gson.fromJson(authenticationData, Authentication.class);
        } else {
            return null;
        }
    }

    public static void saveLastUserCacheUpdate(Context context, long timestamp) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_USER_DETAILS,
            Context.MODE_PRIVATE);
        // Stored in the session file, so after logout the getter returns -1 again.
        prefs.edit().putLong(PREF_LAST_USER_CACHE_UPDATE, timestamp).apply();
    }

    public static void storeAccessToken(Context context, String token) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_USER_DETAILS,
                Context.MODE_PRIVATE);
        // Uses the literal key "ACCESS_TOKEN", which getAccessToken reads with the same spelling.
        prefs.edit().putString("ACCESS_TOKEN", token).apply();
    }

    public static void storeLastBetSum(Context context, float betSum) {
        context.getSharedPreferences(PREF_USER_DETAILS, Context.MODE_PRIVATE)
            .edit().putFloat(PREF_LAST_BET_SUM, betSum).apply();
    }

    public static void storeOddFormat(Context context, String oddFormat) {
        context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE)
            .edit().putString("ODD_FORMAT", oddFormat).apply();
    }

    public static void storeRegistrationData(final Context context, final RegistrationData registrationData) {
        final SharedPreferences prefs = context.getSharedPreferences(PREF_PRELOAD_DETAILS, Context.MODE_PRIVATE);
        final Gson gson = new Gson();
        // Overwrites any earlier registration data; getRegistrationData throws until this has run
        // at least once.
        prefs.edit()
            .putString(PREF_REGISTRATION_DATA, gson.toJson(registrationData))
            .apply();
    }

    public static void storeUserAuthentication(final Context context, final Authentication authentication) {
        final SharedPreferences prefs = context.getSharedPreferences(PREF_USER_DETAILS, Context.MODE_PRIVATE);
        final Gson gson = new Gson();
        // Replaces any previous authentication with its JSON form, which
        // retrieveUserAuthentication parses back.
        prefs.edit()
            .putString(PREF_USER_AUTHENTICATION, gson.toJson(authentication))
            .apply();
    }
}

/**
 * The app's build constants, in the form of the BuildConfig the Android build generates for
 * com.tordedor (one flavour: the sport app of the RU brand). API_BASE_URL is the base URL both
 * Retrofit clients are built with and THIRD_PARTY_BASE_URL, when set, is where the third-party
 * client sends its absolute URLs (remote config, mirrors, password range): both are read from
 * the system properties tordedor.api.baseUrl / tordedor.thirdParty.baseUrl, and a run or a test
 * may set them to its local server.
 */
package com.tordedor;

import com.tordedor.app.AppTypes;
import com.tordedor.pmcommon.integration.Brand;
import com.tordedor.pmcommon.integration.Currency;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tordedor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "sport";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "21.10.1";

  // Fields from product flavor: sport
  public static final AppTypes APP_SCHEME_TYPE = AppTypes.BETS;
  public static final Brand BRAND = Brand.RU;
  public static final Currency DEFAULT_CURRENCY = Currency.RUBL;
  public static final boolean PROFILE_PROMOTION_ENABLED = false;
  public static final String PROFILE_PROMOTION_NAME = "";
  public static final String SPORT_VERSION = "21.10.1";
  public static final String AMS_VERSION = "21.10.1";

  // Settings: where the app's servers are.
  public static String API_BASE_URL = System.getProperty("tordedor.api.baseUrl", "http://localhost/");
  public static String THIRD_PARTY_BASE_URL = System.getProperty("tordedor.thirdParty.baseUrl");
}

package com.tordedor.data.common;

import com.tordedor.BuildConfig;
import com.tordedor.app.AppTypes;
import com.tordedor.common.constants.SignUpVersion;
import com.tordedor.data.cms.dto.SupportInfo;
import com.tordedor.pmcommon.integration.Brand;

/**
 * What the build flavour fixes about the app (brand, app type, channels, which features the
 * flavour has). Remote config may override some of it at run time; this is the local part.
 */
public class ConfigRepository {

  /** The channel the backend and the embedded services know this app by. */
  private static final String X_CHANNEL = "NATIVE_ANDROID";

  public AppTypes getApplicationType() {
    return BuildConfig.APP_SCHEME_TYPE;
  }

  public Brand getBrand() {
    return BuildConfig.BRAND;
  }

  /** The country code of the brand, as the sign-up data lists it. */
  public String getCountry() {
    return BuildConfig.BRAND.name();
  }

  public boolean isDebug() {
    return BuildConfig.DEBUG;
  }

  public String getXChannel() {
    return X_CHANNEL;
  }

  /** The channel the CMS (Strapi) filters slides by. */
  public String getStrapiChannel() {
    return "android";
  }

  public String getUserAgentPrefix() {
    return "tordedor-" + BuildConfig.FLAVOR;
  }

  /** Remote config is read from the config file the backend serves, not from Firebase. */
  public boolean isFirebaseAvailable() {
    return false;
  }

  public SignUpVersion signUpVersion() {
    return SignUpVersion.FORM_API_V2;
  }

  public String getDefaultNnBonus() {
    return "";
  }

  public boolean isNnBonusCheckedDefault() {
    return false;
  }

  public boolean isProfileStatusChangeAvailable() {
    return false;
  }

  public boolean isPromotionsEnabled() {
    return true;
  }

  public boolean isSportsAvailable() {
    return true;
  }

  public boolean isAccountVerificationAvailable() {
    return true;
  }

  public boolean isOtpForKycRequired() {
    return false;
  }

  public boolean isSkipAllowedSignUpOtp() {
    return false;
  }

  public boolean isCrossLoginSupported() {
    return false;
  }

  /** The support contacts shown until the CMS sends its own. */
  public SupportInfo getSupportContactsDefaults() {
    return new SupportInfo.Builder().email("support@tordedor.ru").build();
  }
}

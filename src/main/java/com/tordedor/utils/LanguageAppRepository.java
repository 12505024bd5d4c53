package com.tordedor.utils;

import com.tordedor.data.prefs.SharedPreferencesRepository;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The language the app shows and sends to the backend: the one chosen (stored in the
 * preferences), else the device's.
 */
public class LanguageAppRepository {

  private final SharedPreferencesRepository sharedPreferencesRepository;
  private final LokaliseHelper lokaliseHelper;

  public LanguageAppRepository(SharedPreferencesRepository sharedPreferencesRepository, LokaliseHelper lokaliseHelper) {
    this.sharedPreferencesRepository = sharedPreferencesRepository;
    this.lokaliseHelper = lokaliseHelper;
  }

  /** The language code, e.g. "en". */
  public String getAppLanguage() {
    String selected = sharedPreferencesRepository.getSelectedLanguage();
    return selected == null || selected.isEmpty() ? Locale.getDefault().getLanguage() : selected;
  }

  public void changeAppLanguage(String languageCode, Function0<Unit> onChanged) {
    changeAppLanguage(languageCode, false, onChanged);
  }

  /**
   * Stores the language and makes it the default locale, then calls onChanged. Without force,
   * a language that is already the stored and default one changes nothing and onChanged is not
   * called.
   */
  public void changeAppLanguage(String languageCode, boolean force, Function0<Unit> onChanged) {
    Locale locale = new Locale(languageCode);
    boolean unchanged = sharedPreferencesRepository.isLanguageSet()
        && languageCode.equals(sharedPreferencesRepository.getSelectedLanguage())
        && locale.getLanguage().equals(Locale.getDefault().getLanguage());
    if (unchanged && !force) {
      return;
    }
    sharedPreferencesRepository.setSelectedLanguage(languageCode);
    Locale.setDefault(locale);
    onChanged.invoke();
  }
}

// Stand-in for the binaryprefs library (com.ironz.binaryprefs, not served by any registry): the
// preferences the builder opens. They are Android SharedPreferences.
package com.ironz.binaryprefs;

import android.content.SharedPreferences;

public interface Preferences extends SharedPreferences {
}

/*
 * Holds one constant string, the key name for sport setting storage.
 */
package pm.tech.sport.common

object Constants {

    const val KEY_SPORT_SETTING_STORAGE = "sport_setting_storage"
}

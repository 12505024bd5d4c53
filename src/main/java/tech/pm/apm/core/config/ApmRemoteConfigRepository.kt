/*
 * Keeps the current remote config, which callers read through config and only updateConfig
 * replaces.
 */
package tech.pm.apm.core.config

class ApmRemoteConfigRepository {

    var config = ApmRemoteConfig()
        private set

    /**
     * Only three flags are read. A missing key or any value other than "true" (case ignored)
     * becomes false, and every other field goes back to its default.
     */
    fun updateConfig(remoteConfigMap: Map<String, String>) {
        config = ApmRemoteConfig(
            isKYCEnabled = remoteConfigMap["isKYCEnabled"].toBoolean(),
            isKYCRequired = remoteConfigMap["isKYCRequired"].toBoolean(),
            isScoringRulesAvailable = remoteConfigMap["isScoringRulesAvailable"].toBoolean()
        )
    }
}

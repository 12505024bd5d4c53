/*
 * Wraps a key-value config map and exposes typed flags that are looked up in that map on every
 * read.
 */
package tech.pm.apm.core.general.buildConfig

class ApmBuildConfig(val config: Map<String, Any>) {

    /**
     * Throws IllegalStateException when the map has no entry for the key.
     */
    val isCrossLoginSupported: Boolean by BuildConfigPropertyDelegate<Boolean>(IS_CROSS_LOGIN_SUPPORTED)

    companion object {
        const val IS_CROSS_LOGIN_SUPPORTED = "isCrossLoginSupported"
    }
}

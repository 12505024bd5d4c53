/*
 * Lifecycle callbacks with empty defaults, so implementers override only the ones they need.
 */
package pm.tech.sport.compontents

interface LifecycleListener {
    fun onStart() = Unit
    fun onStop() = Unit
    fun onResume() = Unit
    fun onPause() = Unit
    fun onDestroy() = Unit
}

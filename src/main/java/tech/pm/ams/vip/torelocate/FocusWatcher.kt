/*
 * Callback that gets true when a view gains focus and false when it loses focus.
 */
package tech.pm.ams.vip.torelocate

interface FocusWatcher {

    fun onFocusChanged(focused: Boolean)
}

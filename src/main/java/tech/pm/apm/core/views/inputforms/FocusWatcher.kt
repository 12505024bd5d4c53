/*
 * Callback that receives one flag each time a watched focus state changes.
 */
package tech.pm.apm.core.views.inputforms

interface FocusWatcher {

  fun onFocusChanged(focused: Boolean)
}

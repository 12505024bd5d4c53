/*
 * Three singleton phases a screen can show: error, ready content, or loading.
 */
package pm.tech.sport.common.ui.common

sealed class ScreenState {
    object Error : ScreenState()
    object ContentReady : ScreenState()
    object Loading : ScreenState()
}

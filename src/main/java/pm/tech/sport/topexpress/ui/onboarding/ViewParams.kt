/*
 * Describes a target's pixel size and window position, with every field defaulting to 0.
 */
package pm.tech.sport.topexpress.ui.onboarding

data class ViewParams(val width: Int = 0, val height: Int = 0, val x: Int = 0, val y: Int = 0)

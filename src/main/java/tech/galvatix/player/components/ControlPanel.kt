/*
 * Declares a single mutable visibility flag that implementations expose to callers.
 */
package tech.galvatix.player.components

interface ControlPanel {
    var isVisible: Boolean
}

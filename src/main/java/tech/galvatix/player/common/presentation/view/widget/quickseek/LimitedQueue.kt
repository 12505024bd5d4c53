/*
 * Array-backed deque whose add returns false, without adding, once it already holds limit
 * elements.
 */
package tech.galvatix.player.common.presentation.view.widget.quickseek

import java.util.ArrayDeque

@SuppressWarnings("DoNotExtendJavaApi")
internal class LimitedQueue<T>(private val limit: Int) : ArrayDeque<T>(limit) {

    override fun add(element: T): Boolean {
        return if (size < limit) {
            super.add(element)
        } else {
            false
        }
    }
}

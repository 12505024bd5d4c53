/*
 * Holds callbacks until onReady runs and clears them and sets the ready flag; after that,
 * onNotified invokes new callbacks immediately.
 */
package pm.tech.sport.common.utils

import java.util.concurrent.atomic.AtomicBoolean

class UrlReadyNotifier {
    private var onNotifiedList = mutableListOf<() -> Unit>()
    private val _isReady = AtomicBoolean(false)
    val isReady get() = _isReady.get()

    fun onNotified(block: () -> Unit) {
        if (isReady) {
            block()
        } else {
            onNotifiedList.add(block)
        }
    }

    fun onReady() {
        onNotifiedList.forEach { it() }
        onNotifiedList.clear()
        _isReady.set(true)
    }
}

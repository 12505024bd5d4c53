/*
 * Declares a reset broadcast and a factory for a list-backed version of it, plus a matching
 * factory for reset completion. Each trigger call runs every listener registered so far, in
 * registration order.
 */
package pm.tech.sport.tools

interface ResettableComponent {
    fun listenForReset(listener: () -> Unit)
    fun reset()
}

fun standardResettable(): ResettableComponent {
    return object : ResettableComponent {
        /**
         * No listener is ever removed, so each one runs on every later reset.
         */
        private val resetListeners = mutableListOf<() -> Unit>()
        override fun listenForReset(listener: () -> Unit) {
            resetListeners.add(listener)
        }

        override fun reset() {
            resetListeners.forEach { it.invoke() }
        }
    }
}

fun standardResetCompletion(): ResetCompletion {
    return object : ResetCompletion {
        private val resetListeners = mutableListOf<() -> Unit>()
        override fun listenForResetCompletion(listener: () -> Unit) {
            resetListeners.add(listener)
        }

        override fun notifyResetCompleted() {
            resetListeners.forEach { it.invoke() }
        }
    }

}

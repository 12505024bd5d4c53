/*
 * Keeps one view component per key, creating it through the subclass factory on first request and
 * resetting every cached component together.
 */
package pm.tech.sport.compontents.components

import androidx.annotation.CallSuper
import pm.tech.sport.compontents.Resettable
import pm.tech.sport.compontents.ViewModel

abstract class GroupComponent<KEY, VIEW_COMPONENT : ViewComponent<out ViewModel>> : Resettable {

    private val componentsMap = mutableMapOf<KEY, VIEW_COMPONENT>()

    @CallSuper
    open fun clearComponentFor(key: KEY) {
        this.componentsMap.remove(key)
    }

    fun componentFor(key: KEY): VIEW_COMPONENT {
        // On a miss, createViewComponent runs once and its result is stored. Later calls with that
        // key get the same instance until clearComponentFor removes it.
        val viewComponent = componentsMap[key] ?: createViewComponent(key)
        componentsMap[key] = viewComponent
        return viewComponent
    }

    abstract fun createViewComponent(key: KEY): VIEW_COMPONENT

    override fun reset() {
        // Iterates over a copy of the values, so the map may change while components reset.
        componentsMap.values.toList().forEach { it.reset() }
    }
}

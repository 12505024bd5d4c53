/*
 * Each instance creates one expresses component and one sport tabs component, and also exposes
 * both in allComponents, a set for use inside the module.
 */
package pm.tech.sport.topexpress

import pm.tech.sport.topexpress.ui.expresses.TopExpressExpressesComponent
import pm.tech.sport.topexpress.ui.tabs.TopExpressSportTabsComponent

class PmComponents {

    internal val allComponents: Set<Any>
    val topExpressExpressesComponent = TopExpressExpressesComponent()
    val topExpressSportTabsComponent = TopExpressSportTabsComponent()

    init {
        allComponents = setOf(topExpressExpressesComponent, topExpressSportTabsComponent)
    }
}

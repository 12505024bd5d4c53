/*
 * Builds the VIP feature's Dagger graph from four modules plus a host-supplied VipCoreDependency.
 * It exposes the graph through the inherited accessor interfaces. VipCoreModule creates and holds
 * the single live instance through this factory.
 */
package tech.pm.ams.vip.di

import dagger.Component

@VipCoreScope
@Component(
    dependencies = [VipCoreDependency::class],
    modules = [
        NetworkModule::class,
        ContractModule::class,
        VipInnerModule::class,
        SubcomponentsModule::class
    ]
)
internal interface VipCoreComponent : Setupable, Components, Ports, Separate {

    @Component.Factory
    interface Factory {
        fun create(
            dependency: VipCoreDependency
        ): VipCoreComponent
    }
}

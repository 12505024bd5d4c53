/*
 * Registers WeeklyRecordsComponent as a subcomponent of any Dagger component that includes this
 * module.
 */
package tech.pm.ams.vip.di

import dagger.Module
import tech.pm.ams.vip.ui.records.WeeklyRecordsComponent

@Module(
    subcomponents = [
        WeeklyRecordsComponent::class
    ]
)
internal object SubcomponentsModule

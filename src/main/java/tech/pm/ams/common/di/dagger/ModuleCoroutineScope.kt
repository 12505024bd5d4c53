package tech.pm.ams.common.di.dagger

import javax.inject.Qualifier

/**
 * Qualifier for *ModuleCoroutineScope*.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ModuleCoroutineScope

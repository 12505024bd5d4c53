/*
 * Qualifier marking the personalization module's own CoroutineScope binding.
 */
package tech.pm.ams.personalization.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class PersonalizationCoroutineScope

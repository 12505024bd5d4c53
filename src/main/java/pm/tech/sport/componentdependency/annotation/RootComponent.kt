/*
 * Marker annotation for classes, kept at runtime so reflection can read it.
 */
package pm.tech.sport.componentdependency.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RootComponent

package pm.tech.sport.componentdependency.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * This means the component should not have any public declarations,
 * Except those which satisfy other dependents requirements
 *
 * The alternative is shouldBeInternal = false - PmComponent
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class PmComponent(val shouldBeInternal: Boolean = false)

/*
 * Marker annotation that can be placed only on fields.
 */
package pm.tech.sport.dfschema.api

import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FIELD)
annotation class SchemaDeclaration

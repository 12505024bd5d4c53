/*
 * Negates isNullOrEmpty, so it is true only for a string with at least one character.
 */
package tech.pm.apm.core.extensions

fun String?.isNotNullNorEmpty(): Boolean = this.isNullOrEmpty().not()

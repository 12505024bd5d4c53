/*
 * Character constants plus predicates testing for a dot or an underscore.
 */
package com.tordedor.common.extensions

const val DOT_CHAR = '.'
const val UNDERSCORE_CHAR = '_'
const val SPACE_CHAR = ' '

fun Char.isDot() = this == DOT_CHAR

fun Char.isUnderscore() = this == UNDERSCORE_CHAR

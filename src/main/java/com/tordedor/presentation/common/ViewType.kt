/*
 * Enumerates three display variants, two of them defined by column count.
 */
package com.tordedor.presentation.common

enum class ViewType {
    TWO_COLUMNS,
    THREE_COLUMNS,
    UFC
}

/*
 * Sealed root for menu item models; its subclasses must share this package and module.
 */
package com.tordedor.domain.menu

sealed class SupperMenuItemModel

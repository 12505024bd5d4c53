/*
 * Holds only a title string: a menu model that carries no analytics data.
 */
package com.tordedor.domain.menu

data class GroupTitleItem(val title: String) : SupperMenuItemModel()

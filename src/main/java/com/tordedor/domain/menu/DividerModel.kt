package com.tordedor.domain.menu

/**
 * The line between two rows of a super menu group.
 */
object DividerModel : SupperMenuItemModel()

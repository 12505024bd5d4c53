/*
 * An empty callback that is stored when a favorite event is not a category collapse.
 */
package tech.pm.ams.favorites.presentation.views

object NoOpCategoryExpandCallback : () -> Unit {
    override fun invoke() {}
}

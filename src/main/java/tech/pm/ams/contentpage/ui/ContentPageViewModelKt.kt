/*
 * Declares an empty class that has no members or behavior.
 */
package tech.pm.ams.contentpage.ui

class ContentPageViewModelKt {
}

/*
 * Common parent of click events the personal content list reports.
 */
package tech.pm.ams.personalization.ui

sealed class PersonalContentEvent

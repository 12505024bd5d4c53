/*
 * Events delivered to the output callback given to the records component.
 */
package tech.pm.ams.vip.ui.records

sealed class WeeklyRecordsEvent {

    object OnGoBetsClicked : WeeklyRecordsEvent()
}

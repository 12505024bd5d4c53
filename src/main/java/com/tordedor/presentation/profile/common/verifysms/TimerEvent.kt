/*
 * A closed set of timer updates that the verification view renders: a tick or the end of the
 * countdown.
 */
package com.tordedor.presentation.profile.common.verifysms

sealed class TimerEvent

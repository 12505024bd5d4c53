/*
 * A timer event meaning the countdown has ended; the presenter sends it when the controller closes
 * the timer.
 */
package com.tordedor.presentation.profile.common.verifysms

object TimerFinished: TimerEvent()

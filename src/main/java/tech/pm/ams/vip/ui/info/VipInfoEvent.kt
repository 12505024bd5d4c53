/*
 * Sealed event type delivered through the output callback that VipInfoComponent binds.
 */
package tech.pm.ams.vip.ui.info

sealed class VipInfoEvent

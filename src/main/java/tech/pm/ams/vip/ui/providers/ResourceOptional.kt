/*
 * Holds a nullable drawable resource id, with data-class value equality.
 */
package tech.pm.ams.vip.ui.providers

import androidx.annotation.DrawableRes

data class ResourceOptional(@DrawableRes val id: Int?)

/*
 * Data-free navigation command; as an object, one shared instance serves every use.
 */
package com.tordedor.presentation.navigation

object OpenSlotsBanner : NavigationCommand()

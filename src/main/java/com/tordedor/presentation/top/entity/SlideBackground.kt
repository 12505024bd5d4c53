/*
 * Sealed root type, so every slide background kind must subclass it.
 */
package com.tordedor.presentation.top.entity

sealed class SlideBackground

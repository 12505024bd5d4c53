/*
 * A single shared SlideBackground instance that declares no state of its own.
 */
package com.tordedor.presentation.top.entity

object DefaultBackground : SlideBackground()

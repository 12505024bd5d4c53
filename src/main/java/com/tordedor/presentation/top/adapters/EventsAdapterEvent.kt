/*
 * Sealed base type for events passed to event-list callbacks.
 */
package com.tordedor.presentation.top.adapters

sealed class EventsAdapterEvent

/*
 * Root type for events that casino history rows send to the adapter's listener.
 */
package com.tordedor.presentation.history.casino.adapter

sealed class CasinoAdapterEvent

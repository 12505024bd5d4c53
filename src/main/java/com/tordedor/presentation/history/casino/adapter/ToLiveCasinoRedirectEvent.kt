/*
 * Stateless singleton event sent by the empty-history row's button.
 */
package com.tordedor.presentation.history.casino.adapter

object ToLiveCasinoRedirectEvent : CasinoAdapterEvent()

/*
 * Declares the sealed root type for events sent to ProfileHeader's listener.
 */
package com.tordedor.presentation.profile

sealed class ProfileHeaderClickEvent

/*
 * Data-free singleton ProfileHeaderClickEvent for the invite friend click.
 */
package com.tordedor.presentation.profile

object OnInviteFriendClickEvent : ProfileHeaderClickEvent()

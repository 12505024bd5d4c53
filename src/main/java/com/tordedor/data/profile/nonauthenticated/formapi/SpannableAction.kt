/*
 * Sealed base of form field actions, so when-expressions over it can be exhaustive.
 */
package com.tordedor.data.profile.nonauthenticated.formapi

sealed class SpannableAction

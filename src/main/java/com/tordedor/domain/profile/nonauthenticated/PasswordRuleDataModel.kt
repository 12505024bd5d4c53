/*
 * Holds one password rule: a title, a regex pattern, and a hidden flag defaulting to false.
 */
package com.tordedor.domain.profile.nonauthenticated

data class PasswordRuleDataModel(val title: String, val regex: String, val isHidden: Boolean = false)

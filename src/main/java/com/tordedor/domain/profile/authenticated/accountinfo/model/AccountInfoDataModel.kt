/*
 * Sealed base for the account-info models, so a `when` over its subclasses can be exhaustive.
 */
package com.tordedor.domain.profile.authenticated.accountinfo.model

sealed class AccountInfoDataModel

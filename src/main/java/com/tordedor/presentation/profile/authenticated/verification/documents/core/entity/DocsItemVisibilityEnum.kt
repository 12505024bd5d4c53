/*
 * Two visibility values, each paired with a fixed string form in stringValue.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.entity

enum class DocsItemVisibilityEnum(val stringValue: String) {
    PLAYER("Player"),
    OPERATOR("Operator")
}

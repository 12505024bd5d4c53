/*
 * There are two property states, Archived and Normal, and each carries its string key.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.entity

enum class PropertyStatus(val key: String) {
    ARCHIVED("Archived"),
    NORMAL("Normal"),
}

/*
 * Each property value kind is tied to a lowercase string: string, image or date.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.entity

enum class PropertyTypeEnum(val stringValue: String) {
    STRING("string"),
    IMAGE("image"),
    DATE("date"),
}

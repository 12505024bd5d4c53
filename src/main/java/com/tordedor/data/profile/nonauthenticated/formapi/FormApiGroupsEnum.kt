/*
 * Form groups with their server keys. PERSONAL_DATA is the only group.
 */
package com.tordedor.data.profile.nonauthenticated.formapi

enum class FormApiGroupsEnum(val key: String) {
    PERSONAL_DATA("PROFILE")
}

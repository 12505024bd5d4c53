/*
 * Names the two chat providers a contact can open, each with a lowercase type string.
 */
package tech.pm.ams.contacts.domain.entity

import com.google.gson.annotations.SerializedName

enum class ChatType(@SerializedName("type") val type: String) { ZENDESK("zendesk"), SALESFORCE("salesforce") }

/*
 * Selects which brand table the repository reads: help or responsible-gambling items.
 */
package tech.pm.ams.contentpage.data.list

enum class ContentPagesListBlockType {
    HELP,
    RESPONSIBLE_GAMBLING
}

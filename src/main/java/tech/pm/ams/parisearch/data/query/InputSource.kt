/*
 * Source tag for a Query: QueryStorage starts with DEFAULT, then MANUAL.
 */
package tech.pm.ams.parisearch.data.query

enum class InputSource {
    MANUAL,

    DEFAULT,

    INTERNET
}

/*
 * Lists two event categories, default and outright, which carry no codes.
 */
package pm.tech.sport.history.history.repositories

enum class EventType {
    DEFAULT, OUTRIGHT
}

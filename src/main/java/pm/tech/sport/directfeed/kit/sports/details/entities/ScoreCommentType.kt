/*
 * Closed set of score comment kinds; UNKNOWN and EMPTY are separate values.
 */
package pm.tech.sport.directfeed.kit.sports.details.entities

enum class ScoreCommentType {
    HALF_TIME,
    OVER_TIME,
    FINAL_TIME,
    PLUS,
    UNKNOWN,
    EMPTY,
}

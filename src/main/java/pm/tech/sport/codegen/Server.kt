/*
 * Lists the server sides, each with the numeric code that ServerSchema matches against.
 */
package pm.tech.sport.codegen

enum class Server(val value: Long) {

	UNKNOWN(0),

	TEAM1(1),

	TEAM2(2);

}

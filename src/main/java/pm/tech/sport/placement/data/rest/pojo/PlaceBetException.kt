/*
 * Carries a list of PlaceBetError values to whoever catches it, with no message set.
 */
package pm.tech.sport.placement.data.rest.pojo

class PlaceBetException(val errors: List<PlaceBetError>): Exception()

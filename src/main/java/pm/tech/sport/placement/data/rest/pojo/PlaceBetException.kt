package pm.tech.sport.placement.data.rest.pojo

/**
 * Errors travel in the list; no message is passed to the Exception constructor.
 */
internal class PlaceBetException(val errors: List<PlaceBetError>): Exception()

/*
 * Returns true when every list passed is empty, and also when none are passed.
 */
package tech.pm.ams.common.utlis

fun <T> isAllListsEmpty(vararg lists: List<T>) =
	lists.all { it.isEmpty() }

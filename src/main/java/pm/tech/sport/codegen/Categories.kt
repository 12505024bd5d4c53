/*
 * Pairs a category key with its optional decoded value data.
 */
package pm.tech.sport.codegen

data class Categories(val key: String, val value: CategoriesValue?)

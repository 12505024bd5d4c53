package tech.pm.ams.favorites.presentation.mapper.comparator

import java.util.Comparator

import javax.inject.Inject

import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

/**
 * Orders events by their category's place: the sport's sort order, then the category's, then the
 * category's name, so the favourites list groups categories in the order the line shows them.
 */
class CategoriesComparator @Inject constructor() : Comparator<LineEvent?> {

    override fun compare(o1: LineEvent?, o2: LineEvent?): Int {
        // A missing sort order counts as Long.MAX_VALUE, so unordered sports and categories come
        // after the ordered ones.
        val sportOrder1 = o1?.sport?.sortOrder ?: Long.MAX_VALUE
        val sportOrder2 = o2?.sport?.sortOrder ?: Long.MAX_VALUE
        val categoryOrder1 = o1?.category?.sortOrder ?: Long.MAX_VALUE
        val categoryOrder2 = o2?.category?.sortOrder ?: Long.MAX_VALUE

        return when {
            sportOrder1 != sportOrder2 -> sportOrder1.compareTo(sportOrder2)
            categoryOrder1 != categoryOrder2 -> categoryOrder1.compareTo(categoryOrder2)
            else -> o1?.category?.name.orEmpty().compareTo(o2?.category?.name.orEmpty())
        }
    }
}

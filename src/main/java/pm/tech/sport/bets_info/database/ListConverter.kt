/*
 * Room type converters that store a string list as one comma-joined column and split it back on
 * read.
 */
package pm.tech.sport.bets_info.database

import androidx.room.TypeConverter

class ListConverter {
    companion object {
        @JvmStatic
        @TypeConverter
        fun fromCountryLangList(list: List<String>): String =
            list.joinToString(separator = ",")

        @JvmStatic
        @TypeConverter
        fun toCountryLangList(str: String): List<String> =
            if (str.isBlank()) {
                // Blank text, which is how an empty list is stored, reads back as an empty list
                // rather than as a list holding one empty string.
                listOf()
            } else {
                str.split(",")
            }
    }
}

package converter

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Converts the string lists of the database entities to and from one JSON array text column.
 */
class DbConverters {

    /**
     * A NULL column reads back as an empty list.
     */
    fun stringToList(value: String?): List<String> = fromString(value) ?: emptyList()

    companion object {
        private val stringListSerializer = ListSerializer(String.serializer())

        @JvmStatic
        fun toJson(value: List<String>): String = Json.encodeToString(stringListSerializer, value)

        @JvmStatic
        fun fromList(value: List<String>?): String? = value?.let { toJson(it) }

        @JvmStatic
        fun fromString(value: String?): List<String>? =
            value?.let { Json.decodeFromString(stringListSerializer, it) }
    }
}

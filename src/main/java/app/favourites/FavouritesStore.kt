/*
 * Stores favourite rider ids and Long values as JSON strings in a private SharedPreferences file,
 * all through one lenient Json instance. favouriteRiderIds reads the list as strings. If that
 * decoding throws, it re-reads the list as ints, rewrites it as strings and reads itself again.
 * setFavouriteRiderIds writes ints, so the next read goes through that conversion.
 */
package app.favourites

import android.content.Context
import android.content.SharedPreferences
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class FavouritesStore(private val context: Context) {

    companion object {
        // favourite riders
        private const val KEY_FAVOURITE_RIDERS_IDS = "KEY_FAVOURITE_RIDERS_IDS"
    }

    val preferences: SharedPreferences
        get() = context.getSharedPreferences("TdfPreferences", Context.MODE_PRIVATE)

    val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * Returns null when the key is absent, and also when the stored text is the JSON null, because
     * the serializer is nullable.
     */
    fun getLong(
        key: String,
    ): Long? = preferences.getString(key, null)?.let { json.decodeFromString(Long.serializer().nullable, it) }

    val favouriteRiderIds: List<String>
        get() = try {
            preferences.getString(KEY_FAVOURITE_RIDERS_IDS, null)
                ?.let {
                    json.decodeFromString(ListSerializer(String.serializer()).nullable, it)
                }
        } catch (e: Exception) {
            // Migrate riderIds to String.
            preferences.getString(KEY_FAVOURITE_RIDERS_IDS, null)?.let {
                // If the text is not an int list either, this exception leaves the getter
                // uncaught.
                val migrated = json.decodeFromString(ListSerializer(Int.serializer()).nullable, it)
                    ?.map { it.toString() }
                    ?.toList()
                if (migrated != null) {
                    preferences.edit().apply {
                        putString(KEY_FAVOURITE_RIDERS_IDS, json.encodeToString(ListSerializer(String.serializer()), migrated))
                        apply()
                    }
                }
            }
            // Reads again after the rewrite. apply() updates the in-memory preferences at once, so
            // this pass decodes strings.
            favouriteRiderIds
        }.orEmpty()

    fun setFavouriteRiderIds(value: List<Int>) {
        preferences.edit().apply {
            putString(KEY_FAVOURITE_RIDERS_IDS, json.encodeToString(ListSerializer(Int.serializer()), value))
            apply()
        }
    }

    fun putLong(
        value: Long,
        key: String,
    ) {
        preferences.edit().apply {
            putString(key, json.encodeToString(Long.serializer(), value))
            apply()
        }
    }
}

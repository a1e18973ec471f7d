package app.playlist

import org.json.JSONArray

/**
 * Reads element i of a JSON array as a Long.
 */
object JsonArrayLongReader : (JSONArray, Int) -> Long {
    override fun invoke(array: JSONArray, i: Int): Long = array.getLong(i)
}

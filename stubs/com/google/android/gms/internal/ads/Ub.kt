// Stand-in for an R8-merged class of the Google Mobile Ads SDK (no registry serves it under this
// name): only the app's own JSON and sort-key helpers that R8 parked in it, which the app's stores and
// the album comparators call.
package com.google.android.gms.internal.ads

import org.json.JSONArray
import org.json.JSONObject

object Ub {
    /** Maps every element of [array] with [read]. */
    @JvmStatic
    fun <T> mapElements(array: JSONArray, read: JSONArray.(Int) -> T): List<T> = List(array.length()) { array.read(it) }

    /** The string under [key], or null when the key is absent. */
    @JvmStatic
    fun stringOrNull(key: String, obj: JSONObject): String? = if (obj.has(key)) obj.getString(key) else null

    /** The int under [key], or null when the key is absent. */
    @JvmStatic
    fun intOrNull(key: String, obj: JSONObject): Int? = if (obj.has(key)) obj.getInt(key) else null

    /** The sort key of a list of names (an album's artists): the names joined. */
    @JvmStatic
    fun sortKey(tags: List<String>): String = tags.joinToString()
}

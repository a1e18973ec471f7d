package app.playlist

import org.json.JSONArray

/** The ids of a saved custom playlist order, a JSON array of strings. */
fun decodeIdList(text: String): List<String> = JSONArray(text).let { a -> List(a.length()) { a.getString(it) } }

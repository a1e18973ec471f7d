/*
 * Pairs a Cursor with a precomputed map from column name to column index, so each getter reads the
 * current row by name.
 */
package app.util

import android.database.Cursor

data class CursorShorty(
    val cursor: Cursor,
    val indices: Map<String, Int>
) {
  fun getIntOrNull(columnName: String): Int? {
    // A name missing from the map throws NullPointerException here.
    val index = indices[columnName]!!
    // Any negative stored index, such as -1 for an absent column, gives null without touching the
    // cursor.
    return if (index > -1) cursor.getInt(index) else null
  }

  fun getLong(columnName: String): Long {
    val index = indices[columnName]!!
    return cursor.getLong(index)
  }

  fun getString(columnName: String): String {
    val index = indices[columnName]!!
    return cursor.getString(index)
  }

  fun getStringOrNull(columnName: String): String? {
    val index = indices[columnName]!!
    return if (index > -1) cursor.getString(index) else null
  }
}

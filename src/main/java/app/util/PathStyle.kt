/*
 * Path styles; Default is the only constant.
 */
package app.util

enum class PathStyle { Default }

/*
 * Five theme modes; their ordinals follow this declaration order, SYSTEM first.
 */
package app.theme

enum class ThemeMode { SYSTEM, SYSTEM_BLACK, LIGHT, DARK, BLACK }

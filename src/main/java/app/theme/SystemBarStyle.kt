/*
 * Three system bar styles, declared LIGHT, DARK, then BLACK.
 */
package app.theme

enum class SystemBarStyle { LIGHT, DARK, BLACK }

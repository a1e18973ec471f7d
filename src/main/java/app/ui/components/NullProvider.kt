/*
 * Returns a function that ignores its argument and always yields null.
 */
package app.ui.components

fun NullProvider(): (Any?) -> Nothing? {
    return { null }
}

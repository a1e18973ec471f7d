/*
 * Holds one shared no-op callback, which LazyItemContent passes as its card's click handler.
 */
package ui.dialog

internal val EmptyLambda: () -> Unit = {}

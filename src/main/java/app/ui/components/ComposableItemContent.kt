package app.ui.components

import androidx.compose.runtime.Composable

/** A composable slot with one parameter (a lazy list item's content). */
interface ComposableItemContent<T> {
    @Composable
    operator fun invoke(p1: T)
}

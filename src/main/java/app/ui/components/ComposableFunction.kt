package app.ui.components

import androidx.compose.runtime.Composable

/** A composable slot without parameters. */
typealias ComposableFunction = @Composable () -> Unit

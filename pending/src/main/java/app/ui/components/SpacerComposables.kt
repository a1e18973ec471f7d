package app.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Decorative icon; a null contentDescription keeps it out of accessibility announcements.
 */
val spacerLambda = (@Composable { Icon(imageVector = P.d0_2.a(), contentDescription = null) }) as @Composable () -> Unit

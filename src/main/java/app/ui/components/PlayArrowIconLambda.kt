/*
 * A play-arrow icon with no content description, held as a composable lambda for slots.
 */
package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val playArrowIcon = (@Composable { Icon(imageVector = Icons.Filled.PlayArrow, contentDescription = null) })

/*
 * Holds a single shared composable that draws the filled Circle material icon at 12dp. It can be
 * passed anywhere a composable () -> Unit slot is expected.
 */
package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 12dp 크기의 아이콘을 표시하는 Composable 싱글톤
 */
internal object SmallCircleIcon {
    /**
     * The null contentDescription leaves the icon out of accessibility announcements.
     */
    val IconContent: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Circle,
            contentDescription = null,
            modifier = Modifier.size(12.dp)
        )
    }
}

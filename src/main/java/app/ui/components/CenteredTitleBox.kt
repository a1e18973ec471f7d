/*
 * Centers its content in a box padded by 8 dp. Any text inside gets a bold, centered body style,
 * so callers pass only the title content.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun CenteredTitleBox(
    modifier: Modifier = Modifier,
    dense: Boolean = true,
    content: @Composable () -> Unit
) {
    // When dense is true the box fills the parent's width, so content is centered across the whole
    // row. Otherwise the box keeps the width that the caller's modifier gives it.
    Box(
        modifier = modifier
            .run { if (dense) fillMaxWidth() else this }
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        // The letter spacing is reset to 0 sp in place of the body style's own spacing.
        ProvideTextStyle(
            value = MaterialTheme.typography.bodyLarge.copy(
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center
            )
        ) {
            content()
        }
    }
}

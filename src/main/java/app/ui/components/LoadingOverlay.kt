/*
 * Draws the content at full size, with a loading bar that expands upward and fades in from the
 * bottom edge while visible is true. The bar writes its measured height into remembered state. The
 * content gets that much bottom padding while the bar shows, so the bar does not cover the end of
 * the content. The label text comes from the app's translation bundle.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext

@Composable
fun LoadingOverlay(
    context: ViewContext,
    visible: Boolean,
    content : @Composable () -> Unit
) {
    val density = LocalDensity.current
    // Height of the bar in pixels, as last reported by onPlaced. It keeps its last value once the
    // bar hides. That is harmless because the padding only uses it while visible is true.
    var topHeight by remember { mutableIntStateOf(0) }
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Keep the content clear of the overlay while it is shown
        Box(modifier = Modifier.padding(bottom = if (visible) with (density) { topHeight.toDp() } else 0.dp)) {
            content()
        }
        // Aligned to the bottom of the outer box and declared after the content, so it is drawn on
        // top of the content.
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier.align(Alignment.BottomCenter).onPlaced { topHeight = it.size.height },
            enter = expandVertically(expandFrom = Alignment.Bottom) + fadeIn(),
            exit = shrinkVertically(shrinkTowards = Alignment.Bottom) + fadeOut()
        ) {
            // Slightly elevated surface colour with only the top corners rounded, since the bar
            // rests on the bottom edge.
            Box(modifier = Modifier.fillMaxWidth()
                .background(MaterialTheme.colorScheme.surfaceColorAtElevation(1.dp), RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .padding(horizontal = 16.dp, vertical = 12.dp)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        strokeWidth = 2.dp
                    )
                    Text(
                        text = context.app.getTranslation().bundle.getString("Loading"),
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
        }
    }
}

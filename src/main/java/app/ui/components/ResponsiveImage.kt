/*
 * Shows a header image cropped to a height that depends on orientation, with a gradient bar at its
 * bottom that holds bold headline content and an options button. The options slot receives the
 * current expanded flag and a toggle, both kept in local remembered state, so the caller draws its
 * own menu from them.
 */
package app.ui.components

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

@Composable
fun ResponsiveImage(image: Painter, options: @Composable (Boolean, () -> Unit) -> Unit,
                    content: @Composable () -> Unit) {
    val horizontalPadding = 20.dp
    BoxWithConstraints {
        // Landscape takes 70% of the available height and any other orientation 25%; with a
        // maxHeight of 800dp that gives 560dp or 200dp.
        val height = if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            0.7f * this.maxHeight
        } else {
            0.25f * this.maxHeight
        }

        // Crop fills the full width at that height and cuts off whatever spills over, without
        // distorting the image.
        Image(
            painter = image,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            contentScale = ContentScale.Crop
        )

            // Gradient
            Row(
                Modifier
                    .background(brush = Brush.verticalGradient(
                        0f to Color.Transparent,
                        1f to MaterialTheme.colorScheme.background.copy(alpha = 0.7f)
                    ))
                    .align(Alignment.BottomStart)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Bottom
            ) {
                // Content
                Box(
                    Modifier
                        .padding(start = horizontalPadding, top = 32.dp, end = horizontalPadding, bottom = 12.dp)
                        .weight(1f)
                ) {
                    // Content in the left box defaults to a bold small headline style, and its
                    // weight lets it take the width the options box leaves.
                    ProvideTextStyle(MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold)) {
                        content()
                    }
                }
                Box(Modifier.padding(4.dp)) {
                    // Remembered state survives recomposition, so the flag holds between taps; it
                    // resets when the composable leaves the composition.
                    var expanded by remember { mutableStateOf(false) }
                    IconButton(onClick = { expanded = !expanded }) {
                        // A tap on the button and the toggle given to options flip the same flag,
                        // so either one can open or close the menu.
                        options(expanded) { expanded = !expanded }
                    }
                }
            }
        }
}

/*
 * Shows a tappable setting row whose tap toggles a titled sheet for choosing a float with a
 * slider. While open, the sheet holds the optional description, a slider bound to a local working
 * value, a reset button only when onDismiss is given, and a save button whose action is the only
 * holder of onChange.
 */
package ui.dialog

import androidx.compose.ui.graphics.Color
import androidx.compose.material3.TextButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.ui.components.SliderWithLabel
import app.ui.components.ResetButtonContent
import app.ui.components.showTitledSheet

@Composable
fun sliderDialog(
    context: ViewContext,
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    description: (@Composable () -> Unit)? = null,
    label: @Composable (Float) -> Unit,
    initialValue: Float,
    range: ClosedFloatingPointRange<Float>,
    transform: (Float) -> Float = FloatIdentity,
    onChange: (Float) -> Unit,
    onDismiss: (() -> Unit)? = null
) {
    val isVisible = remember { mutableStateOf(false) }
    // Remembered once, so the card gets the same lambda on every recomposition.
    val toggleVisibility = remember { { isVisible.value = !isVisible.value } }

    Card(
        onClick = toggleVisibility,
        colors = CardDefaults.cardColors(containerColor = Color.Transparent, disabledContainerColor = Color.Transparent)
    ) {
        // The row shows label(initialValue), so it changes only when the caller passes a new
        // initialValue, not while the slider moves.
        ListItem(
            headlineContent = title,
            supportingContent = { label(initialValue) },
            leadingContent = icon,
            colors = listItemColors()
        )
    }
    if (isVisible.value) {
        // Remembered inside the visibility branch, so it is dropped when the sheet closes and
        // starts again from initialValue on the next open.
        val currentValue = remember { mutableFloatStateOf(initialValue) }
        // The setter is rebuilt whenever transform changes, so a new transform takes effect
        // without reopening the sheet.
        val sliderContent: @Composable () -> Unit = {
            val setter = remember(transform) { FloatTransformSetter(transform, currentValue) }
            // The description, when given, sits above the slider.
            Column {
                description?.let { Box(Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp)) { it() } }
                SliderWithLabel(
                    value = currentValue.floatValue,
                    onChange = setter,
                    range = range,
                    label = label,
                    modifier = Modifier.padding(top = 16.dp)
                )
            }
        }

        val bottomContent: @Composable RowScope.() -> Unit = {
            if (onDismiss != null) {
                // Keyed on onDismiss, so a new callback replaces the remembered action.
                val dismissAction = remember(onDismiss) { DismissDialogAction(onDismiss, isVisible) }
                TextButton(
                    onClick = dismissAction,
                    content = { ResetButtonContent(context)(this) }
                )
            }

            val saveAction = remember(onChange) { ApplyValueAction(onChange, currentValue, isVisible) }
            TextButton(
                onClick = saveAction,
                content = { ButtonLabel(context)(this) }
            )
        }

        // Dismissing the sheet from outside only hides it, and onChange is not called here.
        val dismissAction = remember { { isVisible.value = false } }

        showTitledSheet(
            title = title,
            content = sliderContent,
            actions = bottomContent,
            onDismissRequest = dismissAction
        )
    }
}

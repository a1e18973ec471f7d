package ui.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.ui.components.SliderWithLabel
import app.ui.components.showTitledSheet

@Composable
fun sliderDialog(
    context: ViewContext,
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    label: @Composable (Float) -> Unit,
    initialValue: Float,
    range: ClosedFloatingPointRange<Float>,
    transform: (Float) -> Float = FloatIdentity,
    onChange: (Float) -> Unit,
    onDismiss: (() -> Unit)? = null
) {
    val isVisible = remember { mutableStateOf(false) }
    // Toggles, so tapping the card while the sheet is open hides it again.
    val toggleVisibility = remember { { isVisible.value = !isVisible.value } }

    S.z_2(
        onClick = toggleVisibility,
        colors = S.v_2.a(containerColor = o0.v_2.g, disabledContainerColor = o0.v_2.g)
    ) {
        // The card always shows initialValue, not the unsaved slider value.
        S.m0_2(
            headlineContent = title,
            supportingContent = { label(initialValue) },
            leadingContent = icon,
            colors = listItemColors()
        )
    }
    if (isVisible.value) {
        // Remembered inside the visible branch, so hiding discards edits and reopening starts from
        // initialValue.
        val currentValue = remember { mutableFloatStateOf(initialValue) }
        // The setter is recreated only when a different transform is passed.
        val sliderContent: @Composable () -> Unit = {
            val setter = remember(transform) { FloatTransformSetter(transform, currentValue) }
            SliderWithLabel(
                value = currentValue.floatValue,
                onValueChange = setter,
                range = range,
                format = label,
                modifier = T0.e_2.H(Modifier.padding(top = 16.dp), T0.e_2.C())
            )
        }

        val bottomContent: @Composable B.u0_2.() -> Unit = {
            if (onDismiss != null) {
                val dismissAction = remember(onDismiss) { DismissAction(onDismiss, isVisible) }
                S.s_2(
                    onClick = dismissAction,
                    content = { TextButtonContent(context) }
                )
            }

            val saveAction = remember(onChange) { ApplyValueAction(onChange, currentValue, isVisible) }
            S.s_2(
                onClick = saveAction,
                content = { ButtonLabel(context) }
            )
        }

        // Dismissing the sheet itself only hides it, calling neither onDismiss nor onChange.
        val dismissAction = remember { { isVisible.value = false } }

        showTitledSheet(
            title = title,
            content = sliderContent,
            bottomContent = bottomContent,
            onDismiss = dismissAction
        )
    }
}

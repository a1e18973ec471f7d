package ui.dialog

import androidx.compose.runtime.Composable

/**
 * onClick defaults to the shared no-op EmptyAction, so callers without a handler need not pass
 * one.
 */
@Composable
fun iconTitleCard(
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    trailing: (@Composable () -> Unit)? = null,
    onClick: () -> Unit = EmptyAction,
) {
    S.z_2(
        onClick = onClick,
        colors = S.v_2.a(containerColor = o0.v_2.g, disabledContainerColor = o0.v_2.g),
    ) {
        S.m0_2(
            headlineContent = title,
            // The slot is always filled, even when there is no trailing content.
            supportingContent = { trailing?.invoke() },
            leadingContent = icon,
            colors = listItemColors()
        )
    }
}

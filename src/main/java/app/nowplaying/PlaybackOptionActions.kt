/*
 * Builds the lambdas the speed and pitch dialogs run, each calling setSpeed or setPitch on the
 * player hook with the persist flag.
 */
package app.nowplaying

import androidx.compose.runtime.MutableState
import app.navigation.ViewContext

// The speed and pitch dialogs' actions; persist is the "persist until queue end" box.

internal fun speedSliderAction(context: ViewContext, persist: MutableState<Boolean>): (Float) -> Unit =
    { context.app.player.playerHook.setSpeed(it, persist.value) }

/**
 * The preset value is fixed when the lambda is built, but persist is read at click time, so
 * ticking the box before tapping a preset counts.
 */
internal fun speedPresetAction(context: ViewContext, value: Float, persist: MutableState<Boolean>): () -> Unit =
    { context.app.player.playerHook.setSpeed(value, persist.value) }

/**
 * Stores the new flag first, then reapplies the value given when the lambda was built, not a later
 * slider position.
 */
internal fun speedPersistAction(context: ViewContext, value: Float, persist: MutableState<Boolean>): (Boolean) -> Unit = {
    persist.value = it
    context.app.player.playerHook.setSpeed(value, it)
}

/** Reset: back to normal speed, then the dialog closes. */
internal fun speedResetAction(persist: MutableState<Boolean>, context: ViewContext, onDismiss: () -> Unit): () -> Unit = {
    context.app.player.playerHook.setSpeed(1f, persist.value)
    onDismiss()
}

/**
 * The pitch actions below mirror the speed ones above, with the same capture and click-time reads.
 */
internal fun pitchSliderAction(context: ViewContext, persist: MutableState<Boolean>): (Float) -> Unit =
    { context.app.player.playerHook.setPitch(it, persist.value) }

internal fun pitchPresetAction(context: ViewContext, value: Float, persist: MutableState<Boolean>): () -> Unit =
    { context.app.player.playerHook.setPitch(value, persist.value) }

internal fun pitchPersistAction(context: ViewContext, value: Float, persist: MutableState<Boolean>): (Boolean) -> Unit = {
    persist.value = it
    context.app.player.playerHook.setPitch(value, it)
}

/** Reset: back to normal pitch, then the dialog closes. */
internal fun pitchResetAction(persist: MutableState<Boolean>, context: ViewContext, onDismiss: () -> Unit): () -> Unit = {
    context.app.player.playerHook.setPitch(1f, persist.value)
    onDismiss()
}

package app.compose

import V.y1_2
import androidx.lifecycle.LifecycleOwner

/**
 * Owns composition locals for Lifecycle related states.
 */
object LifecycleLocals {
  /**
   * The LifecycleOwner in the composition.
   */
  val LocalLifecycleOwner: V.y1_2<LifecycleOwner> = y1_2 { error("CompositionLocal LocalLifecycleOwner not present") }
}

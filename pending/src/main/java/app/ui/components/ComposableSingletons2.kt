package app.ui.components

import P.k_2
import S.i0_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletons2 {

    /**
     * Kept in an object so one lambda instance is reused on every composition.
     */
    val contentLambda: @Composable () -> Unit = {
        i0_2.b(k_2.a(), null, Modifier.padding(12.dp))
    }

}

package app.ui.components

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable

/** The top of a bottom sheet: its drag handle. */
@OptIn(ExperimentalMaterial3Api::class)
object SheetContent {
    @Composable
    fun show(state: SheetState) {
        BottomSheetDefaults.DragHandle()
    }
}

package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Column with a title row, a divider, the main content and an optional row of buttons.
 */
@Composable
fun DialogScaffold(
  headerSlot: (@Composable () -> Unit)?,
  actionsSlot: (@Composable RowScope.() -> Unit)?,
  titleStartSlot: (@Composable () -> Unit)?,
  titleEndSlot: (@Composable () -> Unit)?,
  titleSlot: @Composable () -> Unit,
  weight: Float?,
  contentSlot: @Composable () -> Unit,
  compact: Boolean
) {
  // The title row sits between two fixed 12dp gaps, so it always adds 24dp of height above the
  // divider.
  Column {
    Spacer(modifier = Modifier.height(12.dp))

    Row(verticalAlignment = Alignment.CenterVertically) {
      // titleStartSlot and titleEndSlot keep their own widths. The weight(1f) title box takes what is
      // left, so the title centres between them.
      titleStartSlot?.invoke()

      // Title
      Box(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp).weight(1f),
        contentAlignment = Alignment.Center,
      ) {
        // Text in titleSlot without its own style comes out bold titleLarge.
        ProvideTextStyle(MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)) {
          titleSlot()
        }
      }

      titleEndSlot?.invoke()
    }

    Spacer(modifier = Modifier.height(12.dp))

    HorizontalDivider()

    // headerSlot has no weight, so Column measures it before the weighted box and it keeps its
    // full height.
    headerSlot?.invoke()

    // Takes the given weight, or only the space it needs if none is given
    Box(modifier = if (weight != null) Modifier.weight(weight) else Modifier.weight(1f, fill = false)) {
      contentSlot()
    }

    // Button row, with extra gaps unless in compact mode
    if (actionsSlot != null) {
      // Compact mode drops both 8dp gaps, so the button row takes 16dp less height.
      if (!compact) {
        Spacer(modifier = Modifier.height(8.dp))
      }
      Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.End,
      ) {
        actionsSlot()
      }
      if (!compact) {
        Spacer(modifier = Modifier.height(8.dp))
      }
    }
  }
}

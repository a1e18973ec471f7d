/*
 * Sizes a dialog surface against the screen height and hands its slots to DialogScaffold. Body and
 * footer fill the title's start and end slots.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * Shows a rounded dialog closed through onDismissRequest; fraction both sizes the sheet and is
 * passed to DialogScaffold as weight.
 */
@Composable

fun showTitledSheet(

	title: @Composable () -> Unit,

	header: (@Composable () -> Unit)? = null,

	body: (@Composable () -> Unit)? = null,

	footer: (@Composable () -> Unit)? = null,

	content: @Composable () -> Unit,

	actions: (@Composable RowScope.() -> Unit)? = null,

	fraction: Float? = null,

	compact: Boolean = false,

	onDismissRequest: () -> Unit,

) {

	val configuration = LocalConfiguration.current

	// Holds 90% of the screen height in dp. On an 800 dp screen that is 720, so a fraction of 0.5
	// fixes the surface at 360 dp, and with no fraction the surface is capped at 720 dp.
	val halfScreenHeight = configuration.screenHeightDp * 0.9f



	Dialog(onDismissRequest = onDismissRequest) {

		// A given fraction fixes the height, otherwise it is only capped.
		Surface(

			modifier = if (fraction != null) Modifier.height((fraction * halfScreenHeight).dp)
				else Modifier.heightIn(max = halfScreenHeight.dp),

			shape = RoundedCornerShape(8)

		) {

			// The fraction is passed on unchanged as the weight, so DialogScaffold gets null when
			// no fraction is given. The compact flag is also passed through.
			DialogScaffold(

				titleSlot = title,

				titleStartSlot = body,

				titleEndSlot = footer,

				contentSlot = content,

				headerSlot = header,

				actionsSlot = actions,

				weight = fraction,

				compact = compact

			)

		}

	}

}

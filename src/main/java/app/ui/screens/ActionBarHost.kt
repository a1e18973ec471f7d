package app.ui.screens

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.ui.screens.DownloadManagerComposables.iconLambda

internal class ActionBarHost(private val host: ViewContext) {

	@Composable
	operator fun invoke() {

		// The icon button's tap runs RefreshAction with this host.
		IconButton(onClick = RefreshAction(host), content = iconLambda)
	}
}

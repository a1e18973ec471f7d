package app.ui.screens

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.ui.screens.DownloadManagerComposables.backIconLambda

internal class PopBackButton(private val host: ViewContext) {

	@Composable
	operator fun invoke() {

		// The icon button's tap runs NavigateBackAction with this host.
		IconButton(onClick = NavigateBackAction(host), content = backIconLambda)
	}
}

package Q5

import N5.ViewContext
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Composable lambda object that shows the translated header label as text.
 */
internal class HeaderTextLambda(private val context: ViewContext) :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        Text(context.app.getTranslation().headerLabel())
    }
}

/*
 * Renders a full-screen error page: white text on a red background, a large centred face, a fixed
 * headline, then the error message and the raw stack trace. The column scrolls vertically, so long
 * traces stay reachable.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ErrorMessage(
  message: String,
  stackTrace: String,
) {
  // Padding comes after verticalScroll, so it sits inside the scrolling content.
  Column(
    modifier = Modifier
      .background(Color.Red, RectangleShape)
      .fillMaxSize()
      .verticalScroll(rememberScrollState())
      .padding(20.dp),
    verticalArrangement = Arrangement.Center,
  ) {
    val textStyle = TextStyle(color = Color.White)
    // Bold variant of the base white style, used by the face, headline and message.
    val boldStyle = textStyle.copy(fontWeight = FontWeight.Bold)
    // Makes white the default text colour, so the stack trace, which sets no style, is white too.
    ProvideTextStyle(textStyle) {
      Text(
        text = ":(",
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = boldStyle.copy(fontSize = 40.sp),
      )
      Spacer(modifier = Modifier.height(20.dp))
      Text(
        text = "Something went horribly wrong!",
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = boldStyle,
      )
      Spacer(modifier = Modifier.height(20.dp))
      // Bold here sets the message apart from the plain trace below it.
      Text(text = "Error: $message", style = boldStyle)
      Text(text = stackTrace)
    }
  }
}

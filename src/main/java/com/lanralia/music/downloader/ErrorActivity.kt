/*
 * Compose screen that renders the error message and stack trace passed as intent extras; a missing
 * extra is shown as empty text.
 */
package com.lanralia.music.downloader

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.ui.components.ErrorMessage

/**
 * Shows the message and stack trace that UncaughtHandler hands over.
 */
class ErrorActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ErrorMessage(intent.getStringExtra("error_message").orEmpty(), intent.getStringExtra("error_stack_trace").orEmpty()) }
    }
}

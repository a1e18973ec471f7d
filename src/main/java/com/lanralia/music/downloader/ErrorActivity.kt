package com.lanralia.music.downloader

import android.app.Activity
import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView

/**
 * Shows the message and stack trace that UncaughtHandler hands over.
 */
class ErrorActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = TextView(this)
        text.setPadding(32, 32, 32, 32)
        text.setTextIsSelectable(true)
        text.text = intent.getStringExtra("error_message") + "\n\n" + intent.getStringExtra("error_stack_trace")
        setContentView(ScrollView(this).apply { addView(text) })
    }
}

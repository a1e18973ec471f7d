package com.lanralia.music.downloader.databinding

import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of layout activity_web_view_ad: the views WebViewAdActivity looks up and uses.
 */
class ActivityWebViewAdBinding(
    private val rootView: ConstraintLayout,
    val closeButton: ImageButton,
    val textView: TextView,
    val webView: WebView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

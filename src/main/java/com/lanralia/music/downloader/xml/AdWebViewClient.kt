package com.lanralia.music.downloader.xml

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlin.jvm.internal.Ref

class AdWebViewClient(
    private val adDomain: Ref.ObjectRef<String>,
    private val activity: WebViewAdActivity
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url.contains(adDomain.element.toString())) {
            view.loadUrl(url)
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivity(intent)
        }

        return true
    }
}

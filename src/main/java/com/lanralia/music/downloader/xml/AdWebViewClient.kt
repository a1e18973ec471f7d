package com.lanralia.music.downloader.xml

import android.content.ActivityNotFoundException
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
        // Only a page of the ad's own site (same scheme, host and port) stays in the WebView.
        val ad = Uri.parse(adDomain.element.toString())
        if (ad.authority != null && Uri.parse(url).let { it.scheme == ad.scheme && it.authority == ad.authority }) {
            view.loadUrl(url)
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // A link that no installed app opens is dropped.
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }

        return true
    }
}

/*
 * Holds configuration strings; enable_custom_ad defaults to 0 when it is omitted.
 */
package com.lanralia.music.downloader.viewmodels.models

data class Lanralia(
    val v: String,
    val v_name: String,
    val message: String,
    val ad_domain: String,
    val enable_custom_ad: Int = 0

)

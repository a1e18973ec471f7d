package app.painter

import android.os.Handler
import android.os.Looper

// Handler on the main looper, created on first use
val mainHandler = lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

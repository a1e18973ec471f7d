package app.painter

import A0.M_2

import android.os.Handler
import android.os.Looper

// Handler on the main looper, created on first use
val mainHandler = M_2.r { Handler(Looper.getMainLooper()) }

package app.ui.components

import N.b_2
import P.G_2
import P.V_2
import P.Y_2
import P.b0_2
import P.o0_2
import S.L_2
import S.i0_2
import androidx.compose.foundation.layout.g_2
import h0.h_2
import o0.Z_2
import o0.v_2
import androidx.compose.runtime.Composable

/**
 * Each lambda is created once with the object and shared by every caller, so all uses reuse the
 * same instance.
 */
object ComposableSingletons4 {

    val placeholderLambda: @Composable () -> Unit = {}

    /**
     * Only this lambda passes extra arguments: a modifier built from h_2 with 24, and a value read
     * from the current L_2.a_5.
     */
    val paddedIconLambda: @Composable () -> Unit = {

        i0_2.b(
            G_2.a(),
            null,
            g_2.k(h_2, 24),
            L_2.a_5.current.a
        )
    }

    val gridIconLambda: @Composable () -> Unit = {

        i0_2.b(G_2.a(), null)
    }

    val menuIconLambda: @Composable () -> Unit = {

        i0_2.b(N.c_2.a(), null)
    }

    val searchIconLambda: @Composable () -> Unit = {

        i0_2.b(N.c_2.a(), null)
    }

    val playIconLambda: @Composable () -> Unit = {

        i0_2.b(b_2.a(), null)
    }

    val homeIconLambda: @Composable () -> Unit = {

        i0_2.b(b0_2.a(), null)
    }

    val favoriteIconLambda: @Composable () -> Unit = {

        i0_2.b(b0_2.a(), null)
    }

    val listIconLambda: @Composable () -> Unit = {

        i0_2.b(P.d_2.a(), null)
    }

    /**
     * The builder runs only while o0_2.a is null; once it is set, later calls skip straight to
     * drawing the stored icon.
     */
    val shareIconLambda: @Composable () -> Unit = {

        // The share icon is built once and cached for later use
        val icon = o0_2.a ?: u0.d_2.a_2(
            "Filled.Share",
            24.0f,
            24.0f,
            24.0f,
            24.0f,
            autoMirror = false
        ).apply {

            // One solid brush fills the whole outline.
            val solidColorBrush = Z_2(v_2.b)
            val pathBuilder = P.c_2.c(18.0f, 16.08f)

            pathBuilder.d(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
            pathBuilder.g(8.91f, 12.7f)
            pathBuilder.d(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
            pathBuilder.k(-0.04f, -0.47f, -0.09f, -0.7f)
            pathBuilder.h(7.05f, -4.11f)
            pathBuilder.d(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
            pathBuilder.d(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
            pathBuilder.k(-1.34f, -3.0f, -3.0f, -3.0f)
            pathBuilder.k(-3.0f, 1.34f, -3.0f, 3.0f)
            pathBuilder.d(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
            pathBuilder.g(8.04f, 9.81f)
            pathBuilder.c(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
            pathBuilder.d(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
            pathBuilder.k(1.34f, 3.0f, 3.0f, 3.0f)
            pathBuilder.d(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
            pathBuilder.h(7.12f, 4.16f)
            pathBuilder.d(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
            pathBuilder.d(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
            pathBuilder.d(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f)
            pathBuilder.k(-1.31f, -2.92f, -2.92f, -2.92f)
            // Ends the outline, which must be finished before its nodes are added with the brush
            // below.
            pathBuilder.b()

            // Adds the finished path to the builder being configured here, not to a new one.
            u0.d_2.a_2.a(
                this,
                pathBuilder.a,
                solidColorBrush
            )

        }.b().also { o0_2.a = it }

        i0_2.b(icon, null)
    }

    val appIconLambda: @Composable () -> Unit = {

        i0_2.b(V_2.a(), null)
    }
}

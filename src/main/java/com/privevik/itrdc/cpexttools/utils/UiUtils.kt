/*
 * Converts dp values to pixels by multiplying by the display density of the context's resources,
 * either rounded to an Int or left as a Float.
 */
package com.privevik.itrdc.cpexttools.utils

import android.content.Context
import kotlin.math.roundToInt

object UiUtils {
    @JvmStatic
    fun dpToPx(dp: Float, ctx: Context): Int {
        // At density 1.5, 13.5dp gives 20.25, which rounds to 20.
        return (ctx.resources.displayMetrics.density * dp).roundToInt()
    }

    @JvmStatic
    fun dpToPxF(dp: Float, ctx: Context): Float {
        return ctx.resources.displayMetrics.density * dp
    }
}

package com.talledor.planner.adapter

import android.content.res.Resources

/** Density-independent pixels to pixels on this display, e.g. 10 dp is 30 px at density 3. */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/** Pixels to density-independent pixels on this display, e.g. 30 px is 10 dp at density 3. */
fun Int.pxToDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

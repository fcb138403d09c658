/*
 * Steps the fragment's count up by one every 100 ms until it reaches 50, shows it as a percent,
 * sets the background height to onePercent times count, then clears the handler.
 */
package com.talledor.together

import android.os.Handler

class ChartPercentRunnable(
    var fragment: TogetherProfileSelectFragment,
    var handler: Handler
) : Runnable {

    override fun run() {
        if (fragment.count <= 49) {
            fragment.count++
            fragment.tv_percentage.text = "${fragment.count}%"
            val height = fragment.onePercent * fragment.count
            val layoutParam = fragment.img_background.layoutParams
            layoutParam.height = height
            handler.postDelayed(this, 100)
        } else {
            handler.removeCallbacksAndMessages(null)
        }

    }

}

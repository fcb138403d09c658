/*
 * Every 100 ms raises the fragment's count by one until it reaches 100, shows it as a percent, and
 * reapplies the background's layout params with height onePercent times count, then clears the
 * handler.
 */
package com.talledor.together

import android.os.Handler

class SecondPercentRunnable(
    var fragment: TogetherProfileSelectFragment,
    var handler: Handler
) : Runnable {
    override fun run() {

        if (fragment.count <= 99) {
            fragment.count++
            fragment.tv_percentage.text = "${fragment.count}%"
            val height = fragment.onePercent * fragment.count
            val layoutParam = fragment.img_background.getLayoutParams()
            layoutParam.height = height
            fragment.img_background.setLayoutParams(layoutParam)
            handler.postDelayed(this, 100)
        } else {
            handler.removeCallbacksAndMessages(null)
        }
    }
}

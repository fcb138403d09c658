/*
 * Playback callback contract: playAudio takes a media Uri plus play-button and thumbnail image
 * views, while the other methods handle pause, stop, reset and mute.
 */
package com.talledor.subscription.listener

import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView

interface PlayerListener {
    fun playAudio(url: Uri, videoPlay: AppCompatImageView, imgThumpnail: AppCompatImageView)
    fun pauseAudio()
    fun stopAudio()
    fun resetPlayer()
    fun muteAudio(audioMute: AppCompatImageView)
}

/*
 * Contract for a host that plays, mutes, pauses, stops and resets ritual audio from a URI and
 * updates the given image views. One playAudio overload also reports status through
 * IPlayerStateCallback.
 */
package com.talledor.rituals.listener

import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView

interface RitualAudioListener {
    fun playAudio(url: Uri,videoPlay: AppCompatImageView)
    fun playAudio(
        url: Uri,
        videoPlay:AppCompatImageView,
        playerStatus:IPlayerStateCallback
    )
    fun muteAudio(audioMute:AppCompatImageView)
    fun pauseAudio()
    fun stopAudio()
    fun resetPlayer()
}

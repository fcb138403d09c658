// Stand-in for ExoPlayer 2.9-2.11's SimpleExoPlayer: it goes through the player states but decodes and plays nothing.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * With no decoder, a source's length is what it declares: a clipped source lasts its clip, any
 * other counts as zero long. So a prepared player turns ready, and while it plays it ends after
 * that length, unless it repeats.
 */
public class SimpleExoPlayer implements ExoPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable becomeReady = () -> changeState(STATE_READY);
    private final Runnable reachEnd = () -> changeState(STATE_ENDED);
    private MediaSource source;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private boolean released;

    SimpleExoPlayer() {
    }

    @Override
    public void addListener(Player.EventListener listener) {
        if (!released) listeners.add(listener);
    }

    @Override
    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    @Override
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        // resetPosition and resetState are ignored here, unlike the library: each prepare starts
        // over from buffering.
        if (released) throw new IllegalStateException("The player has been released");
        handler.removeCallbacks(becomeReady);
        handler.removeCallbacks(reachEnd);
        source = mediaSource;
        changeState(STATE_BUFFERING);
        handler.post(becomeReady);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        if (!playWhenReady) handler.removeCallbacks(reachEnd);
        for (Player.EventListener listener : listeners) listener.onPlayerStateChanged(playWhenReady, playbackState);
        scheduleEnd();
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        if (this.repeatMode == repeatMode) return;
        this.repeatMode = repeatMode;
        for (Player.EventListener listener : listeners) listener.onRepeatModeChanged(repeatMode);
        if (repeatMode != REPEAT_MODE_OFF) handler.removeCallbacks(reachEnd);
        scheduleEnd();
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    @Override
    public void stop() {
        handler.removeCallbacks(becomeReady);
        handler.removeCallbacks(reachEnd);
        source = null;
        changeState(STATE_IDLE);
    }

    @Override
    public void release() {
        handler.removeCallbacks(becomeReady);
        handler.removeCallbacks(reachEnd);
        listeners.clear();
        source = null;
        playbackState = STATE_IDLE;
        released = true;
    }

    private void changeState(int state) {
        if (released || playbackState == state) return;
        playbackState = state;
        for (Player.EventListener listener : listeners) listener.onPlayerStateChanged(playWhenReady, state);
        scheduleEnd();
    }

    private void scheduleEnd() {
        if (playbackState == STATE_READY && playWhenReady && repeatMode == REPEAT_MODE_OFF && source != null) {
            handler.removeCallbacks(reachEnd);
            // The full length is waited again after a pause, so resuming does not continue from an
            // earlier position as a real player does.
            handler.postDelayed(reachEnd, source.getDurationUs() / 1000);
        }
    }
}

// Stand-in for ExoPlayer 2.9-2.11's playback speed and pitch.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}

// Stand-in for ExoPlayer 2.9-2.11's playback error.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
}

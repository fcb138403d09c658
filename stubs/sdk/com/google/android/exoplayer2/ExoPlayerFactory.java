// Stand-in for ExoPlayer 2.9-2.11's ExoPlayerFactory.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector, LoadControl loadControl) {
        // All three arguments are ignored, while the library builds the player from them.
        return new SimpleExoPlayer();
    }
}

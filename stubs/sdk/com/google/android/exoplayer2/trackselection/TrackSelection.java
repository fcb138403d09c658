// Stand-in for ExoPlayer 2.9-2.11's TrackSelection and its factory.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory {
    }
}

// Stand-in for ExoPlayer 2.9-2.11's TrackSelectionArray: the chosen track per renderer.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}

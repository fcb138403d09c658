// Stand-in for ExoPlayer 2.9-2.11's TrackSelector: chooses the tracks a player renders.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}

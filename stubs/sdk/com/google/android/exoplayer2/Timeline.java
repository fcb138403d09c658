// Stand-in for ExoPlayer 2.9-2.11's Timeline: the structure of the media being played.
package com.google.android.exoplayer2;

public abstract class Timeline {
}

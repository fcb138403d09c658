// Stand-in for ExoPlayer 2.9-2.11's MediaSource: the media a player is prepared with.
package com.google.android.exoplayer2.source;

public interface MediaSource {
    /** The length the source declares, in microseconds; 0 when it can't be known without decoding. */
    long getDurationUs();
}

// Stand-in for ExoPlayer 2.9-2.11's ClippingMediaSource: the part of another source between two positions.
package com.google.android.exoplayer2.source;

public final class ClippingMediaSource implements MediaSource {
    private final MediaSource source;
    private final long startUs;
    private final long endUs;

    public ClippingMediaSource(MediaSource source, long startPositionUs, long endPositionUs) {
        // This throws for C.TIME_END_OF_SOURCE, which the library accepts as the end of the
        // source.
        if (endPositionUs < startPositionUs) throw new IllegalArgumentException("The clip ends before it starts");
        this.source = source;
        this.startUs = startPositionUs;
        this.endUs = endPositionUs;
    }

    @Override
    public long getDurationUs() {
        return endUs - startUs;
    }
}

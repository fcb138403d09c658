// Stand-in for ExoPlayer 2.9-2.11's BandwidthMeter: estimates the network bitrate.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}

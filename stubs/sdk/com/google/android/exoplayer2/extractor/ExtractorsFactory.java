// Stand-in for ExoPlayer 2.9-2.11's ExtractorsFactory: makes the container parsers for a media file.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}

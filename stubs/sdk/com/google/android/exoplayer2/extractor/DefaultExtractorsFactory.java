// Stand-in for ExoPlayer 2.9-2.11's default container parsers.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
}

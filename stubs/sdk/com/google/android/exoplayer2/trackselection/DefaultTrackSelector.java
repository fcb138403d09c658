// Stand-in for ExoPlayer 2.9-2.11's DefaultTrackSelector.
package com.google.android.exoplayer2.trackselection;

/**
 * Only stores the factory and selects no tracks.
 */
public class DefaultTrackSelector extends TrackSelector {
    private final TrackSelection.Factory adaptiveTrackSelectionFactory;

    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
        this.adaptiveTrackSelectionFactory = adaptiveTrackSelectionFactory;
    }
}

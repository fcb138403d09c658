// Stand-in for BubbleShowCase's sequence: the coach marks to show one after another.
package com.elconfidencial.bubbleshowcase;

import java.util.ArrayList;
import java.util.List;

public class BubbleShowCaseSequence {
    private final List<BubbleShowCaseBuilder> showCases = new ArrayList<>();

    public BubbleShowCaseSequence addShowCases(List<BubbleShowCaseBuilder> builders) {
        if (builders != null) showCases.addAll(builders);
        return this;
    }
}

// Stand-in for org.zakariya.stickyheaders: own code, only what the app calls.
package org.zakariya.stickyheaders;

import androidx.recyclerview.widget.LinearLayoutManager;

/** Vertical list layout for a SectioningAdapter; headers scroll with their items (they do not stick). */
public class StickyHeaderLayoutManager extends LinearLayoutManager {
    /**
     * The real class pins the current header at top.
     */
    public StickyHeaderLayoutManager() {
        // LinearLayoutManager only reads orientation and direction here, not the context.
        super(null);
    }
}

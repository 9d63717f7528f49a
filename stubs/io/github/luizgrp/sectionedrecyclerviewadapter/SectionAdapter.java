// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp, not served): where one section sits in the whole list.
package io.github.luizgrp.sectionedrecyclerviewadapter;

public class SectionAdapter {
    private final SectionedRecyclerViewAdapter adapter;
    private final Section section;

    SectionAdapter(SectionedRecyclerViewAdapter adapter, Section section) {
        this.adapter = adapter;
        this.section = section;
    }

    /** Adapter position of the section's header (its first row). */
    public int getHeaderPosition() {
        return adapter.getSectionPosition(section);
    }
}

// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp, not served): a RecyclerView adapter made of Sections, each under a tag.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Map<String, Section> sections = new LinkedHashMap<>();

    /**
     * The tag is a random UUID, as in the library, but there is no addSection(tag, section),
     * removeSection or getSection(tag) here.
     */
    public String addSection(Section section) {
        String tag = UUID.randomUUID().toString();
        sections.put(tag, section);
        return tag;
    }

    public SectionAdapter getAdapterForSection(String tag) {
        Section s = sections.get(tag);
        if (s == null) throw new IllegalArgumentException("No section with tag " + tag);
        return new SectionAdapter(this, s);
    }

    int getSectionPosition(Section section) {
        int pos = 0;
        for (Section s : sections.values()) {
            if (s == section) return pos;
            pos += s.getSectionItemsTotal();
        }
        return -1;
    }

    /** {section index, item index in the section or -1 for its header} for an adapter position. */
    private int[] locate(int position) {
        int i = 0;
        for (Section s : sections.values()) {
            int n = s.getSectionItemsTotal();
            if (position < n) return new int[]{i, s.hasHeader() ? position - 1 : position};
            position -= n;
            i++;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    private Section section(int index) {
        return new ArrayList<>(sections.values()).get(index);
    }

    @Override
    public int getItemCount() {
        int n = 0;
        for (Section s : sections.values()) n += s.getSectionItemsTotal();
        return n;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        return at[0] * 2 + (at[1] < 0 ? 0 : 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Section s = section(viewType / 2);
        boolean header = viewType % 2 == 0;
        View v = LayoutInflater.from(parent.getContext())
                .inflate(header ? s.params.headerResourceId : s.params.itemResourceId, parent, false);
        return header ? s.getHeaderViewHolder(v) : s.getItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        Section s = section(at[0]);
        if (at[1] < 0) s.onBindHeaderViewHolder(holder);
        else s.onBindItemViewHolder(holder, at[1]);
    }
}

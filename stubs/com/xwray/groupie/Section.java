// Stand-in for Groupie's Section: an optional header, then its children.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Section extends NestedGroup {
    private Group header;
    private final List<Group> children = new ArrayList<>();

    public void setHeader(Group header) {
        if (this.header != null) {
            detach(this.header);
        }
        this.header = header;
        if (header != null) {
            attach(header);
        }
        notifyChanged();
    }

    public void add(Group group) {
        attach(group);
        children.add(group);
        notifyChanged();
    }

    public void remove(Group group) {
        if (children.remove(group)) {
            detach(group);
            notifyChanged();
        }
    }

    /** Drops the children; the header stays. */
    public void clear() {
        for (Group child : children) {
            detach(child);
        }
        children.clear();
        notifyChanged();
    }

    /** Replaces the children with the given groups. */
    public void update(Collection<? extends Group> groups) {
        // Swaps the children with one whole-group change and no diff, where Groupie's
        // Section.update diffs the old and new rows.
        for (Group child : children) {
            detach(child);
        }
        children.clear();
        for (Group group : groups) {
            attach(group);
            children.add(group);
        }
        notifyChanged();
    }

    @Override
    protected List<Group> visibleGroups() {
        List<Group> shown = new ArrayList<>(children.size() + 1);
        if (header != null) {
            shown.add(header);
        }
        shown.addAll(children);
        return shown;
    }
}

// Stand-in for Groupie's ExpandableGroup: a header that shows its children only while expanded.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ExpandableGroup extends NestedGroup {
    private final Group header;
    private final List<Group> children = new ArrayList<>();
    private boolean expanded;

    public ExpandableGroup(Group header, boolean isExpanded) {
        this.header = header;
        this.expanded = isExpanded;
        attach(header);
        if (header instanceof ExpandableItem) {
            ((ExpandableItem) header).setExpandableGroup(this);
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Redraws the whole adapter through notifyChanged, where Groupie's ExpandableGroup reports
     * only the child rows inserted or removed.
     */
    public void onToggleExpanded() {
        expanded = !expanded;
        notifyChanged();
    }

    public void addAll(Collection<? extends Group> groups) {
        for (Group group : groups) {
            attach(group);
            children.add(group);
        }
        if (expanded && !groups.isEmpty()) {
            notifyChanged();
        }
    }

    @Override
    protected List<Group> visibleGroups() {
        List<Group> shown = new ArrayList<>(children.size() + 1);
        shown.add(header);
        if (expanded) {
            shown.addAll(children);
        }
        return shown;
    }
}

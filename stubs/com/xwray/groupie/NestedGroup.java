// Stand-in for Groupie's NestedGroup: a group made of child groups, flattened in order.
package com.xwray.groupie;

import java.util.List;

public abstract class NestedGroup implements Group {
    private GroupDataObserver observer;
    private final GroupDataObserver childObserver = group -> notifyChanged();

    /** The child groups currently shown, in row order. */
    protected abstract List<Group> visibleGroups();

    protected void attach(Group group) {
        group.registerGroupDataObserver(childObserver);
    }

    protected void detach(Group group) {
        group.unregisterGroupDataObserver(childObserver);
    }

    protected void notifyChanged() {
        if (observer != null) {
            observer.onChanged(this);
        }
    }

    /** Row offset of a direct child within this group, or -1 when it is not shown here. */
    public int getPosition(Group group) {
        int offset = 0;
        for (Group child : visibleGroups()) {
            if (child == group) {
                return offset;
            }
            offset += child.getItemCount();
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group child : visibleGroups()) {
            count += child.getItemCount();
        }
        return count;
    }

    @Override
    public Item<?> getItem(int position) {
        int offset = position;
        for (Group child : visibleGroups()) {
            int count = child.getItemCount();
            if (offset < count) {
                return child.getItem(offset);
            }
            offset -= count;
        }
        throw new IndexOutOfBoundsException("No row " + position + " in a group of " + getItemCount());
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
        this.observer = observer;
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver observer) {
        if (this.observer == observer) {
            this.observer = null;
        }
    }
}

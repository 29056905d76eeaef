// Stand-in for Groupie's ExpandableItem: a header item handed the ExpandableGroup it toggles.
package com.xwray.groupie;

public interface ExpandableItem {
    void setExpandableGroup(ExpandableGroup onToggleListener);
}

// Stand-in for Groupie's Group: a run of adapter rows (one item, or a nested group of them).
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item<?> getItem(int position);

    void registerGroupDataObserver(GroupDataObserver observer);

    void unregisterGroupDataObserver(GroupDataObserver observer);
}

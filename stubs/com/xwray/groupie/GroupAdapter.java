// Stand-in for Groupie's GroupAdapter: a RecyclerView adapter that flattens its groups into rows,
// using each item's layout id as the view type and redrawing whenever a group changes.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<Group> groups = new ArrayList<>();
    private final GroupDataObserver observer = group -> notifyDataSetChanged();
    /** The item last asked for its view type, normally the one a new view holder is made for. */
    private Item<?> lastTypeLookup;

    public void add(Group group) {
        group.registerGroupDataObserver(observer);
        groups.add(group);
        notifyDataSetChanged();
    }

    public void remove(Group group) {
        if (groups.remove(group)) {
            group.unregisterGroupDataObserver(observer);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        for (Group group : groups) {
            group.unregisterGroupDataObserver(observer);
        }
        groups.clear();
        notifyDataSetChanged();
    }

    /** First row of a top-level group, or -1 when the group is not in this adapter. */
    public int getAdapterPosition(Group group) {
        int offset = 0;
        for (Group g : groups) {
            if (g == group) {
                return offset;
            }
            offset += g.getItemCount();
        }
        return -1;
    }

    private Item<?> itemAt(int position) {
        int offset = position;
        for (Group group : groups) {
            int count = group.getItemCount();
            if (offset < count) {
                return group.getItem(offset);
            }
            offset -= count;
        }
        throw new IndexOutOfBoundsException("No row " + position + " in an adapter of " + getItemCount());
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        lastTypeLookup = itemAt(position);
        return lastTypeLookup.getLayout();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        Item<?> item = lastTypeLookup;
        if (item == null || item.getLayout() != viewType) {
            item = null;
            for (int i = 0, n = getItemCount(); i < n && item == null; i++) {
                Item<?> candidate = itemAt(i);
                if (candidate.getLayout() == viewType) {
                    item = candidate;
                }
            }
            if (item == null) {
                throw new IllegalStateException("No item with layout " + viewType);
            }
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return (VH) item.createViewHolder(itemView);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, int position) {
        ((Item<VH>) itemAt(position)).bind(holder, position);
    }
}

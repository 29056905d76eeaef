// Stand-in for Groupie's Item: one adapter row, drawn from getLayout() and filled by bind().
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Item<VH extends RecyclerView.ViewHolder> implements Group {
    private GroupDataObserver observer;

    public abstract int getLayout();

    public abstract void bind(VH viewHolder, int position);

    public abstract VH createViewHolder(View itemView);

    /** Asks the adapter holding this item to rebind it. */
    public void notifyChanged() {
        if (observer != null) {
            observer.onChanged(this);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item<?> getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("Item has one row, asked for " + position);
        }
        return this;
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

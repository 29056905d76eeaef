// Stand-in for Groupie's kotlinandroidextensions.GroupieViewHolder: holds an inflated row view.
package com.xwray.groupie.kotlinandroidextensions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    public GroupieViewHolder(View itemView) {
        super(itemView);
    }
}

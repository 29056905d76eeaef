package com.quavivia.v2.presentation.commons.widget.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Creates and binds the rows of one view type of an adapter. */
interface ViewTypeDelegate<VH : RecyclerView.ViewHolder, T> {
    fun onCreateViewHolder(parent: ViewGroup): VH

    fun onBindViewHolder(holder: VH, t: T)
}

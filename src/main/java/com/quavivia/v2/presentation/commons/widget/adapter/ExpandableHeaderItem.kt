package com.quavivia.v2.presentation.commons.widget.adapter

import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.kotlinandroidextensions.Item

/** The header of an expandable group; expGroup is the group it opens and closes. */
abstract class ExpandableHeaderItem : Item(), ExpandableItem {
    protected lateinit var expGroup: ExpandableGroup

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        expGroup = onToggleListener
    }
}

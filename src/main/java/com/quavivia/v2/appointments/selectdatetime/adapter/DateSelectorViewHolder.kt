/*
 * Shows one day in a list of selectable dates. bind parses the item's date string, fills a day
 * label and a date label, and paints the row from item.selected. A tap highlights the row at once
 * and passes its adapter position and item to the OnInteractionListener given with each bind.
 */
package com.quavivia.v2.appointments.selectdatetime.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quavivia.android.core.commons.toUsLocaleDate
import com.quavivia.v2.R
import com.quavivia.v2.appointments.selectdatetime.model.DateItem
import com.quavivia.v2.presentation.commons.util.isToday
import com.quavivia.v2.presentation.commons.util.isTomorrow
import com.quavivia.v2.presentation.commons.util.toDisplayDateDayFormat
import com.quavivia.v2.presentation.commons.util.toDisplayDateMonthDay

class DateSelectorViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.view_date_selector, parent, false)
) {

    private val dateTextView = itemView.findViewById<TextView>(com.quavivia.tp.R.id.dateTextView)
    private val dayTextView = itemView.findViewById<TextView>(R.id.dayTextView)

    fun bind(item: DateItem, listener: OnInteractionListener) {
        val context = dayTextView.context
        // Parsed with the pattern yyyyMMdd: a four-digit year, then a two-digit month and day,
        // with no separators.
        val date = item.date.toUsLocaleDate("yyyyMMdd")
        // Today and tomorrow get labels from resources; every other day shows a formatted day
        // name.
        dayTextView.text = when {
            date.isToday() -> context.getString(R.string.selectDateAndTime_today_label)
            date.isTomorrow() -> context.getString(R.string.selectDateAndTime_tomorrow_label)
            else -> date.toDisplayDateDayFormat()
        }
        dateTextView.text = date.toDisplayDateMonthDay()

        // Both branches set the background and both selected flags, so a recycled row drops the
        // look of the item it showed before.
        if (item.selected) {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.bsro_gray_dark))
            dayTextView.isSelected = true
            dateTextView.isSelected = true
        } else {
            itemView.setBackgroundColor(Color.TRANSPARENT)
            dayTextView.isSelected = false
            dateTextView.isSelected = false
        }

        // The tap changes only this row; another row loses its highlight only when it is bound
        // again with selected false.
        itemView.setOnClickListener {
            itemView.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.bsro_gray_dark
                )
            )
            dayTextView.isSelected = true
            dateTextView.isSelected = true
            listener.onDateSelected(adapterPosition, item)
        }
    }

    interface OnInteractionListener {
        fun onDateSelected(position: Int, item: DateItem)
    }
}

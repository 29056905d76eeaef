/*
 * Binds a miscellaneous service row: an icon, a name, a checkbox, and a comment field shown only
 * while the box is checked. Its inner click listener and text watcher use the delegate's
 * ServicesAdapter listener. Check changes are reported with the item, and comment edits with the
 * row's adapter position. Each holder keeps one watcher and re-attaches it on every bind.
 */
package com.quavivia.v2.appointments.selectservice.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quavivia.v2.R
import com.quavivia.v2.appointments.model.ServiceItem
import com.quavivia.v2.presentation.commons.widget.adapter.ViewTypeDelegate

class MiscellaneousServiceItemDelegate(
    private val listener: ServicesAdapter.OnInteractionListener
) : ViewTypeDelegate<MiscellaneousServiceItemDelegate.ViewHolder, ServiceItem> {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, t: ServiceItem) {
        holder.bind(t)
    }

    inner class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.view_miscellaneous_service_item, parent, false)
    ) {

        private val serviceIcon = itemView.findViewById<ImageView>(R.id.serviceIcon)
        private val serviceNameTextView = itemView.findViewById<TextView>(com.quavivia.tp.R.id.serviceNameTextView)
        internal val serviceCheckbox = itemView.findViewById<CheckedTextView>(R.id.serviceCheckbox)
        private val commentEditText = itemView.findViewById<EditText>(R.id.commentEditText)
        /**
         * Made once per holder, so bind can remove and re-add this same instance.
         */
        private val commentTextWatcher = CommentTextWatcher(this)

        fun bind(item: ServiceItem) {
            serviceIcon.setImageResource(item.iconRes)
            serviceNameTextView.text = item.name

            serviceCheckbox.isChecked = item.selected
            showCommentSection(serviceCheckbox.isChecked)

            // A new click listener on each bind ties the checkbox to the item this recycled row
            // now shows.
            serviceCheckbox.setOnClickListener(CheckboxClickListener(this, item))
            // The holder's one watcher is taken off first, so a rebind does not add another.
            commentEditText.removeTextChangedListener(commentTextWatcher)
            commentEditText.addTextChangedListener(commentTextWatcher)

            // The watcher is attached before this call, so setting the item's own text passes
            // through afterTextChanged and can report that text to the listener during binding.
            commentEditText.setText(item.miscRepairComments)
        }

        internal fun showCommentSection(show: Boolean) {
            commentEditText.visibility = if (show) View.VISIBLE else View.GONE
            // Focus is dropped whether the field is being shown or hidden.
            commentEditText.clearFocus()
        }
    }

    internal inner class CheckboxClickListener(
        private val viewHolder: ViewHolder,
        private val item: ServiceItem
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            with(viewHolder) {
                // toggle changes only the view; item.selected is left as it is, and the new state
                // reaches the model through onServiceChecked.
                serviceCheckbox.toggle()
                showCommentSection(serviceCheckbox.isChecked)
                listener.onServiceChecked(item, serviceCheckbox.isChecked)
            }
        }
    }

    internal inner class CommentTextWatcher(
        private val viewHolder: ViewHolder
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            with(viewHolder) {
                val position = adapterPosition
                // If the holder has no adapter position, the edit is not reported.
                if (position != RecyclerView.NO_POSITION) {
                    // A null Editable is sent as an empty string.
                    listener.onMiscRepairCommentsChanged(position, s?.toString().orEmpty())
                }
            }
        }
    }
}

/*
 * Builds the no-results panel as three bulleted reasons. The first two each contain a tappable
 * substring: one calls onVehicleDetailsClicked and the other calls onEditStoreClicked. The third
 * reason is plain text. Every reason comes from a string resource, is turned into a bullet and is
 * indented by the same pixel offset.
 */
package com.quavivia.v2.tireshopping.ui.tiresresult.adapter.items

import android.text.method.LinkMovementMethod
import android.view.View

import com.quavivia.v2.R
import com.quavivia.v2.presentation.commons.util.convertSubStringToLink
import com.quavivia.v2.presentation.commons.util.convertToBullet
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.view_tire_shopping_error_item.view.reasonOneTextView
import kotlinx.android.synthetic.main.view_tire_shopping_error_item.view.reasonThreeTextView
import kotlinx.android.synthetic.main.view_tire_shopping_error_item.view.reasonTwoTextView

class ErrorResultsItem(
    private val onEditStoreClicked: () -> Unit,
    private val onVehicleDetailsClicked: () -> Unit
) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val resources = viewHolder.itemView.context.resources
        // This offset is the bullet indent shared by all three reasons.
        val bulletArea = resources.getDimensionPixelOffset(R.dimen.spacing_xsmall)

        // Reason One
        val reasonOne = viewHolder.itemView.context
            .getString(R.string.tireShopping_results_no_results_reasonOne_label)
            .convertToBullet(bulletArea)
        // The link text comes from its own resource and is passed together with the label to
        // convertSubStringToLink.
        val reasonOneSubString = viewHolder.itemView.context
            .getString(R.string.tireShopping_results_no_results_reasonOne_clickableSubString)

        val reasonOneCs = reasonOne.convertSubStringToLink(reasonOneSubString, View.OnClickListener {
            onVehicleDetailsClicked()
        })

        viewHolder.itemView.reasonOneTextView.text = reasonOneCs
        // LinkMovementMethod lets the TextView deliver taps to link spans. Without it, the
        // embedded link would not react.
        viewHolder.itemView.reasonOneTextView.movementMethod = LinkMovementMethod.getInstance()

        // Reason Two
        val reasonTwo = viewHolder.itemView.context
            .getString(R.string.tireShopping_results_no_results_reasonTwo_label)
            .convertToBullet(bulletArea)

        val reasonTwoSubString = viewHolder.itemView.context
            .getString(R.string.tireShopping_results_no_results_reasonTwo_clickableSubString)

        // The second link sends the user to store editing instead of vehicle details.
        val reasonTwoCs = reasonTwo.convertSubStringToLink(reasonTwoSubString, View.OnClickListener {
            onEditStoreClicked()
        })

        viewHolder.itemView.reasonTwoTextView.text = reasonTwoCs
        // The movement method is set here for the same reason as for reason one.
        viewHolder.itemView.reasonTwoTextView.movementMethod = LinkMovementMethod.getInstance()

        // Reason Three
        viewHolder.itemView.reasonThreeTextView.text = viewHolder.itemView.context
            .getString(R.string.tireShopping_results_no_results_reasonThree_label)
            .convertToBullet(bulletArea)

    }

    override fun getLayout(): Int = R.layout.view_tire_shopping_error_item
}

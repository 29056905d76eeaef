/*
 * The prepay variant of the contact information screen. It reuses the pay-in-store fragment and
 * overrides only what differs. After the base view setup, it sets the progress bar to 50 and
 * relabels the next button. Its next step goes to the prepay billing information destination, and
 * it sends a billing-information analytics action built from the shared schedule-appointment view
 * model.
 */
package com.quavivia.v2.tireshopping.ui.contactinformation.pre_pay

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.navigation.fragment.findNavController
import com.quavivia.v2.R
import com.quavivia.v2.tireshopping.ui.contactinformation.pay_in_store.TireShoppingContactInformationFragment
import com.google.android.material.button.MaterialButton

class TireShoppingPrePayContactInformationFragment :
    TireShoppingContactInformationFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated so that the base setup is done before these views are
        // changed.
        val progressBar = requireView().findViewById<ProgressBar>(R.id.contactInformationProgressBar)
        progressBar.progress = 50

        val button = requireView().findViewById<MaterialButton>(R.id.nextStepButton)
        button.setText(R.string.tireShopping_contactInformation_buttonNext)
    }

    override fun navigateToNextStep() {
        // Navigation happens before tracking, so a failure in tracking cannot block the move to
        // billing.
        findNavController().navigate(R.id.actionBillingInformationPrePay)

        trackGoToNextStepAnalyticsAction()
    }

    override fun trackGoToNextStepAnalyticsAction() {
        val tireDetail = scheduleAppointmentViewModel.tireProductDetailLiveData.value
        val tireShoppingData = scheduleAppointmentViewModel.tireShoppingDataItemLiveData.value

        // Silently skips tracking if either the tire detail or the shopping data has not been
        // loaded yet.
        if (tireDetail == null || tireShoppingData == null) return

        tireShoppingAnalytics.trackTireShoppingBillingInformationAction(
            tireDetail.display.tireId,
            tireDetail.display.tireName,
            tireShoppingData.cartDataItem.totalTiresQuantity,
            tireShoppingData.cartDataItem.totalPriceWithTax.formattedValue
        )
    }
}

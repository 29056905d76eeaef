/*
 * Shows a review form whose fields come from SubmitReviewViewModel's template, one EditText per
 * field, tagged with the field's key. Submitting copies each EditText's trimmed text back into the
 * same template object by key and sends it. Errors show in a message line, and a completed
 * submission shows a toast and finishes the activity. The template is requested only when there is
 * no saved state, as the view model keeps it across recreation.
 */
package com.quavivia.v2.reviews.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.R
import com.quavivia.v2.data.source.api.commons.ApiException
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.domain.reviews.model.PowerReview
import com.quavivia.v2.presentation.commons.lifecycle.EventObserver
import com.quavivia.v2.presentation.commons.util.showConfirmationToast
import javax.inject.Inject

/** Writing a review of the product whose review id it is given: the form's fields, prefilled, then submitted. */
class SubmitReviewFragment : BaseFragment() {
    @Inject
    lateinit var reviewViewModelFactory: ReviewViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_submit_review, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity().application as BsroComponentProvider).bsroComponent.inject(this)
        val viewModel = ViewModelProvider(this, reviewViewModelFactory).get(SubmitReviewViewModel::class.java)
        // The review_id argument builds the PowerReview and is empty when absent; its productId is
        // what the title shows.
        val review = PowerReview(requireArguments().getString("review_id").orEmpty())
        val fields = view.findViewById<LinearLayout>(R.id.reviewFields)
        val message = view.findViewById<TextView>(R.id.reviewMessage)
        view.findViewById<TextView>(R.id.reviewProduct).text = getString(R.string.reviews_write_title, review.productId)
        viewModel.templateLiveData.observe(viewLifecycleOwner, Observer { template ->
            fields.removeAllViews()
            template.fields.forEach { field ->
                fields.addView(EditText(context).apply {
                    hint = field.label
                    tag = field.key
                    setText(field.value)
                })
            }
            // The submit button is made visible here, once a template is there to fill.
            view.findViewById<View>(R.id.submitReviewButton).visibility = View.VISIBLE
        })
        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer { error ->
            message.visibility = if (error == null) View.GONE else View.VISIBLE
            // An ApiException with a message shows that message; any other error, or one without a
            // message, shows the generic text.
            message.text = (error as? ApiException)?.message ?: getString(R.string.reviews_error_message)
        })
        viewModel.submittedLiveData.observe(viewLifecycleOwner, EventObserver {
            requireContext().showConfirmationToast(R.string.reviews_submitted_message)
            requireActivity().finish()
        })
        view.findViewById<View>(R.id.submitReviewButton).setOnClickListener {
            // Before a template arrives, a tap does nothing.
            val template = viewModel.templateLiveData.value ?: return@setOnClickListener
            // Fields are matched back by tag, so each key must name an EditText built above.
            // Values are written into the LiveData's current template before it is sent.
            template.fields.forEach { field -> field.value = fields.findViewWithTag<EditText>(field.key).text.toString().trim() }
            viewModel.submit(review, template)
        }
        if (savedInstanceState == null) viewModel.load(review)
    }
}

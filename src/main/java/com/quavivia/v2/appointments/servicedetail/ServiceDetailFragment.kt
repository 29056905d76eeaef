/*
 * Reads a service id from its arguments, asks the store service use case for that service, and
 * fills the name and description views from the result. The subscription is kept so that
 * onDestroyView can dispose it.
 */
package com.quavivia.v2.appointments.servicedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.R
import com.quavivia.v2.di.BsroComponentProvider
import io.reactivex.rxjava3.disposables.Disposable

/** A service of the shipped list: what it is, what it includes and its benefits. */
class ServiceDetailFragment : BaseFragment() {
    private var subscription: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_service_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val component = (requireActivity().application as BsroComponentProvider).bsroComponent
        // A missing id becomes an empty string before it reaches the use case.
        subscription = component.getStoreServiceUseCase().execute(requireArguments().getString(SERVICE_ID).orEmpty()).subscribe({ service ->
            view.findViewById<TextView>(R.id.serviceName).text = service.name
            // Description, benefits and the three bullets, one per line in that order.
            view.findViewById<TextView>(R.id.serviceDescription).text =
                listOf(service.description, service.benefits, service.benefitsBulletA, service.benefitsBulletB, service.benefitsBulletC).joinToString("\n")
        }, {})
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops a late result from writing into views that no longer exist.
        subscription?.dispose()
    }

    companion object {
        private const val SERVICE_ID = "serviceId"

        fun newInstance(serviceId: String) = ServiceDetailFragment().apply { arguments = Bundle().apply { putString(SERVICE_ID, serviceId) } }
    }
}

package com.quavivia.v2.appointments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.R
import com.quavivia.v2.appointments.schedule.ScheduleAppointmentViewModel

/**
 * A step of scheduling: it shares the activity's ScheduleAppointmentViewModel (the activity
 * creates it first) and tells the activity, its listener, when it is done or cancelled.
 */
abstract class AppointmentStepFragment<L>(@LayoutRes private val layoutResId: Int, private val screenName: String) : BaseFragment() {
    protected lateinit var viewModel: ScheduleAppointmentViewModel
    protected var listener: L? = null

    interface OnCancelListener {
        fun onCancelCtaClicked(screenName: String)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as L
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutResId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(requireActivity()).get(ScheduleAppointmentViewModel::class.java)
        view.findViewById<View?>(R.id.cancelAppointmentButton)?.setOnClickListener { (listener as? OnCancelListener)?.onCancelCtaClicked(screenName) }
        onStepReady(view)
    }

    protected abstract fun onStepReady(view: View)

    /** In a nav graph (the battery shop's), each step moves on by its own action; elsewhere the activity moves on. */
    protected fun moveOn() {
        if (parentFragment is NavHostFragment) findNavController().navigate(R.id.actionNextStep)
    }

    protected fun View.show(id: Int, text: CharSequence) {
        findViewById<TextView>(id).text = text
    }
}

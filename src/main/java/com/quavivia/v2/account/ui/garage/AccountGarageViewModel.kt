/*
 * Holds the garage screen's state as LiveData over four use cases. Log-in status and account email
 * are subscribed once at construction and pushed as they arrive. Vehicles and appointments load
 * only when the fragment calls loadMyVehicles or loadUpcomingAppointments. Every subscription goes
 * into one CompositeDisposable, which is cleared in onCleared.
 */
package com.quavivia.v2.account.ui.garage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.domain.account.usecase.GetMyVehiclesUseCase
import com.quavivia.v2.domain.auth.usecase.GetAuthEmailUseCase
import com.quavivia.v2.domain.auth.usecase.GetCurrentLogInStatusUseCase
import com.quavivia.v2.domain.entity.Appointment
import com.quavivia.v2.domain.usecase.GetRelevantUpcomingAppointmentsUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AccountGarageViewModel(
    private val getMyVehiclesUseCase: GetMyVehiclesUseCase,
    getCurrentLogInStatusUseCase: GetCurrentLogInStatusUseCase,
    getAuthEmailUseCase: GetAuthEmailUseCase,
    private val getRelevantUpcomingAppointmentsUseCase: GetRelevantUpcomingAppointmentsUseCase
) : ViewModel() {
    private val upcomingAppointments = MutableLiveData<List<Appointment>>()
    /** The next two appointments of the signed-in account; none when signed out. */
    val upcomingAppointmentsLiveData: LiveData<List<Appointment>> = upcomingAppointments
    private val disposables = CompositeDisposable()
    private val myVehicles = MutableLiveData<List<MyVehicle>>()
    private val logInStatus = MutableLiveData<Boolean>()
    private val authEmail = MutableLiveData<String>()
    val myVehiclesLiveData: LiveData<List<MyVehicle>> = myVehicles
    val logInStatusLiveData: LiveData<Boolean> = logInStatus
    val authEmailLiveData: LiveData<String> = authEmail

    init {
        // LiveData keeps the latest emission, so a fragment that starts observing later still gets
        // the current status and email.
        disposables.add(getCurrentLogInStatusUseCase.execute().subscribe { logInStatus.value = it })
        disposables.add(getAuthEmailUseCase.execute().subscribe { authEmail.value = it })
    }

    /**
     * Reads the vehicles kept on the device; a failed read shows as no vehicles.
     */
    fun loadMyVehicles() {
        // Each call adds a subscription; success and failure both emit, so the empty state appears
        // on error.
        disposables.add(getMyVehiclesUseCase.execute().subscribe({ myVehicles.value = it }, { myVehicles.value = emptyList() }))
    }

    /** Signed in, asks the backend for the upcoming appointments; signed out, shows none. */
    fun loadUpcomingAppointments() {
        // Anything but true, including no status received yet, counts as signed out: null gives an
        // empty list without a request.
        if (logInStatus.value != true) {
            upcomingAppointments.value = emptyList()
            return
        }
        // A failed request also shows no appointments.
        disposables.add(getRelevantUpcomingAppointmentsUseCase.execute().subscribe({ upcomingAppointments.value = it }, { upcomingAppointments.value = emptyList() }))
    }

    override fun onCleared() {
        disposables.clear()
    }
}

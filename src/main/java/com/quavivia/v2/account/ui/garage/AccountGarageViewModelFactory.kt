/*
 * Lets ViewModelProvider build AccountGarageViewModel with the use cases this factory was given.
 */
package com.quavivia.v2.account.ui.garage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.domain.account.usecase.GetMyVehiclesUseCase
import com.quavivia.v2.domain.auth.usecase.GetAuthEmailUseCase
import com.quavivia.v2.domain.auth.usecase.GetCurrentLogInStatusUseCase
import com.quavivia.v2.domain.usecase.GetRelevantUpcomingAppointmentsUseCase

class AccountGarageViewModelFactory(
    private val getMyVehiclesUseCase: GetMyVehiclesUseCase,
    private val getCurrentLogInStatusUseCase: GetCurrentLogInStatusUseCase,
    private val getAuthEmailUseCase: GetAuthEmailUseCase,
    private val getRelevantUpcomingAppointmentsUseCase: GetRelevantUpcomingAppointmentsUseCase
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // True only when modelClass is AccountGarageViewModel or a supertype such as ViewModel;
        // the unchecked cast holds because of this check, and any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(AccountGarageViewModel::class.java)) {
            return AccountGarageViewModel(getMyVehiclesUseCase, getCurrentLogInStatusUseCase, getAuthEmailUseCase, getRelevantUpcomingAppointmentsUseCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}

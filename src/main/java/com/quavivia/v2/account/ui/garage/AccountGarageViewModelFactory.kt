package com.quavivia.v2.account.ui.garage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.domain.account.usecase.GetMyVehiclesUseCase

class AccountGarageViewModelFactory(
    private val getMyVehiclesUseCase: GetMyVehiclesUseCase
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AccountGarageViewModel::class.java)) {
            return AccountGarageViewModel(getMyVehiclesUseCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}

package com.quavivia.v2.account.ui.garage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.domain.account.usecase.GetMyVehiclesUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AccountGarageViewModel(private val getMyVehiclesUseCase: GetMyVehiclesUseCase) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val myVehicles = MutableLiveData<List<MyVehicle>>()
    val myVehiclesLiveData: LiveData<List<MyVehicle>> = myVehicles

    /**
     * Reads the vehicles kept on the device; a failed read shows as no vehicles.
     */
    fun loadMyVehicles() {
        disposables.add(getMyVehiclesUseCase.execute().subscribe({ myVehicles.value = it }, { myVehicles.value = emptyList() }))
    }

    override fun onCleared() {
        disposables.clear()
    }
}

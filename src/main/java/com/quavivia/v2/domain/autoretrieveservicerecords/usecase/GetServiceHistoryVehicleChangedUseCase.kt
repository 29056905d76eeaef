/*
 * Reads the list of changed-vehicle service history entries once, turning the repository's stream
 * into a single value.
 */
package com.quavivia.v2.domain.autoretrieveservicerecords.usecase

import com.quavivia.v2.domain.autoretrieveservicerecords.model.ServiceHistoryVehicleChanged
import com.quavivia.v2.domain.autoretrieveservicerecords.repository.ServiceHistoryVehicleChangedRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class GetServiceHistoryVehicleChangedUseCase(
    private val repository: ServiceHistoryVehicleChangedRepository
) {
    /**
     * firstOrError takes the first emitted list and disposes the upstream; if the stream completes
     * without emitting, the Single fails with NoSuchElementException.
     */
    fun execute(): Single<List<ServiceHistoryVehicleChanged>> {
        return repository.getServiceHistoryVehiclesChangedList()
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
    }
}

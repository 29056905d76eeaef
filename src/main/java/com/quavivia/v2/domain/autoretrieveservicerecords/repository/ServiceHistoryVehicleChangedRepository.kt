package com.quavivia.v2.domain.autoretrieveservicerecords.repository

import com.quavivia.v2.domain.autoretrieveservicerecords.model.ServiceHistoryVehicleChanged
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

/** The vehicles that a restore brought new service records for, kept until their records are retrieved. */
interface ServiceHistoryVehicleChangedRepository {
    fun getServiceHistoryVehiclesChangedList(): Flowable<List<ServiceHistoryVehicleChanged>>

    fun deleteServiceHistoryVehiclesChangedByVehicleId(vehicleId: String): Completable
}

/*
 * Exposes the vehicle catalogue lookups of VehicleApiService as Singles, sending one request per
 * subscription, with SingleCallback unwrapping each envelope. Lookups take the choices made so
 * far: years take none, makes take a year, and models take year and make. Later lookups add model
 * or sub-model. Arguments are passed on unchanged.
 */
package com.quavivia.v2.data.repository

import com.quavivia.v2.data.source.api.commons.ResponseBodyWrapper
import com.quavivia.v2.data.source.api.commons.SingleCallback
import com.quavivia.v2.data.source.api.vehicle.client.VehicleApiService
import com.quavivia.v2.domain.vehicle.model.VehicleBatteryLifecycle
import com.quavivia.v2.domain.vehicle.model.VehicleMaintenanceMilestone
import com.quavivia.v2.domain.vehicle.model.VehiclePeriodicMaintenance
import com.quavivia.v2.domain.vehicle.model.VehicleTirePressure
import com.quavivia.v2.domain.vehicle.model.VehicleTrimOption
import com.quavivia.v2.domain.vehicle.repository.VehicleRepository
import io.reactivex.rxjava3.core.Single
import retrofit2.Call

/** The vehicle catalogue on the backend. */
class VehicleRepositoryImpl(private val apiService: VehicleApiService) : VehicleRepository {
    /**
     * An empty list counts as success; only null data becomes an ApiException.
     */
    override fun getVehicleYearsOptions(): Single<List<String>> = call { apiService.getYears() }

    override fun getVehicleMakesOptions(year: String): Single<List<String>> = call { apiService.getMakes(year) }

    override fun getVehicleModelsOptions(year: String, make: String): Single<List<String>> = call { apiService.getModels(year, make) }

    override fun getVehicleTrimsOptions(year: String, make: String, model: String): Single<List<VehicleTrimOption>> =
        call { apiService.getTrims(year, make, model) }

    override fun getVehicleEngineOptions(year: String, make: String, model: String): Single<List<String>> =
        call { apiService.getEngines(year, make, model) }

    override fun getVehicleDrivingConditionsOptions(year: String, make: String, model: String, subModel: String): Single<List<String>> =
        call { apiService.getDrivingConditions(year, make, model, subModel) }

    override fun getVehicleRecommendedTirePressure(year: String, make: String, model: String, subModel: String): Single<List<VehicleTirePressure>> =
        call { apiService.getTirePressures(year, make, model, subModel) }

    /**
     * Takes only a zip code, unlike the vehicle lookups around it.
     */
    override fun getVehicleBatteryLifecycle(zipCode: String): Single<VehicleBatteryLifecycle> = call { apiService.getBatteryLifecycle(zipCode) }

    /**
     * The only lookup that also takes drivingConditions.
     */
    override fun getVehicleMaintenanceMilestones(
        year: String,
        make: String,
        model: String,
        subModel: String,
        drivingConditions: String
    ): Single<List<VehicleMaintenanceMilestone>> = call { apiService.getMaintenanceMilestones(year, make, model, subModel, drivingConditions) }

    override fun getVehiclePeriodicMaintenance(year: String, make: String, model: String, subModel: String): Single<List<VehiclePeriodicMaintenance>> =
        call { apiService.getPeriodicMaintenance(year, make, model, subModel) }

    /**
     * The same helper as in the other repositories of this package. It defers the request until
     * subscription and fails with ApiException on an error status or null data.
     */
    private fun <T : Any> call(request: () -> Call<ResponseBodyWrapper<T>>): Single<T> =
        Single.create { emitter -> request().enqueue(SingleCallback(emitter)) }
}

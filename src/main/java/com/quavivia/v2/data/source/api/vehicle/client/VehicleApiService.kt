/*
 * Retrofit declarations of the vehicle lookups. Years, makes, models and trims form a chain in
 * which each list takes the values chosen for the lists before it as its query. The remaining
 * calls read data for one vehicle, keyed by subModel rather than trim. Battery life is the
 * exception and takes only a zip code.
 */
package com.quavivia.v2.data.source.api.vehicle.client

import com.quavivia.v2.data.source.api.commons.ResponseBodyWrapper
import com.quavivia.v2.domain.vehicle.model.VehicleBatteryLifecycle
import com.quavivia.v2.domain.vehicle.model.VehicleMaintenanceMilestone
import com.quavivia.v2.domain.vehicle.model.VehiclePeriodicMaintenance
import com.quavivia.v2.domain.vehicle.model.VehicleTirePressure
import com.quavivia.v2.domain.vehicle.model.VehicleTrimOption
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface VehicleApiService {
    @GET("/vehicles/years")
    fun getYears(): Call<ResponseBodyWrapper<List<String>>>

    @GET("/vehicles/makes")
    fun getMakes(@Query("year") year: String): Call<ResponseBodyWrapper<List<String>>>

    @GET("/vehicles/models")
    fun getModels(@Query("year") year: String, @Query("make") make: String): Call<ResponseBodyWrapper<List<String>>>

    /**
     * The one list in the chain that returns VehicleTrimOption objects rather than plain strings.
     */
    @GET("/vehicles/trims")
    fun getTrims(@Query("year") year: String, @Query("make") make: String, @Query("model") model: String):
        Call<ResponseBodyWrapper<List<VehicleTrimOption>>>

    /**
     * Keyed by year, make and model only, with no trim or subModel.
     */
    @GET("/vehicles/engines")
    fun getEngines(@Query("year") year: String, @Query("make") make: String, @Query("model") model: String): Call<ResponseBodyWrapper<List<String>>>

    @GET("/vehicles/driving-conditions")
    fun getDrivingConditions(
        @Query("year") year: String, @Query("make") make: String, @Query("model") model: String, @Query("subModel") subModel: String
    ): Call<ResponseBodyWrapper<List<String>>>

    @GET("/vehicles/tire-pressures")
    fun getTirePressures(
        @Query("year") year: String, @Query("make") make: String, @Query("model") model: String, @Query("subModel") subModel: String
    ): Call<ResponseBodyWrapper<List<VehicleTirePressure>>>

    @GET("/vehicles/battery-lifecycle")
    fun getBatteryLifecycle(@Query("zipCode") zipCode: String): Call<ResponseBodyWrapper<VehicleBatteryLifecycle>>

    /**
     * drivingConditions is a single string while getDrivingConditions returns a list, so a caller
     * has to reduce that list to one value first.
     */
    @GET("/vehicles/maintenance-milestones")
    fun getMaintenanceMilestones(
        @Query("year") year: String, @Query("make") make: String, @Query("model") model: String, @Query("subModel") subModel: String,
        @Query("drivingConditions") drivingConditions: String
    ): Call<ResponseBodyWrapper<List<VehicleMaintenanceMilestone>>>

    /**
     * Same four keys as getTirePressures and getDrivingConditions, without the driving conditions
     * that milestones need.
     */
    @GET("/vehicles/periodic-maintenance")
    fun getPeriodicMaintenance(
        @Query("year") year: String, @Query("make") make: String, @Query("model") model: String, @Query("subModel") subModel: String
    ): Call<ResponseBodyWrapper<List<VehiclePeriodicMaintenance>>>
}

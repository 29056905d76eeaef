/*
 * Holds the presentation copies of vehicle and maintenance data and the mappers from domain models
 * to them. VehicleItem is Serializable and converts both ways with MyVehicle. The other three
 * types are Parcelable with hand-written writeToParcel and CREATOR methods, so each must read its
 * fields back in exactly the order it wrote them.
 */
package com.quavivia.v2.vehicle.model

import android.os.Parcel
import android.os.Parcelable
import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.domain.vehicle.model.VehicleMaintenanceMilestone
import com.quavivia.v2.domain.vehicle.model.VehiclePeriodicMaintenance
import java.io.Serializable

/** A vehicle of the garage as the screens pass it on. */
data class VehicleItem(val id: String, val year: String, val make: String, val model: String, val subModel: String, val engine: String) :
    Serializable {
    /**
     * engine is passed by name, so any MyVehicle parameter not given here takes its default value.
     */
    fun mapToDomain() = MyVehicle(id, year, make, model, subModel, engine = engine)
}

/**
 * The inverse of mapToDomain for these six fields; any other MyVehicle data is not carried.
 */
fun MyVehicle.mapToPresentation() = VehicleItem(id, year, make, model, subModel, engine)

/** The services of a maintenance milestone, to schedule them. */
data class VehicleMaintenanceMilestoneItem(val mileage: Int, val services: List<String>) : Parcelable {
    // The write order, mileage then services, must match the read order in createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mileage)
        parcel.writeStringList(services)
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents() = 0

    // Named CREATOR so that the companion becomes the static CREATOR field that the Parcelable
    // contract looks up.
    companion object CREATOR : Parcelable.Creator<VehicleMaintenanceMilestoneItem> {
        /**
         * createStringArrayList returns null only for a null list, and writeToParcel always writes
         * the non-null services, so the !! holds for parcels written by this class.
         */
        override fun createFromParcel(parcel: Parcel) = VehicleMaintenanceMilestoneItem(parcel.readInt(), parcel.createStringArrayList()!!)
        override fun newArray(size: Int) = arrayOfNulls<VehicleMaintenanceMilestoneItem>(size)
    }
}

fun VehicleMaintenanceMilestone.mapToPresentation() = VehicleMaintenanceMilestoneItem(mileage, services)

/** A periodic maintenance service, to schedule it. */
data class VehiclePeriodicMaintenanceItem(val name: String, val timeInterval: Int) : Parcelable {
    // name first, then timeInterval, the order in which createFromParcel reads them.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(timeInterval)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VehiclePeriodicMaintenanceItem> {
        /**
         * readString!! relies on name having been written as a non-null value, which its type
         * ensures.
         */
        override fun createFromParcel(parcel: Parcel) = VehiclePeriodicMaintenanceItem(parcel.readString()!!, parcel.readInt())
        override fun newArray(size: Int) = arrayOfNulls<VehiclePeriodicMaintenanceItem>(size)
    }
}

fun VehiclePeriodicMaintenance.mapToPresentation() = VehiclePeriodicMaintenanceItem(name, timeInterval)

/** The services declined at a visit (its invoice), to schedule them now. */
data class SelectedDeclinedJobsInfoItem(val invoice: String, val declinedServices: List<String>) : Parcelable {
    // invoice first, then declinedServices, matching createFromParcel below.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(invoice)
        parcel.writeStringList(declinedServices)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SelectedDeclinedJobsInfoItem> {
        override fun createFromParcel(parcel: Parcel) = SelectedDeclinedJobsInfoItem(parcel.readString()!!, parcel.createStringArrayList()!!)
        override fun newArray(size: Int) = arrayOfNulls<SelectedDeclinedJobsInfoItem>(size)
    }
}

package com.quavivia.v2.domain.account.repository

import com.quavivia.v2.domain.account.model.AuthCredentials
import com.quavivia.v2.domain.account.model.ContactInformation
import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.domain.autoretrieveservicerecords.model.ServiceHistoryVehicleChanged
import com.quavivia.v2.domain.vehicle.model.VehicleServiceRecord
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface AccountRepository {
    fun getMyVehicles(): Flowable<List<MyVehicle>>

    /** The vehicle now and after each change; nothing while there is no such vehicle. */
    fun getVehicle(vehicleId: String): Flowable<MyVehicle>

    /** Saves the vehicle in place of the one with its id, or as a new one when its id is unknown; gives the saved id. */
    fun updateVehicle(myVehicle: MyVehicle): Single<Long>

    /** Sends the vehicle's photo, a data URL, to the signed-in account. */
    fun updateVehicleImage(vehicleId: String, image: String): Completable

    fun deleteVehicle(vehicleId: String): Completable

    fun updateVehicleMileage(vehicleId: String, mileage: Int): Completable

    fun addVehicleMaintenanceMilestoneRecord(vehicleId: String, milestoneMileage: Int): Completable

    fun removeVehicleMaintenanceMilestoneRecord(vehicleId: String, milestoneMileage: Int): Completable

    fun getVehicleMaintenanceMilestoneDoneStatus(vehicleId: String, milestoneMileage: Int): Flowable<Boolean>

    /** The vehicle's service records, newest first, now and after each change. */
    fun getVehicleServiceRecords(vehicleId: String): Flowable<List<VehicleServiceRecord>>

    fun getVehicleServiceRecord(vehicleServiceRecordId: Int): Flowable<VehicleServiceRecord>

    /** Whether the vehicle has service records. */
    fun getVehicleServiceRecordsAvailabilityStatus(vehicleId: String): Flowable<Boolean>

    fun deleteVehicleServiceRecord(vehicleServiceRecordId: Int): Completable

    /** Saves the records; a known id replaces its record, a new local record (id 0) gets an id. */
    fun updateVehicleServiceRecords(vehicleServiceRecords: List<VehicleServiceRecord>): Completable

    /** The stores' invoices of the vehicle for this phone number, as imported records of the vehicle. */
    fun searchVehicleServiceRecordsByPhoneNumber(vehicleId: String, phoneNumber: String): Single<List<VehicleServiceRecord>>

    fun searchVehicleServiceRecordsByInvoiceStoreNumber(vehicleId: String, storeId: String, invoiceId: String): Single<List<VehicleServiceRecord>>

    /** Whether someone is signed in, now and at each change. */
    val authStatus: Flowable<Boolean>

    val authCredentials: Flowable<AuthCredentials>

    fun createAccount(email: String, password: String): Completable

    fun authenticate(email: String, password: String, visitorId: String): Completable

    fun resetAuthPassword(email: String): Completable

    /** Fails when nobody is signed in or the session is no longer valid. */
    fun refreshAuthStatus(): Completable

    fun setMainDriverContactEmail(email: String): Completable

    fun setMainDriverEmailRemindersPreference(emailReminders: Boolean): Completable

    /** Stores the account's data on the backend. */
    fun backupAccount(): Completable

    /** Replaces the account's data on the device with the backend's copy, if there is one. */
    fun restoreAccount(): Completable

    /** Whether the backend's copy is newer than the device's. */
    fun checkAccountForUpdates(): Single<Boolean>

    /** When the backend's copy was last written. */
    fun getLastModifiedDateMillis(): Flowable<Long>

    /** The vehicle of the most recent service record, among those the last restore added, that has declined services. */
    fun getMostRecentAddedDeclinedServicesInvoiceList(): Maybe<String>

    /** The vehicle and phone of the most recent service record that the last restore added. */
    fun getMostRecentAddedServiceRecord(): Maybe<ServiceHistoryVehicleChanged>

    fun setMainDriverName(firstName: String, lastName: String): Completable

    fun setMainDriverPhoneNumber(phoneNumber: String): Completable

    fun getContactInformation(): Flowable<ContactInformation>

    fun setContactInformation(contactInformation: ContactInformation): Completable

    /** Changes the sign-in email; the current password confirms it. */
    fun updateAuthEmail(newEmail: String, currentPassword: String): Completable

    fun updateAuthPassword(currentPassword: String, newPassword: String): Completable

    /** Whether a card account is linked on the device. */
    fun getCreditCardAccountLinkStatus(): Single<Boolean>

    /** Links the card account the card service gives for these credentials. */
    fun linkCreditCardAccount(userId: String, password: String): Completable

    /** Signed in and the backend's copy newer: restores it; else nothing. */
    fun syncLegacyAccountData(): Completable

    /** Signs out and removes the account's data from the device. */
    fun clearAllData(): Completable
}

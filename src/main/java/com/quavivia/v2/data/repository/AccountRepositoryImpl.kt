/*
 * Keeps the account's vehicles, main driver, service records and sign-in token in AccountPrefs and
 * the preferred store in AccountStoreDao, and calls the account and card backends for sign-in,
 * backup and restore. Three BehaviorProcessors act as signals: credentials carries the current
 * email and token, while vehiclesChanged and serviceRecordsChanged are pushed after each local
 * write so that getVehicle, getVehicleServiceRecords and the changed-vehicle list re-read the
 * prefs. Calls needing a token go through signedIn or signedInSingle, which read the token at
 * subscription and fail with IllegalStateException when it is empty. restoreAccount overwrites
 * local data with the backup and remembers the newly added service records in
 * lastRestoreAddedRecords for the getMostRecentAdded methods.
 */
package com.quavivia.v2.data.repository

import com.quavivia.v2.data.account.source.db.dao.AccountStoreDao
import com.quavivia.v2.data.source.api.account.client.AccountApiClient
import com.quavivia.v2.data.source.api.account.entity.AccountDataApiEntity
import com.quavivia.v2.data.source.api.commons.ApiException
import com.quavivia.v2.data.source.api.commons.SingleCallback
import com.quavivia.v2.data.source.api.creditcard.CreditCardApiService
import com.quavivia.v2.data.source.prefs.account.AccountPrefs
import com.quavivia.v2.data.source.prefs.account.ServiceRecordEntity
import com.quavivia.v2.data.source.prefs.account.mapToData
import com.quavivia.v2.data.source.prefs.account.mapToDomain
import com.quavivia.v2.domain.autoretrieveservicerecords.repository.ServiceHistoryVehicleChangedRepository
import com.quavivia.v2.domain.vehicle.model.VehicleServiceRecord
import com.quavivia.v2.domain.account.model.AuthCredentials
import com.quavivia.v2.domain.account.model.ContactInformation
import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.domain.account.repository.AccountRepository
import com.quavivia.v2.domain.autoretrieveservicerecords.model.ServiceHistoryVehicleChanged
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.schedulers.Schedulers

class AccountRepositoryImpl(
    private val accountPrefs: AccountPrefs,
    private val accountApiClient: AccountApiClient,
    private val accountStoreDao: AccountStoreDao,
    private val creditCardApiService: CreditCardApiService
) : AccountRepository, ServiceHistoryVehicleChangedRepository {
    /**
     * Seeded from the prefs at construction; only signIn and clearAllData push new values, and
     * authStatus and authCredentials are derived from it.
     */
    private val credentials = BehaviorProcessor.createDefault(AuthCredentials(accountPrefs.authEmail, accountPrefs.authToken))

    /** The service records that the last restore brought and the device did not have. */
    private var lastRestoreAddedRecords = listOf<ServiceRecordEntity>()

    /** Signals each change of the vehicles kept on the device. */
    private val vehiclesChanged = BehaviorProcessor.createDefault(Unit)

    /** Signals each change of the service records and changed vehicles kept on the device. */
    private val serviceRecordsChanged = BehaviorProcessor.createDefault(Unit)

    /**
     * True while a token is stored; distinctUntilChanged drops repeats, so a status refresh that
     * keeps the same token emits nothing new.
     */
    override val authStatus: Flowable<Boolean> = credentials.map { it.authToken.isNotEmpty() }.distinctUntilChanged()

    override val authCredentials: Flowable<AuthCredentials> = credentials

    /**
     * Reads the list once on the io scheduler and delivers it on the main thread; it is not tied
     * to vehiclesChanged, so later edits are not emitted.
     */
    override fun getMyVehicles(): Flowable<List<MyVehicle>> {
        return Flowable.fromCallable { accountPrefs.myVehicles }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Re-reads on every vehiclesChanged signal, starting with the processor's default value at
     * subscription; when the id is not stored the Maybe is empty, so that signal emits nothing.
     */
    override fun getVehicle(vehicleId: String): Flowable<MyVehicle> =
        vehiclesChanged.concatMapMaybe { Maybe.fromCallable { accountPrefs.myVehicles.find { it.id == vehicleId } } }

    /**
     * Keeps the vehicle's id only when it is numeric and already stored; otherwise it takes the
     * highest numeric stored id plus one. With ids "1" and "3", an id "3" stays 3, while "" or "7"
     * becomes 4; with no numeric ids it becomes 1.
     */
    override fun updateVehicle(myVehicle: MyVehicle): Single<Long> = Single.fromCallable {
        val vehicles = accountPrefs.myVehicles
        val id = myVehicle.id.toLongOrNull()?.takeIf { id -> vehicles.any { it.id == myVehicle.id } }
            ?: (vehicles.mapNotNull { it.id.toLongOrNull() }.maxOrNull() ?: 0) + 1
        val saved = myVehicle.copy(id = id.toString())
        // Any old entry with the same id is dropped and the saved vehicle is appended, so an
        // updated vehicle moves to the end of the list.
        accountPrefs.myVehicles = vehicles.filter { it.id != saved.id } + saved
        vehiclesChanged.onNext(Unit)
        id
    }

    /**
     * Only sends the image to the backend; the stored vehicle is not touched and no change signal
     * is pushed.
     */
    override fun updateVehicleImage(vehicleId: String, image: String): Completable = signedIn { token ->
        accountApiClient.updateVehicleImage(token, vehicleId, image).ignoreElement()
    }

    /**
     * Rewrites the list and signals even when no vehicle has that id.
     */
    override fun deleteVehicle(vehicleId: String): Completable = Completable.fromAction {
        accountPrefs.myVehicles = accountPrefs.myVehicles.filter { it.id != vehicleId }
        vehiclesChanged.onNext(Unit)
    }

    override fun updateVehicleMileage(vehicleId: String, mileage: Int): Completable = changeVehicle(vehicleId) { it.copy(mileage = mileage) }

    /**
     * distinct keeps one entry per milestone, so marking the same mileage twice has no further
     * effect.
     */
    override fun addVehicleMaintenanceMilestoneRecord(vehicleId: String, milestoneMileage: Int): Completable = changeVehicle(vehicleId) {
        it.copy(doneMaintenanceMilestones = (it.doneMaintenanceMilestones + milestoneMileage).distinct())
    }

    override fun removeVehicleMaintenanceMilestoneRecord(vehicleId: String, milestoneMileage: Int): Completable = changeVehicle(vehicleId) {
        it.copy(doneMaintenanceMilestones = it.doneMaintenanceMilestones - milestoneMileage)
    }

    /**
     * Follows getVehicle, so nothing is emitted while the vehicle is missing.
     */
    override fun getVehicleMaintenanceMilestoneDoneStatus(vehicleId: String, milestoneMileage: Int): Flowable<Boolean> =
        getVehicle(vehicleId).map { milestoneMileage in it.doneMaintenanceMilestones }

    /**
     * Recomputed on each serviceRecordsChanged signal, giving that vehicle's records newest first.
     */
    override fun getVehicleServiceRecords(vehicleId: String): Flowable<List<VehicleServiceRecord>> = serviceRecordsChanged.map {
        accountPrefs.serviceRecords.filter { it.vehicleId == vehicleId }.sortedByDescending { it.date }.map { it.mapToDomain() }
    }

    /**
     * Empty for an id that is not stored, so that signal produces no item.
     */
    override fun getVehicleServiceRecord(vehicleServiceRecordId: Int): Flowable<VehicleServiceRecord> = serviceRecordsChanged.concatMapMaybe {
        Maybe.fromCallable { accountPrefs.serviceRecords.find { it.id == vehicleServiceRecordId }?.mapToDomain() }
    }

    override fun getVehicleServiceRecordsAvailabilityStatus(vehicleId: String): Flowable<Boolean> =
        getVehicleServiceRecords(vehicleId).map { it.isNotEmpty() }

    override fun deleteVehicleServiceRecord(vehicleServiceRecordId: Int): Completable = Completable.fromAction {
        accountPrefs.serviceRecords = accountPrefs.serviceRecords.filter { it.id != vehicleServiceRecordId }
        serviceRecordsChanged.onNext(Unit)
    }

    override fun updateVehicleServiceRecords(vehicleServiceRecords: List<VehicleServiceRecord>): Completable = Completable.fromAction {
        var records = accountPrefs.serviceRecords
        for (record in vehicleServiceRecords) {
            // Local records get ids below zero, apart from the invoices' ids.
            val id = if (record.id == 0) (records.minOfOrNull { it.id } ?: 0).coerceAtMost(0) - 1 else record.id
            records = records.filter { it.id != id } + record.copy(id = id).mapToData()
        }
        // The whole batch is written once and signalled once.
        accountPrefs.serviceRecords = records
        serviceRecordsChanged.onNext(Unit)
    }

    /**
     * Sends the stored vehicle's year, make and model, or empty strings if the vehicle is not on
     * the device; results are tagged with vehicleId but not saved.
     */
    override fun searchVehicleServiceRecordsByPhoneNumber(vehicleId: String, phoneNumber: String): Single<List<VehicleServiceRecord>> =
        signedInSingle { token ->
            val vehicle = accountPrefs.myVehicles.find { it.id == vehicleId }
            accountApiClient.searchServiceRecordsByPhone(token, phoneNumber, vehicle?.year.orEmpty(), vehicle?.make.orEmpty(), vehicle?.model.orEmpty())
                .map { records -> records.map { it.copy(vehicleId = vehicleId).mapToDomain() } }
        }

    override fun searchVehicleServiceRecordsByInvoiceStoreNumber(vehicleId: String, storeId: String, invoiceId: String): Single<List<VehicleServiceRecord>> =
        signedInSingle { token ->
            accountApiClient.searchServiceRecordsByInvoice(token, storeId, invoiceId)
                .map { records -> records.map { it.copy(vehicleId = vehicleId).mapToDomain() } }
        }

    /**
     * Tied to serviceRecordsChanged because restoreAccount and the delete below change this list
     * and push that signal.
     */
    override fun getServiceHistoryVehiclesChangedList(): Flowable<List<ServiceHistoryVehicleChanged>> =
        serviceRecordsChanged.map { accountPrefs.serviceHistoryVehiclesChanged }

    override fun deleteServiceHistoryVehiclesChangedByVehicleId(vehicleId: String): Completable = Completable.fromAction {
        accountPrefs.serviceHistoryVehiclesChanged = accountPrefs.serviceHistoryVehiclesChanged.filter { it.localVehicleId != vehicleId }
        serviceRecordsChanged.onNext(Unit)
    }

    /**
     * Applies change only to the vehicle with the given id; with no match the list is saved
     * unchanged and still signalled.
     */
    private fun changeVehicle(vehicleId: String, change: (MyVehicle) -> MyVehicle): Completable = Completable.fromAction {
        accountPrefs.myVehicles = accountPrefs.myVehicles.map { if (it.id == vehicleId) change(it) else it }
        vehiclesChanged.onNext(Unit)
    }

    /**
     * On success the email and token returned by the backend are stored and published through
     * signIn.
     */
    override fun createAccount(email: String, password: String): Completable =
        accountApiClient.signUp(email, password).doOnSuccess { signIn(it.email, it.token) }.ignoreElement()

    override fun authenticate(email: String, password: String, visitorId: String): Completable =
        accountApiClient.logIn(email, password, visitorId).doOnSuccess { signIn(it.email, it.token) }.ignoreElement()

    override fun resetAuthPassword(email: String): Completable = accountApiClient.resetPassword(email).ignoreElement()

    /**
     * Only the email is refreshed from the response; the token kept is the one that was sent.
     */
    override fun refreshAuthStatus(): Completable = signedIn { token ->
        // A log-out while the call was out leaves the account signed out.
        accountApiClient.getStatus(token).doOnSuccess { if (accountPrefs.authToken == token) signIn(it.email, token) }.ignoreElement()
    }

    override fun setMainDriverContactEmail(email: String): Completable =
        Completable.fromAction { accountPrefs.mainDriver = accountPrefs.mainDriver.copy(email = email) }

    override fun setMainDriverEmailRemindersPreference(emailReminders: Boolean): Completable =
        Completable.fromAction { accountPrefs.mainDriver = accountPrefs.mainDriver.copy(emailReminders = emailReminders) }

    /**
     * The snapshot is built inside the Single, so prefs and the store table are read at
     * subscription; the returned timestamp is stored for checkAccountForUpdates.
     */
    override fun backupAccount(): Completable = signedIn { token ->
        Single.fromCallable {
            AccountDataApiEntity(accountPrefs.myVehicles, accountPrefs.mainDriver, accountStoreDao.findPreferredStore().blockingGet(), accountPrefs.serviceRecords)
        }
            .flatMap { accountApiClient.backup(token, it) }
            .doOnSuccess { accountPrefs.lastModified = it }
            .ignoreElement()
    }

    override fun restoreAccount(): Completable = signedIn { token ->
        accountApiClient.restore(token)
            .flatMapCompletable { backup ->
                val account = backup.account
                // Ids are collected before the prefs are overwritten, so only records absent from
                // the device count as added.
                val knownRecordIds = accountPrefs.serviceRecords.map { it.id }.toSet()
                lastRestoreAddedRecords = account.serviceRecords.filter { it.id !in knownRecordIds }
                accountPrefs.myVehicles = account.vehicles
                vehiclesChanged.onNext(Unit)
                accountPrefs.mainDriver = account.mainDriver
                accountPrefs.serviceRecords = account.serviceRecords
                // Existing entries come first and distinctBy keeps the first per vehicle, so an
                // already listed vehicle keeps its entry; among new ones the newest record per
                // vehicle supplies the phone.
                accountPrefs.serviceHistoryVehiclesChanged = (accountPrefs.serviceHistoryVehiclesChanged + lastRestoreAddedRecords
                    .sortedByDescending { it.date }.map { ServiceHistoryVehicleChanged(it.vehicleId, it.phone) }).distinctBy { it.localVehicleId }
                serviceRecordsChanged.onNext(Unit)
                accountPrefs.lastModified = backup.lastModified
                // The local preferred store is replaced by the backup's, or deleted when the
                // backup has none.
                account.preferredStore?.let { accountStoreDao.updatePreferredStore(it) } ?: accountStoreDao.deletePreferredStore()
            }
            // An account that was never backed up has nothing to restore.
            .onErrorResumeNext { if (it is ApiException && it.code == 404) Completable.complete() else Completable.error(it) }
    }

    /**
     * True when the backend's timestamp is newer than the one stored by the last backup or
     * restore.
     */
    override fun checkAccountForUpdates(): Single<Boolean> =
        signedInSingle { token -> accountApiClient.getLastModified(token).map { it > accountPrefs.lastModified } }

    override fun getLastModifiedDateMillis(): Flowable<Long> =
        signedInSingle { token -> accountApiClient.getLastModified(token) }.toFlowable()

    /**
     * The vehicle of the newest record with declined services among those the last restore added;
     * empty when none. The list lives only in memory, so a new instance starts empty.
     */
    override fun getMostRecentAddedDeclinedServicesInvoiceList(): Maybe<String> = Maybe.fromCallable {
        lastRestoreAddedRecords.filter { it.declinedServices.isNotEmpty() }.maxByOrNull { it.date }?.vehicleId
    }

    override fun getMostRecentAddedServiceRecord(): Maybe<ServiceHistoryVehicleChanged> = Maybe.fromCallable {
        lastRestoreAddedRecords.maxByOrNull { it.date }?.let { ServiceHistoryVehicleChanged(it.vehicleId, it.phone) }
    }

    override fun setMainDriverName(firstName: String, lastName: String): Completable =
        Completable.fromAction { accountPrefs.mainDriver = accountPrefs.mainDriver.copy(firstName = firstName, lastName = lastName) }

    override fun setMainDriverPhoneNumber(phoneNumber: String): Completable =
        Completable.fromAction { accountPrefs.mainDriver = accountPrefs.mainDriver.copy(phone = phoneNumber) }

    /**
     * Read once on the io scheduler; nothing re-emits after the driver changes.
     */
    override fun getContactInformation(): Flowable<ContactInformation> = Flowable.fromCallable {
        accountPrefs.mainDriver.run { ContactInformation(firstName, lastName, email, phone) }
    }.subscribeOn(Schedulers.io())

    /**
     * Fields of the main driver other than name, email and phone keep their stored values.
     */
    override fun setContactInformation(contactInformation: ContactInformation): Completable = Completable.fromAction {
        accountPrefs.mainDriver = contactInformation.run {
            accountPrefs.mainDriver.copy(firstName = firstName, lastName = lastName, email = email, phone = phone)
        }
    }

    override fun updateAuthEmail(newEmail: String, currentPassword: String): Completable = signedIn { token ->
        accountApiClient.updateEmail(token, newEmail, currentPassword).doOnSuccess { signIn(it.email, token) }.ignoreElement()
    }

    override fun updateAuthPassword(currentPassword: String, newPassword: String): Completable = signedIn { token ->
        accountApiClient.updatePassword(token, currentPassword, newPassword).ignoreElement()
    }

    /**
     * Linked means a card account id has been stored by linkCreditCardAccount.
     */
    override fun getCreditCardAccountLinkStatus(): Single<Boolean> = Single.fromCallable { accountPrefs.creditCardAccountId.isNotEmpty() }

    /**
     * The Retrofit call is adapted to a Single through SingleCallback; getValue throws when the
     * response has no "accountId" key, which fails the Completable and stores nothing.
     */
    override fun linkCreditCardAccount(userId: String, password: String): Completable =
        Single.create<Map<String, String>> { emitter ->
            creditCardApiService.link(mapOf("userId" to userId, "password" to password)).enqueue(SingleCallback(emitter))
        }.doOnSuccess { accountPrefs.creditCardAccountId = it.getValue("accountId") }.ignoreElement()

    /**
     * Deferred so the token is checked at subscription; signed out it does nothing, otherwise it
     * restores only when the backend copy is newer.
     */
    override fun syncLegacyAccountData(): Completable = Completable.defer {
        if (accountPrefs.authToken.isEmpty()) Completable.complete()
        else checkAccountForUpdates().flatMapCompletable { newer -> if (newer) restoreAccount() else Completable.complete() }
    }

    /**
     * Both signals are pushed so observers re-read the cleared prefs, then the empty credentials
     * turn authStatus false; the preferred store row is deleted only after this action succeeds.
     */
    override fun clearAllData(): Completable = Completable.fromAction {
        accountPrefs.clear()
        vehiclesChanged.onNext(Unit)
        serviceRecordsChanged.onNext(Unit)
        lastRestoreAddedRecords = listOf()
        credentials.onNext(AuthCredentials("", ""))
    }.andThen(accountStoreDao.deletePreferredStore())

    /**
     * Writes the prefs before emitting, so subscribers reacting to the new credentials already see
     * them stored.
     */
    private fun signIn(email: String, token: String) {
        accountPrefs.authEmail = email
        accountPrefs.authToken = token
        credentials.onNext(AuthCredentials(email, token))
    }

    /**
     * defer reads the token when subscribed, not when the Completable is built, so a sign-in or
     * sign-out in between is honoured.
     */
    private fun signedIn(call: (String) -> Completable): Completable = Completable.defer {
        val token = accountPrefs.authToken
        if (token.isEmpty()) Completable.error(IllegalStateException("Not signed in")) else call(token)
    }

    /**
     * Same as signedIn, for calls that return a value.
     */
    private fun <T : Any> signedInSingle(call: (String) -> Single<T>): Single<T> = Single.defer {
        val token = accountPrefs.authToken
        if (token.isEmpty()) Single.error(IllegalStateException("Not signed in")) else call(token)
    }
}

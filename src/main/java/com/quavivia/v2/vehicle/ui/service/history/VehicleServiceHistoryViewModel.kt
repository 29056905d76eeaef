/*
 * Backs the service-history flow: it loads a vehicle's records, loads one record with its vehicle,
 * saves and deletes records, searches by phone or by store and invoice, and adds the results to
 * the history. The two long-lived streams, the record list and the single record, are kept as
 * disposables that are replaced on each load and disposed in onCleared. One-shot work goes through
 * RxOperation with scopeListen and is started by execute(Unit). State reaches the screens as
 * LiveData, and one-time outcomes as event LiveData. searchResults is shared: search and both
 * retrieve flows write it, and addResults reads it.
 */
package com.quavivia.v2.vehicle.ui.service.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.domain.account.usecase.DeleteVehicleServiceRecordUseCase
import com.quavivia.v2.domain.account.usecase.GetMyVehiclesUseCase
import com.quavivia.v2.domain.account.usecase.GetVehicleServiceRecordUseCase
import com.quavivia.v2.domain.account.usecase.GetVehicleServiceRecordsAvailabilityStatusUseCase
import com.quavivia.v2.domain.account.usecase.GetVehicleServiceRecordsUseCase
import com.quavivia.v2.domain.account.usecase.SearchVehicleServiceRecordsByInvoiceStoreNumberUseCase
import com.quavivia.v2.domain.account.usecase.SearchVehicleServiceRecordsByPhoneNumberUseCase
import com.quavivia.v2.domain.account.usecase.UpdateVehicleServiceRecordUseCase
import com.quavivia.v2.domain.account.usecase.UpdateVehicleServiceRecordsUseCase
import com.quavivia.v2.domain.autoretrieveservicerecords.usecase.CancelServiceHistoryVehicleChangedNotificationUseCase
import com.quavivia.v2.domain.autoretrieveservicerecords.usecase.DeleteServiceHistoryVehicleChangedUseCase
import com.quavivia.v2.domain.autoretrieveservicerecords.usecase.GetServiceHistoryVehicleChangedUseCase
import com.quavivia.v2.domain.autoretrieveservicerecords.usecase.InvalidateServiceHistoryVehicleChangedNotificationUseCase
import com.quavivia.v2.domain.vehicle.model.VehicleServiceRecord
import com.quavivia.v2.presentation.commons.lifecycle.EventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.MutableEventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxOperation
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxViewModel
import com.quavivia.v2.vehicle.model.VehicleServiceRecordItem
import com.quavivia.v2.vehicle.model.mapToPresentation
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Scoped to VehicleServiceHistoryActivity, so that the screens of its flow share it: the search
 * results reach the results screen through it.
 */
class VehicleServiceHistoryViewModel(
    private val getVehicleServiceRecordsUseCase: GetVehicleServiceRecordsUseCase,
    private val getVehicleServiceRecordsAvailabilityStatusUseCase: GetVehicleServiceRecordsAvailabilityStatusUseCase,
    private val getVehicleServiceRecordUseCase: GetVehicleServiceRecordUseCase,
    private val updateVehicleServiceRecordUseCase: UpdateVehicleServiceRecordUseCase,
    private val updateVehicleServiceRecordsUseCase: UpdateVehicleServiceRecordsUseCase,
    private val deleteVehicleServiceRecordUseCase: DeleteVehicleServiceRecordUseCase,
    private val searchVehicleServiceRecordsByPhoneNumberUseCase: SearchVehicleServiceRecordsByPhoneNumberUseCase,
    private val searchVehicleServiceRecordsByInvoiceStoreNumberUseCase: SearchVehicleServiceRecordsByInvoiceStoreNumberUseCase,
    private val getMyVehiclesUseCase: GetMyVehiclesUseCase,
    private val getServiceHistoryVehicleChangedUseCase: GetServiceHistoryVehicleChangedUseCase,
    private val deleteServiceHistoryVehicleChangedUseCase: DeleteServiceHistoryVehicleChangedUseCase,
    private val cancelServiceHistoryVehicleChangedNotificationUseCase: CancelServiceHistoryVehicleChangedNotificationUseCase,
    private val invalidateServiceHistoryVehicleChangedNotificationUseCase: InvalidateServiceHistoryVehicleChangedNotificationUseCase
) : RxViewModel() {
    /**
     * Presentation items of the loaded vehicle's records, each with its services joined by commas;
     * replaced as a whole on each emission.
     */
    private val records = MutableLiveData<List<VehicleServiceRecordItem>>()
    private val recordsAvailable = MutableLiveData<Boolean>()
    private val record = MutableLiveData<VehicleServiceRecord>()
    /**
     * The records found last; addResults saves exactly this list, so a newer search replaces what
     * would be added.
     */
    private val searchResults = MutableLiveData<List<VehicleServiceRecord>>()
    private val searchError = MutableLiveData<Throwable?>()
    private val noVehicles = MutableLiveData<Boolean>()
    private val recordSaved = MutableEventLiveData<Unit>()
    private val recordDeleted = MutableEventLiveData<Unit>()
    private val searchFinished = MutableEventLiveData<Boolean>()
    private val resultsAdded = MutableEventLiveData<Unit>()
    /**
     * Set once per external-link retrieval: true when records were found, false when none were
     * found or the chain failed.
     */
    private val externalLinkSearchFinished = MutableEventLiveData<Boolean>()
    val recordsLiveData: LiveData<List<VehicleServiceRecordItem>> = records
    val recordsAvailableLiveData: LiveData<Boolean> = recordsAvailable
    val recordLiveData: LiveData<VehicleServiceRecord> = record
    val searchResultsLiveData: LiveData<List<VehicleServiceRecord>> = searchResults
    /** Why the last search failed; null once one succeeds. */
    val searchErrorLiveData: LiveData<Throwable?> = searchError
    /** True when the external link found no vehicle in the garage to retrieve records for. */
    val noVehiclesLiveData: LiveData<Boolean> = noVehicles
    val recordSavedLiveData: EventLiveData<Unit> = recordSaved
    val recordDeletedLiveData: EventLiveData<Unit> = recordDeleted
    /** After a search: whether it found records. */
    val searchFinishedLiveData: EventLiveData<Boolean> = searchFinished
    val resultsAddedLiveData: EventLiveData<Unit> = resultsAdded
    val externalLinkSearchFinishedLiveData: EventLiveData<Boolean> = externalLinkSearchFinished
    /**
     * Replaced on each loadRecords call, so only the latest vehicle's stream updates the list.
     */
    private var recordsSubscription: Disposable? = null
    private var recordSubscription: Disposable? = null
    private val recordVehicle = MutableLiveData<MyVehicle>()
    /** The vehicle of the record loaded last. */
    val recordVehicleLiveData: LiveData<MyVehicle> = recordVehicle

    fun loadRecords(vehicleId: String) {
        // Disposing first stops updates from the previous vehicle before the new subscription
        // starts.
        recordsSubscription?.dispose()
        // combineLatest emits only after both streams have emitted once, then again whenever
        // either emits, pairing that value with the other's latest one.
        recordsSubscription = Flowable.combineLatest(
            getVehicleServiceRecordsAvailabilityStatusUseCase.execute(vehicleId), getVehicleServiceRecordsUseCase.execute(vehicleId)
        ) { available, list -> available to list }.observeOn(AndroidSchedulers.mainThread()).subscribe { (available, list) ->
            recordsAvailable.value = available
            records.value = list.map { it.mapToPresentation() }
        }
    }

    fun loadRecord(vehicleServiceRecordId: Int) {
        // Disposing first keeps an earlier record's stream from overwriting the new one.
        recordSubscription?.dispose()
        // For each emitted record, the garage is read once, and the vehicle whose id matches the
        // record's vehicleId becomes recordVehicle; if none matches, recordVehicle keeps its
        // previous value.
        recordSubscription = getVehicleServiceRecordUseCase.execute(vehicleServiceRecordId).subscribe { found ->
            record.value = found
            RxOperation.createSingle { getMyVehiclesUseCase.execute().firstOrError() }
                .scopeListen(onNext = { vehicles -> vehicles.find { it.id == found.vehicleId }?.let { recordVehicle.value = it } }).execute(Unit)
        }
    }

    /** Saves the record: a new one when its id is 0. */
    fun saveRecord(vehicleServiceRecord: VehicleServiceRecord) = run(updateVehicleServiceRecordUseCase.execute(vehicleServiceRecord)) {
        // The recordSaved event is raised from run's completion callback.
        recordSaved.setData(Unit)
    }

    fun deleteRecord(vehicleServiceRecordId: Int) = run(deleteVehicleServiceRecordUseCase.execute(vehicleServiceRecordId)) {
        recordDeleted.setData(Unit)
    }

    /**
     * Both searches go through search, so their outcomes reach the screens the same way.
     */
    fun searchByPhoneNumber(vehicleId: String, phoneNumber: String) =
        search(searchVehicleServiceRecordsByPhoneNumberUseCase.execute(vehicleId, phoneNumber))

    fun searchByInvoiceStoreNumber(vehicleId: String, storeNumber: String, invoice: String) =
        search(searchVehicleServiceRecordsByInvoiceStoreNumberUseCase.execute(vehicleId, storeNumber, invoice))

    /** Adds the search results to the history. */
    fun addResults() = run(updateVehicleServiceRecordsUseCase.execute(searchResults.value.orEmpty())) { resultsAdded.setData(Unit) }

    /** The notification's flow: searches by phone and adds what it finds at once, then removes the notification. */
    fun retrieveFromNotification(vehicleId: String, phoneNumber: String) {
        // Unlike search, an empty result or an error ends with searchFinished set to false, and
        // searchError is left untouched; found records are saved and the notification is then
        // cancelled in one chain before resultsAdded fires.
        RxOperation.createSingle { searchVehicleServiceRecordsByPhoneNumberUseCase.execute(vehicleId, phoneNumber) }
            .scopeListen(onNext = { found ->
                searchResults.value = found
                if (found.isEmpty()) searchFinished.setData(false)
                else run(updateVehicleServiceRecordsUseCase.execute(found).andThen(cancelServiceHistoryVehicleChangedNotificationUseCase.execute())) {
                    resultsAdded.setData(Unit)
                }
            }, onError = { searchFinished.setData(false) })
            .execute(Unit)
    }

    /**
     * The external link's flow: searches the records of each vehicle a restore changed, by its
     * phone, and deletes its mark; the pending notifications are dropped.
     */
    fun retrieveFromExternalLink() {
        // Pending notifications are invalidated first, then the garage is read once; with no
        // vehicles, the result is false with an empty list and nothing else runs. Otherwise,
        // concatMapSingle handles the changed vehicles one at a time in order: each search is
        // followed by deleting that vehicle's mark, and toList waits for all of them before
        // flattening. Example: two changed vehicles finding 2 and 0 records give true with 2
        // records. A failing search ends the chain, so the marks of later vehicles remain.
        RxOperation.createSingle {
            invalidateServiceHistoryVehicleChangedNotificationUseCase.execute()
                .andThen(getMyVehiclesUseCase.execute().firstOrError())
                .flatMap { vehicles ->
                    if (vehicles.isEmpty()) Single.just(false to listOf<VehicleServiceRecord>())
                    else getServiceHistoryVehicleChangedUseCase.execute().flatMap { changed ->
                        Flowable.fromIterable(changed).concatMapSingle { vehicle ->
                            searchVehicleServiceRecordsByPhoneNumberUseCase.execute(vehicle.localVehicleId, vehicle.phone)
                                .flatMap { deleteServiceHistoryVehicleChangedUseCase.execute(vehicle.localVehicleId).toSingleDefault(it) }
                        }.toList().map { true to it.flatten() }
                    }
                }
        }.scopeListen(onNext = { (hasVehicles, found) ->
            noVehicles.value = !hasVehicles
            if (hasVehicles) {
                // Results are stored only when there are vehicles; with none, only noVehicles
                // informs the screen and no finished event fires.
                searchResults.value = found
                externalLinkSearchFinished.setData(found.isNotEmpty())
            }
        }, onError = { externalLinkSearchFinished.setData(false) }).execute(Unit)
    }

    private fun search(source: Single<List<VehicleServiceRecord>>) {
        // A success clears the previous error before publishing; an error leaves the earlier
        // searchResults in place.
        RxOperation.createSingle { source }.scopeListen(onNext = {
            searchError.value = null
            searchResults.value = it
            searchFinished.setData(it.isNotEmpty())
        }, onError = { searchError.value = it }).execute(Unit)
    }

    /**
     * Shared by save, delete and both ways of adding records; onComplete raises the event for that
     * action from scopeListen's onNext callback, the only callback given.
     */
    private fun run(source: Completable, onComplete: () -> Unit) =
        RxOperation.createCompletable { source }.scopeListen(onNext = { onComplete() }).execute(Unit)

    /**
     * The two field subscriptions were made with plain subscribe rather than scopeListen, so they
     * are disposed here explicitly.
     */
    override fun onCleared() {
        super.onCleared()
        recordsSubscription?.dispose()
        recordSubscription?.dispose()
    }
}

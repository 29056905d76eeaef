/*
 * Holds what the scheduling steps choose and loads what they need. Each setter updates its own
 * LiveData and, through updateSummary, the AppointmentSummary, which is copied, changed and
 * published again. Loaders run a use case through RxOperation and scopeListen and put the result
 * into LiveData. requestAppointment books the summary as it stands, reporting success as a
 * one-time event and failure through requestErrorLiveData. The tire, battery and billing data are
 * kept beside the summary for their own flows.
 */
package com.quavivia.v2.appointments.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivia.v2.appointments.model.AppointmentItem
import com.quavivia.v2.appointments.model.ServiceItem
import com.quavivia.v2.tireshopping.model.BillingInformationItem
import com.quavivia.v2.tireshopping.model.TireProductDetailItem
import com.quavivia.v2.tireshopping.model.TireShoppingDataItem
import com.quavivia.v2.appointments.model.mapToPresentation
import com.quavivia.v2.domain.account.model.ContactInformation
import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.domain.account.model.PreferredStore
import com.quavivia.v2.domain.account.usecase.GetContactInformationUseCase
import com.quavivia.v2.domain.account.usecase.GetPreferredStoreUseCase
import com.quavivia.v2.domain.batteryshopping.model.BatteryOption
import com.quavivia.v2.domain.batteryshopping.usecase.GetBatteryOptionsUseCase
import com.quavivia.v2.domain.account.usecase.GetMyVehiclesUseCase
import com.quavivia.v2.domain.account.usecase.GetVehicleUseCase
import com.quavivia.v2.domain.appointment.model.AppointmentStoreInfo
import com.quavivia.v2.domain.appointment.model.AppointmentSummary
import com.quavivia.v2.domain.appointment.usecase.GetAppointmentAvailabilityForStoresUseCase
import com.quavivia.v2.domain.appointment.usecase.RequestAppointmentUseCase
import com.quavivia.v2.domain.promotions.model.Offer
import com.quavivia.v2.domain.promotions.usecase.GetOffersByIdsUseCase
import com.quavivia.v2.domain.store.usecase.GetStoreServicesUseCase
import com.quavivia.v2.domain.usecase.GetMaintenanceServicesFromTagsUseCase
import com.quavivia.v2.domain.usecase.GetStoreServicesByIdsUseCase
import com.quavivia.v2.presentation.commons.lifecycle.EventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.MutableEventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxOperation
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxViewModel
import com.quavivia.v2.stores.model.StoreItem
import com.quavivia.v2.stores.model.mapToPresentation
import com.quavivia.v2.vehicle.model.VehicleItem
import com.quavivia.v2.vehicle.model.mapToPresentation
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Scoped to the activity that schedules: its steps share the vehicle, services, store, date and
 * time and contact chosen so far, and build the AppointmentSummary that is booked.
 */
class ScheduleAppointmentViewModel(
    private val getMyVehiclesUseCase: GetMyVehiclesUseCase,
    private val getVehicleUseCase: GetVehicleUseCase,
    private val getStoreServicesUseCase: GetStoreServicesUseCase,
    private val getStoreServicesByIdsUseCase: GetStoreServicesByIdsUseCase,
    private val getOffersByIdsUseCase: GetOffersByIdsUseCase,
    private val getMaintenanceServicesFromTagsUseCase: GetMaintenanceServicesFromTagsUseCase,
    private val getAppointmentAvailabilityForStoresUseCase: GetAppointmentAvailabilityForStoresUseCase,
    private val getContactInformationUseCase: GetContactInformationUseCase,
    private val requestAppointmentUseCase: RequestAppointmentUseCase,
    private val getBatteryOptionsUseCase: GetBatteryOptionsUseCase,
    private val getPreferredStoreUseCase: GetPreferredStoreUseCase
) : RxViewModel() {
    private val batteryOptions = MutableLiveData<List<BatteryOption>>()
    /** The batteries that fit the vehicle, for the battery shop. */
    val batteryOptionsLiveData: LiveData<List<BatteryOption>> = batteryOptions
    private val tireProductDetail = MutableLiveData<TireProductDetailItem>()
    private val tireShoppingDataItem = MutableLiveData<TireShoppingDataItem>()
    /**
     * Starts with a default AppointmentItem, so the !! in setBillingInformation always finds a
     * value.
     */
    private val appointmentItem = MutableLiveData(AppointmentItem())
    /** The tire of a tire order, and its cart. */
    val tireProductDetailLiveData: LiveData<TireProductDetailItem> = tireProductDetail
    val tireShoppingDataItemLiveData: LiveData<TireShoppingDataItem> = tireShoppingDataItem
    val appointmentItemLiveData: LiveData<AppointmentItem> = appointmentItem
    private val myVehicles = MutableLiveData<List<MyVehicle>>()
    private val vehicle = MutableLiveData<VehicleItem>()
    /**
     * Starts with null set, so store observers get "no store" at once and can show the empty
     * state.
     */
    private val store = MutableLiveData<StoreItem?>(null)
    private val services = MutableLiveData<List<ServiceItem>>()
    private val offers = MutableLiveData<List<Offer>>()
    private val storesAvailability = MutableLiveData<List<AppointmentStoreInfo>>()
    private val contactInformation = MutableLiveData<ContactInformation>()
    /**
     * Starts with a default summary, so the !! in updateSummary and loadStoresAvailability holds.
     */
    private val appointmentSummary = MutableLiveData(AppointmentSummary())
    private val appointmentRequested = MutableEventLiveData<Unit>()
    /**
     * Null means the last request succeeded or none has failed yet.
     */
    private val requestError = MutableLiveData<Throwable?>()
    val myVehiclesLiveData: LiveData<List<MyVehicle>> = myVehicles
    val vehicleLiveData: LiveData<VehicleItem> = vehicle
    val storeLiveData: LiveData<StoreItem?> = store
    /** Every service, the chosen ones selected. */
    val servicesLiveData: LiveData<List<ServiceItem>> = services
    val offersLiveData: LiveData<List<Offer>> = offers
    /** The chosen store first, then up to three near it, each with its free times. */
    val storesAvailabilityLiveData: LiveData<List<AppointmentStoreInfo>> = storesAvailability
    val contactInformationLiveData: LiveData<ContactInformation> = contactInformation
    val appointmentSummaryLiveData: LiveData<AppointmentSummary> = appointmentSummary
    val appointmentRequestedLiveData: EventLiveData<Unit> = appointmentRequested
    val requestErrorLiveData: LiveData<Throwable?> = requestError

    fun setVehicle(vehicleItem: VehicleItem) {
        vehicle.value = vehicleItem
        updateSummary { it.vehicle = vehicleItem.mapToDomain() }
    }

    /**
     * The summary is updated before the store is published. setValue notifies observers at once,
     * and the date-time step's store observer loads availability from summary.storeNumber, so the
     * reverse order would search the old store.
     */
    fun setStore(storeItem: StoreItem) {
        updateSummary {
            it.storeNumber = storeItem.storeNumber
            it.storeName = storeItem.name
            it.storeZipCode = storeItem.zipCode
        }
        store.value = storeItem
    }

    fun fetchVehicle(vehicleId: String) {
        // Only the first vehicle emitted is used, and it goes through setVehicle so the summary
        // follows.
        RxOperation.createSingle { getVehicleUseCase.execute(vehicleId).firstOrError() }
            .scopeListen(onNext = { setVehicle(it.mapToPresentation()) }).execute(Unit)
    }

    fun loadMyVehicles() {
        RxOperation.createSingle { getMyVehiclesUseCase.execute().firstOrError() }.scopeListen(onNext = { myVehicles.value = it }).execute(Unit)
    }

    /**
     * Lists every service; the ones named, those of the ids (or alt ids) and those the offers' tags
     * stand for come selected. Names that are no service go, with the comments, to the
     * miscellaneous one.
     */
    fun loadServices(names: List<String> = listOf(), ids: List<String> = listOf(), offersIds: List<String> = listOf(), comments: String = "") {
        // With offer ids, the offers are fetched and kept, and the tags of all of them are turned
        // into maintenance service names; without offer ids, no names come from offers.
        val offersServices = if (offersIds.isEmpty()) Single.just(listOf()) else getOffersByIdsUseCase.execute(offersIds).flatMap { list ->
            offers.value = list
            getMaintenanceServicesFromTagsUseCase.execute(list.flatMap { it.tags })
        }
        // Ids are turned into service names, so they can be matched by name below.
        val idsServices = if (ids.isEmpty()) Single.just(listOf()) else getStoreServicesByIdsUseCase.execute(ids).map { list -> list.map { it.name } }
        RxOperation.createSingle {
            // zip waits for the full service list and both name lists; an error in any of the
            // three fails the whole load.
            Single.zip(getStoreServicesUseCase.execute(), offersServices, idsServices) { all, fromOffers, fromIds ->
                val wanted = (names + fromOffers + fromIds).map { it.lowercase() }
                val unknown = names.filter { name -> all.none { it.name.equals(name, true) } }
                val miscComments = (unknown + comments).filter { it.isNotBlank() }.joinToString(", ")
                all.map { service ->
                    service.mapToPresentation().apply {
                        selected = name.lowercase() in wanted || (isMiscellaneous && miscComments.isNotEmpty())
                        if (isMiscellaneous) miscRepairComments = miscComments
                    }
                }
            }.observeOn(AndroidSchedulers.mainThread())
        }.scopeListen(onNext = { services.value = it }).execute(Unit)
    }

    fun setServiceSelected(serviceId: String, selected: Boolean) {
        // Builds a new list with a copied item, so observers receive a changed value.
        services.value = services.value.orEmpty().map { if (it.id == serviceId) it.copy(selected = selected) else it }
    }

    fun setMiscRepairComments(comments: String) {
        // Changes the items in place and does not set the LiveData, so observers are not told;
        // confirmServices reads the new text later.
        services.value.orEmpty().filter { it.isMiscellaneous }.forEach { it.miscRepairComments = comments }
    }

    /** The selected services become the appointment's, and the miscellaneous comments its comments. */
    fun confirmServices() = updateSummary { summary ->
        val selected = services.value.orEmpty().filter { it.selected }
        summary.services = selected.map { it.name }
        // Comments from the miscellaneous services are joined with ", ".
        summary.comments = selected.filter { it.isMiscellaneous }.joinToString { it.miscRepairComments }
    }

    /** The free times of the chosen store and, with nearby, of up to three stores near it. */
    fun loadStoresAvailability(nearby: Boolean) {
        val summary = appointmentSummary.value!!
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        val services = summary.services.joinToString(",")
        RxOperation.createSingle {
            // Without nearby, the single store's result is wrapped in a list, so both branches
            // publish the same type.
            if (nearby) getAppointmentAvailabilityForStoresUseCase.execute(summary.storeNumber, summary.storeZipCode, services, today)
            else getAppointmentAvailabilityForStoresUseCase.execute(summary.storeNumber, services, today).map { listOf(it) }
        }.scopeListen(onNext = { storesAvailability.value = it }).execute(Unit)
    }

    fun setStoreDateTime(storeInfo: AppointmentStoreInfo, date: String, time: String) {
        // The chosen store comes from the loaded list, so the date-time step's check finds it
        // there and does not load availability again.
        setStore(storeInfo.store.mapToPresentation())
        updateSummary {
            it.date = date
            it.time = time
        }
    }

    /** The contact given earlier in this flow, else the one saved on the device. */
    fun loadContactInformation() {
        // A contact set earlier in this flow wins over the saved one; a contact of four empty
        // strings counts as none given.
        val given = appointmentSummary.value?.contactInformation?.takeIf { it != ContactInformation("", "", "", "") }
        // The saved contact is still fetched, and it is used only when no contact was given.
        RxOperation.createSingle { getContactInformationUseCase.execute().firstOrError() }
            .scopeListen(onNext = { contactInformation.value = given ?: it }).execute(Unit)
    }

    fun setContactInformation(contact: ContactInformation) = updateSummary { it.contactInformation = contact }

    fun requestAppointment() {
        // Books the current summary. Success clears any earlier error before the event fires;
        // failure keeps the error for the review step.
        RxOperation.createCompletable { requestAppointmentUseCase.execute(appointmentSummary.value!!, true) }
            .scopeListen(onNext = {
                requestError.value = null
                appointmentRequested.setData(Unit)
            }, onError = { requestError.value = it }).execute(Unit)
    }

    fun loadBatteryOptions(vehicleItem: VehicleItem) {
        RxOperation.createSingle { getBatteryOptionsUseCase.execute(vehicleItem.year, vehicleItem.make, vehicleItem.model) }
            .scopeListen(onNext = { batteryOptions.value = it }).execute(Unit)
    }

    /** The appointment is at the preferred store, when there is one. */
    fun usePreferredStore() {
        // PreferredStore.EMPTY stands for no preferred store, and then the store is left
        // unchanged.
        RxOperation.createSingle { getPreferredStoreUseCase.execute().firstOrError() }
            .scopeListen(onNext = { if (it != PreferredStore.EMPTY) setStore(it.mapToPresentation()) }).execute(Unit)
    }

    /** The chosen battery is the appointment's one service. */
    fun setBatteryService(option: BatteryOption) = updateSummary {
        // The battery replaces every chosen service and clears the comments.
        it.services = listOf(option.name)
        it.comments = ""
    }

    fun setTireProductDetail(item: TireProductDetailItem) {
        tireProductDetail.value = item
    }

    fun setTireShoppingData(item: TireShoppingDataItem) {
        tireShoppingDataItem.value = item
    }

    fun setBillingInformation(billingInformationItem: BillingInformationItem) {
        // Copies the item, so observers receive a new object.
        appointmentItem.value = appointmentItem.value!!.copy(billingInformationItem = billingInformationItem)
    }

    private fun updateSummary(change: (AppointmentSummary) -> Unit) {
        // The summary's fields are mutable, so the change is applied to a copy. That leaves the
        // object observers already hold untouched and publishes a new one.
        appointmentSummary.value = appointmentSummary.value!!.copy().also(change)
    }
}

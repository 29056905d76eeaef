/*
 * Builds the app's domain use cases from repository implementations, notifiers and other use
 * cases, with one factory function per use case type. The class holds no fields, so each call
 * constructs a new use case from exactly the arguments it is given. Nothing is cached or shared
 * here; instances are shared only when the caller passes the same ones in. Several factories take
 * other use cases, which forms a dependency chain: RefreshAuthStatusUseCase feeds
 * BackupMyInfoUseCase and RestoreMyInfoUseCase, and those two feed many account, login and vehicle
 * use cases. A caller assembling the graph must build the inner use cases first and hand them
 * down, while repositories and notifiers always arrive as parameters and are never created here.
 */
package com.quavivia.v2.di

import com.quavivia.v2.data.repository.AccountRepositoryImpl
import com.quavivia.v2.data.repository.AppointmentRepositoryImpl
import com.quavivia.v2.domain.account.usecase.GetContactInformationUseCase
import com.quavivia.v2.domain.account.usecase.SetContactInformationUseCase
import com.quavivia.v2.domain.account.usecase.UpdateProfileInformationUseCase
import com.quavivia.v2.domain.auth.usecase.LogOutUseCase
import com.quavivia.v2.domain.auth.usecase.UpdateAuthEmailUseCase
import com.quavivia.v2.domain.auth.usecase.UpdateAuthPasswordUseCase
import com.quavivia.v2.data.repository.ReviewRepositoryImpl
import com.quavivia.v2.data.repository.StoreRepositoryImpl
import com.quavivia.v2.domain.account.usecase.BackupMyInfoUseCase
import com.quavivia.v2.domain.account.usecase.CheckForNewDeclinedServicesUseCase
import com.quavivia.v2.domain.account.usecase.CheckForNewServiceRecordsUseCase
import com.quavivia.v2.domain.account.usecase.CheckMyInfoForUpdateUseCase
import com.quavivia.v2.domain.account.usecase.GetMyInfoLastModifiedDateMillisUseCase
import com.quavivia.v2.domain.account.usecase.RestoreMyInfoUseCase
import com.quavivia.v2.domain.auth.usecase.GetAuthEmailUseCase
import com.quavivia.v2.domain.auth.usecase.GetCurrentLogInStatusUseCase
import com.quavivia.v2.domain.auth.usecase.LogInUseCase
import com.quavivia.v2.domain.auth.usecase.RecoverPasswordUseCase
import com.quavivia.v2.domain.auth.usecase.SignUpUseCase
import com.quavivia.v2.domain.autoretrieveservicerecords.notifier.ServiceHistoryVehicleChangedNotifier
import com.quavivia.v2.domain.declinedservices.notifier.DeclinedServicesNotifier
import com.quavivia.v2.domain.declinedservices.usecase.CancelDeclinedServicesNotificationUseCase
import com.quavivia.v2.domain.account.usecase.DeletePreferredStoreUseCase
import com.quavivia.v2.domain.account.usecase.GetMyVehiclesUseCase
import com.quavivia.v2.domain.account.usecase.GetPreferredStoreSelectedStatusUseCase
import com.quavivia.v2.domain.account.usecase.GetPreferredStoreUseCase
import com.quavivia.v2.domain.account.usecase.RefreshAuthStatusUseCase
import com.quavivia.v2.domain.account.usecase.UpdatePreferredStoreUseCase
import com.quavivia.v2.domain.store.usecase.GetStoreInfoUseCase
import com.quavivia.v2.domain.store.usecase.GetStoreServiceUseCase
import com.quavivia.v2.domain.store.usecase.GetStoreServicesUseCase
import com.quavivia.v2.domain.store.usecase.GetStoresByLatLngUseCase
import com.quavivia.v2.domain.store.usecase.GetStoresByStateCityUseCase
import com.quavivia.v2.domain.store.usecase.GetStoresByZipCodeUseCase
import com.quavivia.v2.domain.usecase.GetStoreServicesByIdsUseCase
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleYearsOptionsUseCase
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleMakesOptionsUseCase
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleModelsOptionsUseCase
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleTrimsOptionsUseCase
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleEngineOptionsUseCase
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleDrivingConditionsOptionsUseCase
import com.quavivia.v2.domain.vehicle.usecase.GetBatteryLifecycleUseCase
import com.quavivia.v2.domain.vehicle.usecase.GetTirePressureRecommendationsUseCase
import com.quavivia.v2.domain.account.usecase.GetVehicleUseCase
import com.quavivia.v2.domain.account.usecase.UpdateVehicleUseCase
import com.quavivia.v2.domain.account.usecase.UpdateVehicleMileageUseCase
import com.quavivia.v2.domain.account.usecase.DeleteVehicleUseCase
import com.quavivia.v2.domain.account.usecase.GetVehicleMaintenanceMilestonesUseCase
import com.quavivia.v2.domain.account.usecase.GetMyVehicleUpcomingMaintenanceMilestoneUseCase
import com.quavivia.v2.domain.account.usecase.GetAccountVehiclePeriodicMaintenanceUseCase
import com.quavivia.v2.domain.account.usecase.AddVehicleMaintenanceMilestoneRecordUseCase
import com.quavivia.v2.domain.account.usecase.RemoveVehicleMaintenanceMilestoneRecordUseCase
import com.quavivia.v2.data.repository.VehicleRepositoryImpl
import com.quavivia.v2.domain.account.usecase.GetVehicleServiceRecordsUseCase
import com.quavivia.v2.domain.account.usecase.GetVehicleServiceRecordUseCase
import com.quavivia.v2.domain.account.usecase.GetVehicleServiceRecordsAvailabilityStatusUseCase
import com.quavivia.v2.domain.account.usecase.UpdateVehicleServiceRecordUseCase
import com.quavivia.v2.domain.account.usecase.UpdateVehicleServiceRecordsUseCase
import com.quavivia.v2.domain.account.usecase.DeleteVehicleServiceRecordUseCase
import com.quavivia.v2.domain.account.usecase.SearchVehicleServiceRecordsByPhoneNumberUseCase
import com.quavivia.v2.domain.account.usecase.SearchVehicleServiceRecordsByInvoiceStoreNumberUseCase
import com.quavivia.v2.domain.autoretrieveservicerecords.usecase.CancelServiceHistoryVehicleChangedNotificationUseCase
import com.quavivia.v2.domain.autoretrieveservicerecords.usecase.InvalidateServiceHistoryVehicleChangedNotificationUseCase
import com.quavivia.v2.domain.autoretrieveservicerecords.usecase.GetServiceHistoryVehicleChangedUseCase
import com.quavivia.v2.domain.autoretrieveservicerecords.usecase.DeleteServiceHistoryVehicleChangedUseCase
import com.quavivia.v2.domain.usecase.CancelAppointmentUseCase
import com.quavivia.v2.domain.appointment.usecase.CancelUpcomingAppointmentNotificationUseCase
import com.quavivia.v2.domain.usecase.GetAppointmentByIdUseCase
import com.quavivia.v2.domain.appointment.usecase.GetAppointmentAvailabilityForStoresUseCase
import com.quavivia.v2.domain.usecase.GetRelevantUpcomingAppointmentsUseCase
import com.quavivia.v2.domain.usecase.GetUpcomingAppointmentsUseCase
import com.quavivia.v2.domain.appointment.usecase.RequestAppointmentRescheduleUseCase
import com.quavivia.v2.domain.appointment.usecase.RequestAppointmentUseCase
import com.quavivia.v2.domain.usecase.GetMaintenanceServicesFromTagsUseCase
import com.quavivia.v2.device.appointments.AppointmentsNotifierImpl
import com.quavivia.v2.data.repository.BatteryShoppingRepositoryImpl
import com.quavivia.v2.domain.batteryshopping.usecase.GetBatteryOptionsUseCase
import com.quavivia.v2.data.repository.TireShoppingRepositoryImpl
import com.quavivia.v2.domain.tireshopping.usecase.GetTireShoppingInfoUseCase
import com.quavivia.v2.domain.tireshopping.usecase.UpdateTireShoppingInfoUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetTiresFilteredUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetTiresSubFiltersUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetTiresSortByOptionsUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetTiresByIdUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetTireUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetProductDetailUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetTireQuoteInfoUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetMatchedTireQuoteInfoUseCase
import com.quavivia.v2.domain.tireshopping.usecase.CreateCartUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetCartAddOnsUseCase
import com.quavivia.v2.domain.tireshopping.usecase.AddCartAddOnUseCase
import com.quavivia.v2.domain.tireshopping.usecase.RemoveCartAddOnUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetCartCheckoutIdUseCase
import com.quavivia.v2.domain.tireshopping.usecase.PlaceOrderUseCase
import com.quavivia.v2.domain.appointment.usecase.RequestEcommAppointmentUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetAppointmentAvailabilityForStoreUseCase
import com.quavivia.v2.data.repository.OfferRepositoryImpl
import com.quavivia.v2.data.repository.ServiceCatalogRepositoryImpl
import com.quavivia.v2.device.promotions.OffersNotifierImpl
import com.quavivia.v2.domain.promotions.usecase.GetAvailableOffersUseCase
import com.quavivia.v2.domain.account.usecase.AddOfferToFavoritesUseCase
import com.quavivia.v2.domain.account.usecase.GetAllFavoriteOffersUseCase
import com.quavivia.v2.domain.account.usecase.GetValidFavoriteOffersUseCase
import com.quavivia.v2.domain.account.usecase.GetExpiredFavoriteOffersUseCase
import com.quavivia.v2.domain.account.usecase.RemoveOfferFromFavoritesUseCase
import com.quavivia.v2.domain.account.usecase.RemoveOffersFromFavoritesUseCase
import com.quavivia.v2.domain.account.usecase.RemoveExpiredOffersFromFavoritesUseCase
import com.quavivia.v2.domain.promotions.usecase.GetAvailableSeasonalOffersUseCase
import com.quavivia.v2.data.repository.MiscRepositoryImpl
import com.quavivia.v2.data.repository.SettingsRepositoryImpl
import com.quavivia.v2.domain.misc.usecase.CheckOnboardingCompletedStatusUseCase
import com.quavivia.v2.domain.misc.usecase.UpdateOnboardingCompletedStatusUseCase
import com.quavivia.v2.domain.misc.usecase.CheckLocationBenefitsAcknowledgedStatusUseCase
import com.quavivia.v2.domain.misc.usecase.UpdateLocationBenefitsAcknowledgedStatusUseCase
import com.quavivia.v2.domain.misc.usecase.CheckWelcomeFlowCompletedStatus
import com.quavivia.v2.domain.misc.usecase.CheckWelcomePrepareGarageCompletedStatus
import com.quavivia.v2.domain.usecase.GetCurrentEnvironmentUseCase
import com.quavivia.v2.domain.usecase.GetEnvironmentsUseCase
import com.quavivia.v2.domain.usecase.ChangeCurrentEnvironmentUseCase
import com.quavivia.v2.domain.usecase.GetCurrentOffersCheckUpTimeUseCase
import com.quavivia.v2.domain.usecase.ChangeOffersCheckUpTimeUseCase
import com.quavivia.v2.domain.catalog.usecase.GetServiceCatalogUseCase
import com.quavivia.v2.domain.catalog.usecase.GetSeasonalFeatureInfoUseCase
import com.quavivia.v2.domain.catalog.usecase.GetSeasonalFeaturePathUseCase
import com.quavivia.v2.domain.catalog.usecase.ChangeSeasonalFeaturePathUseCase
import com.quavivia.v2.domain.catalog.usecase.GetSpecialOffersInfoUseCase
import com.quavivia.v2.domain.catalog.usecase.GetSpecialOffersPathUseCase
import com.quavivia.v2.domain.catalog.usecase.ChangeSpecialOffersPathUseCase
import com.quavivia.v2.domain.catalog.usecase.GetMyGarageBannerUseCase
import com.quavivia.v2.domain.catalog.usecase.SetMyGarageBannerPathUseCase
import com.quavivia.v2.domain.account.usecase.SyncLegacyAccountDataUseCase
import com.quavivia.v2.data.repository.ReviewsSortOptionRepositoryImpl
import com.quavivia.v2.data.repository.SubmitReviewRepositoryImpl
import com.quavivia.v2.domain.reviews.use_case.GetReviewUseCase
import com.quavivia.v2.domain.reviews.use_case.GetSortOptionsUseCase
import com.quavivia.v2.domain.reviews.use_case.SubmitReviewUseCase
import com.quavivia.v2.data.repository.AlignmentRepositoryImpl
import com.quavivia.v2.data.repository.ContactRepositoryImpl
import com.quavivia.v2.data.repository.MinimumServiceRepositoryImpl
import com.quavivia.v2.domain.alignment.usecase.GetAlignmentPricingOptionsUseCase
import com.quavivia.v2.domain.contact.usecase.SendFeedbackSupportMessageUseCase
import com.quavivia.v2.domain.minimum_service.use_case.GetMinimumServiceInfoUseCase

/**
 * Stateless holder of factory functions. Every function is internal, so only code in the same
 * Kotlin module can call it. Each is an expression body whose inferred return type is the use case
 * class it constructs. Arguments go to each constructor positionally in the order listed, so a
 * change to a use case constructor's parameter order must be mirrored in the matching factory
 * here.
 */
class DomainModule {
    /**
     * Gets only the account repository, not VehicleRepositoryImpl. The vehicle option factories
     * further down take the vehicle repository instead, so the two kinds of vehicle data come
     * through different repository types.
     */
    internal fun provideGetMyVehiclesUseCase(accountRepositoryImpl: AccountRepositoryImpl) =
        GetMyVehiclesUseCase(accountRepositoryImpl)

    /**
     * The zip code, state and city, and latitude and longitude search factories, plus the store
     * info factory, each take both StoreRepositoryImpl and ReviewRepositoryImpl. A caller must
     * therefore supply a review repository even when it only wants store results.
     */
    internal fun provideGetStoresByZipCodeUseCase(storesRepositoryImpl: StoreRepositoryImpl, reviewRepositoryImpl: ReviewRepositoryImpl) =
        GetStoresByZipCodeUseCase(storesRepositoryImpl, reviewRepositoryImpl)

    /**
     * Same two repositories, in the same order, as the zip code factory above.
     */
    internal fun provideGetStoresByStateCityUseCase(storesRepositoryImpl: StoreRepositoryImpl, reviewRepositoryImpl: ReviewRepositoryImpl) =
        GetStoresByStateCityUseCase(storesRepositoryImpl, reviewRepositoryImpl)

    /**
     * Same store and review repository pair as the other search factories.
     */
    internal fun provideGetStoresByLatLngUseCase(storesRepositoryImpl: StoreRepositoryImpl, reviewRepositoryImpl: ReviewRepositoryImpl) =
        GetStoresByLatLngUseCase(storesRepositoryImpl, reviewRepositoryImpl)

    /**
     * Store details also get the review repository, unlike the service lookups that follow.
     */
    internal fun provideGetStoreInfoUseCase(storesRepositoryImpl: StoreRepositoryImpl, reviewRepositoryImpl: ReviewRepositoryImpl) =
        GetStoreInfoUseCase(storesRepositoryImpl, reviewRepositoryImpl)

    /**
     * The service lookups take only the store repository and no review data.
     */
    internal fun provideGetStoreServiceUseCase(storesRepositoryImpl: StoreRepositoryImpl) = GetStoreServiceUseCase(storesRepositoryImpl)

    internal fun provideGetStoreServicesUseCase(storesRepositoryImpl: StoreRepositoryImpl) = GetStoreServicesUseCase(storesRepositoryImpl)

    /**
     * Imported from com.quavivia.v2.domain.usecase rather than the store package, but it is built
     * on the same StoreRepositoryImpl as the other service lookups.
     */
    internal fun provideGetStoreServicesByIdsUseCase(storesRepositoryImpl: StoreRepositoryImpl) = GetStoreServicesByIdsUseCase(storesRepositoryImpl)

    /**
     * Reading the preferred store, or whether one is selected, needs only the store repository.
     * Changing or deleting it also needs BackupMyInfoUseCase.
     */
    internal fun provideGetPreferredStoreUseCase(storesRepositoryImpl: StoreRepositoryImpl) = GetPreferredStoreUseCase(storesRepositoryImpl)

    /**
     * Store repository alone, like the preferred store read above.
     */
    internal fun provideGetPreferredStoreSelectedStatusUseCase(storesRepositoryImpl: StoreRepositoryImpl) =
        GetPreferredStoreSelectedStatusUseCase(storesRepositoryImpl)

    /**
     * Needs a BackupMyInfoUseCase, so provideRefreshAuthStatusUseCase and then
     * provideBackupMyInfoUseCase must already have produced instances before this can be called.
     */
    internal fun provideUpdatePreferredStoreUseCase(storesRepositoryImpl: StoreRepositoryImpl, backupMyInfoUseCase: BackupMyInfoUseCase) =
        UpdatePreferredStoreUseCase(storesRepositoryImpl, backupMyInfoUseCase)

    /**
     * Takes the same pair as the update factory: the store repository plus BackupMyInfoUseCase. It
     * returns DeletePreferredStoreUseCase.
     */
    internal fun provideDeletePreferredStoreIUseCase(storesRepositoryImpl: StoreRepositoryImpl, backupMyInfoUseCase: BackupMyInfoUseCase) =
        DeletePreferredStoreUseCase(storesRepositoryImpl, backupMyInfoUseCase)

    /**
     * Sits in the middle of the chain: it needs RefreshAuthStatusUseCase and the account
     * repository. Its result is in turn a parameter of 13 other factories in this class, covering
     * preferred store changes, contact and profile writes, vehicle writes, milestone record
     * writes, service record writes and the service-history-changed delete.
     */
    internal fun provideBackupMyInfoUseCase(refreshAuthStatusUseCase: RefreshAuthStatusUseCase, accountRepositoryImpl: AccountRepositoryImpl) =
        BackupMyInfoUseCase(refreshAuthStatusUseCase, accountRepositoryImpl)

    /**
     * A leaf of the use case graph that needs only the account repository, so it can be built
     * first. Its instance is a parameter of 9 factories here: backup, restore, the my-info update
     * check, auth email and password updates, both service record searches, upcoming appointments
     * and appointment rescheduling.
     */
    internal fun provideRefreshAuthStatusUseCase(accountRepositoryImpl: AccountRepositoryImpl) = RefreshAuthStatusUseCase(accountRepositoryImpl)

    /**
     * Login depends on RestoreMyInfoUseCase, which itself needs the refresh use case and both
     * new-record check use cases. Building a LogInUseCase therefore indirectly requires
     * DeclinedServicesNotifier and ServiceHistoryVehicleChangedNotifier to exist.
     */
    internal fun provideLogInUseCase(restoreMyInfoUseCase: RestoreMyInfoUseCase, accountRepositoryImpl: AccountRepositoryImpl) =
        LogInUseCase(restoreMyInfoUseCase, accountRepositoryImpl)

    /**
     * Sign-up, password recovery, login status and auth email reads take only the account
     * repository. Login is different because it also needs the restore use case.
     */
    internal fun provideSignUpUseCase(accountRepositoryImpl: AccountRepositoryImpl) = SignUpUseCase(accountRepositoryImpl)

    internal fun provideRecoverPasswordUseCase(accountRepositoryImpl: AccountRepositoryImpl) = RecoverPasswordUseCase(accountRepositoryImpl)

    /**
     * Account repository alone; no refresh or restore use case is involved.
     */
    internal fun provideGetCurrentLogInStatusUseCase(accountRepositoryImpl: AccountRepositoryImpl) =
        GetCurrentLogInStatusUseCase(accountRepositoryImpl)

    internal fun provideGetAuthEmailUseCase(accountRepositoryImpl: AccountRepositoryImpl) = GetAuthEmailUseCase(accountRepositoryImpl)

    /**
     * Takes four collaborators in this exact order. The two check use cases must be built first by
     * provideCheckForNewDeclinedServicesUseCase and provideCheckForNewServiceRecordsUseCase. The
     * resulting restore use case is a parameter of both provideLogInUseCase and
     * provideUpdateVehicleUseCase.
     */
    internal fun provideRestoreMyInfoUseCase(
        refreshAuthStatusUseCase: RefreshAuthStatusUseCase,
        accountRepositoryImpl: AccountRepositoryImpl,
        checkForNewDeclinedServicesUseCase: CheckForNewDeclinedServicesUseCase,
        checkForNewServiceRecordsUseCase: CheckForNewServiceRecordsUseCase
    ) = RestoreMyInfoUseCase(refreshAuthStatusUseCase, accountRepositoryImpl, checkForNewDeclinedServicesUseCase, checkForNewServiceRecordsUseCase)

    /**
     * Has the same two inputs as the backup factory, the refresh use case and the account
     * repository, but yields a different use case type.
     */
    internal fun provideCheckMyInfoForUpdateUseCase(refreshAuthStatusUseCase: RefreshAuthStatusUseCase, accountRepositoryImpl: AccountRepositoryImpl) =
        CheckMyInfoForUpdateUseCase(refreshAuthStatusUseCase, accountRepositoryImpl)

    /**
     * A leaf built on the account repository alone, with no refresh step passed in.
     */
    internal fun provideGetMyInfoLastModifiedDateMillisUseCase(accountRepositoryImpl: AccountRepositoryImpl) =
        GetMyInfoLastModifiedDateMillisUseCase(accountRepositoryImpl)

    /**
     * Pairs the account repository with a DeclinedServicesNotifier.
     * provideCancelDeclinedServicesNotificationUseCase takes the same notifier type, so passing
     * one instance to both lets the check and the cancel act on the same notifier.
     */
    internal fun provideCheckForNewDeclinedServicesUseCase(accountRepositoryImpl: AccountRepositoryImpl, declinedServicesNotifier: DeclinedServicesNotifier) =
        CheckForNewDeclinedServicesUseCase(accountRepositoryImpl, declinedServicesNotifier)

    /**
     * The notifier parameter is typed ServiceHistoryVehicleChangedNotifier. The cancel and
     * invalidate factories for service-history notifications further down take this same type.
     */
    internal fun provideCheckForNewServiceRecordsUseCase(accountRepositoryImpl: AccountRepositoryImpl, notifier: ServiceHistoryVehicleChangedNotifier) =
        CheckForNewServiceRecordsUseCase(accountRepositoryImpl, notifier)

    /**
     * Built on the notifier alone, with no repository.
     */
    internal fun provideCancelDeclinedServicesNotificationUseCase(notifier: DeclinedServicesNotifier) =
        CancelDeclinedServicesNotificationUseCase(notifier)

    /**
     * The email and password update factories both combine the refresh use case with the account
     * repository, in that order.
     */
    internal fun provideUpdateAuthEmailUseCase(refreshAuthStatusUseCase: RefreshAuthStatusUseCase, accountRepositoryImpl: AccountRepositoryImpl) =
        UpdateAuthEmailUseCase(refreshAuthStatusUseCase, accountRepositoryImpl)

    internal fun provideUpdateAuthPasswordUseCase(refreshAuthStatusUseCase: RefreshAuthStatusUseCase, accountRepositoryImpl: AccountRepositoryImpl) =
        UpdateAuthPasswordUseCase(refreshAuthStatusUseCase, accountRepositoryImpl)

    /**
     * The only auth factory that also takes the appointment repository, so a caller building it
     * needs both AccountRepositoryImpl and AppointmentRepositoryImpl.
     */
    internal fun provideLogOutUseCase(accountRepositoryImpl: AccountRepositoryImpl, appointmentRepositoryImpl: AppointmentRepositoryImpl) =
        LogOutUseCase(accountRepositoryImpl, appointmentRepositoryImpl)

    /**
     * Reading contact information needs only the account repository, while setting it also takes
     * BackupMyInfoUseCase.
     */
    internal fun provideGetContactInformationUseCase(accountRepositoryImpl: AccountRepositoryImpl) = GetContactInformationUseCase(accountRepositoryImpl)

    internal fun provideSetContactInformationUseCase(accountRepositoryImpl: AccountRepositoryImpl, backupMyInfoUseCase: BackupMyInfoUseCase) =
        SetContactInformationUseCase(accountRepositoryImpl, backupMyInfoUseCase)

    /**
     * Profile updates use the same account repository and backup pair as contact writes.
     */
    internal fun provideUpdateProfileInformationUseCase(accountRepositoryImpl: AccountRepositoryImpl, backupMyInfoUseCase: BackupMyInfoUseCase) =
        UpdateProfileInformationUseCase(accountRepositoryImpl, backupMyInfoUseCase)

    /**
     * The six option factories, from years to driving conditions, plus the battery lifecycle and
     * tire pressure factories, each take only VehicleRepositoryImpl. The function names omit
     * "Options" for years, makes, models, trims and engines, but each one returns the matching
     * Options use case type.
     */
    internal fun provideGetVehicleYearsUseCase(vehicleRepositoryImpl: VehicleRepositoryImpl) =
        GetVehicleYearsOptionsUseCase(vehicleRepositoryImpl)

    internal fun provideGetVehicleMakesUseCase(vehicleRepositoryImpl: VehicleRepositoryImpl) =
        GetVehicleMakesOptionsUseCase(vehicleRepositoryImpl)

    internal fun provideGetVehicleModelsUseCase(vehicleRepositoryImpl: VehicleRepositoryImpl) =
        GetVehicleModelsOptionsUseCase(vehicleRepositoryImpl)

    internal fun provideGetVehicleTrimsUseCase(vehicleRepositoryImpl: VehicleRepositoryImpl) =
        GetVehicleTrimsOptionsUseCase(vehicleRepositoryImpl)

    /**
     * Named with "Engines" but returns GetVehicleEngineOptionsUseCase.
     */
    internal fun provideGetVehicleEnginesUseCase(vehicleRepositoryImpl: VehicleRepositoryImpl) =
        GetVehicleEngineOptionsUseCase(vehicleRepositoryImpl)

    internal fun provideGetVehicleDrivingConditionsOptionsUseCase(vehicleRepositoryImpl: VehicleRepositoryImpl) =
        GetVehicleDrivingConditionsOptionsUseCase(vehicleRepositoryImpl)

    /**
     * Battery lifecycle and tire pressure come from the vehicle repository, not the account
     * repository.
     */
    internal fun provideGetBatteryLifecycleUseCase(vehicleRepositoryImpl: VehicleRepositoryImpl) =
        GetBatteryLifecycleUseCase(vehicleRepositoryImpl)

    internal fun provideGetTirePressureRecommendationsUseCase(vehicleRepositoryImpl: VehicleRepositoryImpl) =
        GetTirePressureRecommendationsUseCase(vehicleRepositoryImpl)

    /**
     * Reading a single vehicle goes through the account repository, not the vehicle repository.
     */
    internal fun provideGetVehicleUseCase(accountRepositoryImpl: AccountRepositoryImpl) =
        GetVehicleUseCase(accountRepositoryImpl)

    /**
     * The only factory that takes both BackupMyInfoUseCase and RestoreMyInfoUseCase, which makes
     * it the deepest point of the chain. The refresh use case comes first, then the two check use
     * cases and backup, then restore, and then this.
     */
    internal fun provideUpdateVehicleUseCase(accountRepositoryImpl: AccountRepositoryImpl, backupMyInfoUseCase: BackupMyInfoUseCase, restoreMyInfoUseCase: RestoreMyInfoUseCase) =
        UpdateVehicleUseCase(accountRepositoryImpl, backupMyInfoUseCase, restoreMyInfoUseCase)

    /**
     * Mileage updates and vehicle deletion each take the account repository plus backup, but not
     * restore.
     */
    internal fun provideUpdateVehicleMileageUseCase(accountRepositoryImpl: AccountRepositoryImpl, backupMyInfoUseCase: BackupMyInfoUseCase) =
        UpdateVehicleMileageUseCase(accountRepositoryImpl, backupMyInfoUseCase)

    internal fun provideDeleteVehicleUseCase(accountRepositoryImpl: AccountRepositoryImpl, backupMyInfoUseCase: BackupMyInfoUseCase) =
        DeleteVehicleUseCase(accountRepositoryImpl, backupMyInfoUseCase)

    /**
     * The three maintenance read factories combine the account repository with the vehicle
     * repository. This one is named with "Account" and returns
     * GetVehicleMaintenanceMilestonesUseCase.
     */
    internal fun provideGetAccountVehicleMaintenanceMilestonesUseCase(accountRepositoryImpl: AccountRepositoryImpl, vehicleRepositoryImpl: VehicleRepositoryImpl) =
        GetVehicleMaintenanceMilestonesUseCase(accountRepositoryImpl, vehicleRepositoryImpl)

    internal fun provideGetMyVehicleUpcomingMaintenanceMilestoneUseCase(accountRepositoryImpl: AccountRepositoryImpl, vehicleRepositoryImpl: VehicleRepositoryImpl) =
        GetMyVehicleUpcomingMaintenanceMilestoneUseCase(accountRepositoryImpl, vehicleRepositoryImpl)

    /**
     * Same account and vehicle repository pair as the two milestone reads above.
     */
    internal fun provideGetAccountVehiclePeriodicMaintenanceUseCase(accountRepositoryImpl: AccountRepositoryImpl, vehicleRepositoryImpl: VehicleRepositoryImpl) =
        GetAccountVehiclePeriodicMaintenanceUseCase(accountRepositoryImpl, vehicleRepositoryImpl)

    /**
     * The milestone record add and remove factories drop the vehicle repository and take
     * BackupMyInfoUseCase instead.
     */
    internal fun provideAddVehicleMaintenanceMilestoneRecordUseCase(accountRepositoryImpl: AccountRepositoryImpl, backupMyInfoUseCase: BackupMyInfoUseCase) =
        AddVehicleMaintenanceMilestoneRecordUseCase(accountRepositoryImpl, backupMyInfoUseCase)

    internal fun provideRemoveVehicleMaintenanceMilestoneRecordUseCase(accountRepositoryImpl: AccountRepositoryImpl, backupMyInfoUseCase: BackupMyInfoUseCase) =
        RemoveVehicleMaintenanceMilestoneRecordUseCase(accountRepositoryImpl, backupMyInfoUseCase)

    /**
     * The three service record reads (the list, a single record and the availability status) take
     * only the account repository.
     */
    internal fun provideGetVehicleServiceRecordsUseCase(accountRepositoryImpl: AccountRepositoryImpl) =
        GetVehicleServiceRecordsUseCase(accountRepositoryImpl)

    internal fun provideGetVehicleServiceRecordUseCase(accountRepositoryImpl: AccountRepositoryImpl) =
        GetVehicleServiceRecordUseCase(accountRepositoryImpl)

    internal fun provideGetVehicleServiceRecordsAvailabilityStatusUseCase(accountRepositoryImpl: AccountRepositoryImpl) =
        GetVehicleServiceRecordsAvailabilityStatusUseCase(accountRepositoryImpl)

    /**
     * Single and batch service record updates and record deletion each pair the account repository
     * with BackupMyInfoUseCase.
     */
    internal fun provideUpdateVehicleServiceRecordUseCase(accountRepositoryImpl: AccountRepositoryImpl, backupMyInfoUseCase: BackupMyInfoUseCase) =
        UpdateVehicleServiceRecordUseCase(accountRepositoryImpl, backupMyInfoUseCase)

    internal fun provideUpdateVehicleServiceRecordsUseCase(accountRepositoryImpl: AccountRepositoryImpl, backupMyInfoUseCase: BackupMyInfoUseCase) =
        UpdateVehicleServiceRecordsUseCase(accountRepositoryImpl, backupMyInfoUseCase)

    internal fun provideDeleteVehicleServiceRecordUseCase(accountRepositoryImpl: AccountRepositoryImpl, backupMyInfoUseCase: BackupMyInfoUseCase) =
        DeleteVehicleServiceRecordUseCase(accountRepositoryImpl, backupMyInfoUseCase)

    /**
     * Both service record searches, by phone number and by invoice and store number, take the
     * refresh use case rather than backup, followed by the account repository.
     */
    internal fun provideSearchVehicleServiceRecordsByPhoneNumberUseCase(refreshAuthStatusUseCase: RefreshAuthStatusUseCase, accountRepositoryImpl: AccountRepositoryImpl) =
        SearchVehicleServiceRecordsByPhoneNumberUseCase(refreshAuthStatusUseCase, accountRepositoryImpl)

    internal fun provideSearchVehicleServiceRecordsByInvoiceStoreNumberUseCase(refreshAuthStatusUseCase: RefreshAuthStatusUseCase, accountRepositoryImpl: AccountRepositoryImpl) =
        SearchVehicleServiceRecordsByInvoiceStoreNumberUseCase(refreshAuthStatusUseCase, accountRepositoryImpl)

    /**
     * Returns CancelServiceHistoryVehicleChangedNotificationUseCase, built on the notifier alone
     * with no repository.
     */
    internal fun provideCancelAutoRetrieveServiceRecordsNotificationUseCase(notifier: ServiceHistoryVehicleChangedNotifier) =
        CancelServiceHistoryVehicleChangedNotificationUseCase(notifier)

    /**
     * Like the cancel factory, this is built from the ServiceHistoryVehicleChangedNotifier only.
     */
    internal fun provideInvalidateServiceRecordsNotificationUseCase(notifier: ServiceHistoryVehicleChangedNotifier) =
        InvalidateServiceHistoryVehicleChangedNotificationUseCase(notifier)

    /**
     * Reads through the account repository, while the delete factory below also takes backup.
     */
    internal fun provideGetServiceHistoryVehicleChangedUseCase(accountRepositoryImpl: AccountRepositoryImpl) =
        GetServiceHistoryVehicleChangedUseCase(accountRepositoryImpl)

    /**
     * Combines the account repository with BackupMyInfoUseCase, like the other service history
     * writes.
     */
    internal fun provideDeleteServiceHistoryVehicleChangedUseCase(accountRepositoryImpl: AccountRepositoryImpl, backupMyInfoUseCase: BackupMyInfoUseCase) =
        DeleteServiceHistoryVehicleChangedUseCase(accountRepositoryImpl, backupMyInfoUseCase)

    /**
     * Takes only the appointment repository, with no refresh use case.
     */
    internal fun provideCancelAppointmentUseCase(appointmentRepositoryImpl: AppointmentRepositoryImpl) =
        CancelAppointmentUseCase(appointmentRepositoryImpl)

    /**
     * The parameter type is the concrete AppointmentsNotifierImpl from the device package, not an
     * abstract notifier type.
     */
    internal fun provideCancelUpcomingAppointmentNotificationUseCase(appointmentsNotifierImpl: AppointmentsNotifierImpl) =
        CancelUpcomingAppointmentNotificationUseCase(appointmentsNotifierImpl)

    /**
     * Built on GetUpcomingAppointmentsUseCase instead of a repository, as is the
     * relevant-appointments factory below. Both need the upcoming appointments instance to be
     * constructed first.
     */
    internal fun provideGetAppointmentByIdUseCase(getUpcomingAppointmentsUseCase: GetUpcomingAppointmentsUseCase) =
        GetAppointmentByIdUseCase(getUpcomingAppointmentsUseCase)

    /**
     * Returns GetAppointmentAvailabilityForStoresUseCase from the appointment package, built from
     * the store, appointment and review repositories in that order.
     */
    internal fun provideGetNearbyStoresUseCase(storesRepositoryImpl: StoreRepositoryImpl, appointmentRepositoryImpl: AppointmentRepositoryImpl, reviewRepositoryImpl: ReviewRepositoryImpl) =
        GetAppointmentAvailabilityForStoresUseCase(storesRepositoryImpl, appointmentRepositoryImpl, reviewRepositoryImpl)

    /**
     * Shares its only input type with provideGetAppointmentByIdUseCase, so one
     * GetUpcomingAppointmentsUseCase instance can be passed to both.
     */
    internal fun provideGetRelevantUpcomingAppointmentsUseCase(getUpcomingAppointmentsUseCase: GetUpcomingAppointmentsUseCase) =
        GetRelevantUpcomingAppointmentsUseCase(getUpcomingAppointmentsUseCase)

    /**
     * Takes four collaborators in order: the refresh use case, the appointment repository,
     * AppointmentsNotifierImpl and the review repository. All four must exist before the by-id and
     * relevant-appointments factories can be used.
     */
    internal fun provideGetUpcomingAppointmentsUseCase(refreshAuthStatusUseCase: RefreshAuthStatusUseCase, appointmentRepositoryImpl: AppointmentRepositoryImpl, appointmentsNotifierImpl: AppointmentsNotifierImpl, reviewRepositoryImpl: ReviewRepositoryImpl) =
        GetUpcomingAppointmentsUseCase(refreshAuthStatusUseCase, appointmentRepositoryImpl, appointmentsNotifierImpl, reviewRepositoryImpl)

    /**
     * Rescheduling takes the refresh use case plus the appointment repository, while plain
     * requests below take the repository alone.
     */
    internal fun provideRequestAppointmentRescheduleUseCase(refreshAuthStatusUseCase: RefreshAuthStatusUseCase, appointmentRepositoryImpl: AppointmentRepositoryImpl) =
        RequestAppointmentRescheduleUseCase(refreshAuthStatusUseCase, appointmentRepositoryImpl)

    /**
     * Only the appointment repository is passed in.
     */
    internal fun provideRequestAppointmentUseCase(appointmentRepositoryImpl: AppointmentRepositoryImpl) =
        RequestAppointmentUseCase(appointmentRepositoryImpl)

    /**
     * Imported from com.quavivia.v2.domain.usecase but built on the appointment repository.
     */
    internal fun provideGetMaintenanceServicesFromTagsUseCase(appointmentRepositoryImpl: AppointmentRepositoryImpl) =
        GetMaintenanceServicesFromTagsUseCase(appointmentRepositoryImpl)

    /**
     * The battery options factory is the only one here that takes BatteryShoppingRepositoryImpl.
     */
    internal fun provideGetBatteryOptionsUseCase(batteryShoppingRepositoryImpl: BatteryShoppingRepositoryImpl) =
        GetBatteryOptionsUseCase(batteryShoppingRepositoryImpl)

    /**
     * Tire factories come in two kinds. Shopping info, filtered tires, tires by id and a single
     * tire also take ReviewRepositoryImpl. Every other tire factory takes only
     * TireShoppingRepositoryImpl.
     */
    internal fun provideGetTireShoppingInfoUseCase(tireShoppingRepositoryImpl: TireShoppingRepositoryImpl, reviewRepositoryImpl: ReviewRepositoryImpl) =
        GetTireShoppingInfoUseCase(tireShoppingRepositoryImpl, reviewRepositoryImpl)

    /**
     * Returns UpdateTireShoppingInfoUseCase. Callers refer to it by this function name.
     */
    internal fun provideSaveTireInformationUseCase(tireShoppingRepositoryImpl: TireShoppingRepositoryImpl) =
        UpdateTireShoppingInfoUseCase(tireShoppingRepositoryImpl)

    internal fun provideGetTiresFilteredUseCase(tireShoppingRepositoryImpl: TireShoppingRepositoryImpl, reviewRepositoryImpl: ReviewRepositoryImpl) =
        GetTiresFilteredUseCase(tireShoppingRepositoryImpl, reviewRepositoryImpl)

    /**
     * Returns GetTiresSubFiltersUseCase, built on the tire repository alone.
     */
    internal fun provideGetTiresFiltersUseCaseUseCase(tireShoppingRepositoryImpl: TireShoppingRepositoryImpl) =
        GetTiresSubFiltersUseCase(tireShoppingRepositoryImpl)

    /**
     * Sort options need only the tire shopping repository.
     */
    internal fun provideGetTiresSortByOptionsUseCase(tireShoppingRepositoryImpl: TireShoppingRepositoryImpl) =
        GetTiresSortByOptionsUseCase(tireShoppingRepositoryImpl)

    /**
     * Tires by id and a single tire both need the tire and review repositories, in that order.
     */
    internal fun provideGetTiresByIdUseCase(tireShoppingRepositoryImpl: TireShoppingRepositoryImpl, reviewRepositoryImpl: ReviewRepositoryImpl) =
        GetTiresByIdUseCase(tireShoppingRepositoryImpl, reviewRepositoryImpl)

    internal fun provideGetTireUseCase(tireShoppingRepositoryImpl: TireShoppingRepositoryImpl, reviewRepositoryImpl: ReviewRepositoryImpl) =
        GetTireUseCase(tireShoppingRepositoryImpl, reviewRepositoryImpl)

    /**
     * Product detail, the two quote lookups, cart creation, add-ons, checkout id and order
     * placement each get only the tire shopping repository. Because this class is stateless,
     * anything that links these steps is carried by that repository or by call arguments.
     */
    internal fun provideGetProductDetailUseCase(tireShoppingRepositoryImpl: TireShoppingRepositoryImpl) =
        GetProductDetailUseCase(tireShoppingRepositoryImpl)

    internal fun provideGetTireQuoteInfoUseCase(tireShoppingRepositoryImpl: TireShoppingRepositoryImpl) =
        GetTireQuoteInfoUseCase(tireShoppingRepositoryImpl)

    internal fun provideGetMatchedTireQuoteInfoUseCase(tireShoppingRepositoryImpl: TireShoppingRepositoryImpl) =
        GetMatchedTireQuoteInfoUseCase(tireShoppingRepositoryImpl)

    /**
     * The cart steps from here to order placement have the identical single dependency.
     */
    internal fun provideCreateCartUseCase(tireShoppingRepositoryImpl: TireShoppingRepositoryImpl) =
        CreateCartUseCase(tireShoppingRepositoryImpl)

    internal fun provideGetCartAddonsUseCase(tireShoppingRepositoryImpl: TireShoppingRepositoryImpl) =
        GetCartAddOnsUseCase(tireShoppingRepositoryImpl)

    internal fun provideAddCartAddOnUseCase(tireShoppingRepositoryImpl: TireShoppingRepositoryImpl) =
        AddCartAddOnUseCase(tireShoppingRepositoryImpl)

    internal fun provideRemoveCartAddOnUseCase(tireShoppingRepositoryImpl: TireShoppingRepositoryImpl) =
        RemoveCartAddOnUseCase(tireShoppingRepositoryImpl)

    internal fun provideGetCartCheckoutIdUseCase(tireShoppingRepositoryImpl: TireShoppingRepositoryImpl) =
        GetCartCheckoutIdUseCase(tireShoppingRepositoryImpl)

    internal fun providePlaceOrderUseCase(tireShoppingRepositoryImpl: TireShoppingRepositoryImpl) =
        PlaceOrderUseCase(tireShoppingRepositoryImpl)

    /**
     * Imported from the appointment package but built from the appointment repository alone, like
     * RequestAppointmentUseCase.
     */
    internal fun provideRequestEcommAppointmentUseCase(appointmentRepositoryImpl: AppointmentRepositoryImpl) =
        RequestEcommAppointmentUseCase(appointmentRepositoryImpl)

    /**
     * Single-store counterpart of provideGetNearbyStoresUseCase. It returns
     * GetAppointmentAvailabilityForStoreUseCase from the tireshopping package, built with the same
     * three repositories in the same order.
     */
    internal fun provideGetNearbyStoreUseCase(storesRepositoryImpl: StoreRepositoryImpl, appointmentRepositoryImpl: AppointmentRepositoryImpl, reviewRepositoryImpl: ReviewRepositoryImpl) =
        GetAppointmentAvailabilityForStoreUseCase(storesRepositoryImpl, appointmentRepositoryImpl, reviewRepositoryImpl)

    /**
     * Adding a favorite offer and both removal factories take OfferRepositoryImpl together with
     * OffersNotifierImpl. Reading all favorites instead pairs the offer repository with
     * ServiceCatalogRepositoryImpl.
     */
    internal fun provideAddOfferToFavoritesUseCase(offerRepositoryImpl: OfferRepositoryImpl, offersNotifierImpl: OffersNotifierImpl) =
        AddOfferToFavoritesUseCase(offerRepositoryImpl, offersNotifierImpl)

    /**
     * The valid and expired favorite offer factories below take this use case's instance, so it
     * must be built first.
     */
    internal fun provideGetAllFavoriteOffersUseCase(offerRepositoryImpl: OfferRepositoryImpl, serviceCatalogRepositoryImpl: ServiceCatalogRepositoryImpl) =
        GetAllFavoriteOffersUseCase(offerRepositoryImpl, serviceCatalogRepositoryImpl)

    /**
     * Valid and expired favorites are both derived from a GetAllFavoriteOffersUseCase instance
     * rather than from a repository.
     */
    internal fun provideGetValidFavoriteOffersUseCase(getAllFavoriteOffersUseCase: GetAllFavoriteOffersUseCase) =
        GetValidFavoriteOffersUseCase(getAllFavoriteOffersUseCase)

    internal fun provideGetExpiredFavoriteOffersUseCase(getAllFavoriteOffersUseCase: GetAllFavoriteOffersUseCase) =
        GetExpiredFavoriteOffersUseCase(getAllFavoriteOffersUseCase)

    /**
     * Removing one offer and removing several take the same repository and notifier pair.
     */
    internal fun provideRemoveOfferFromFavoritesUseCase(offerRepositoryImpl: OfferRepositoryImpl, offersNotifierImpl: OffersNotifierImpl) =
        RemoveOfferFromFavoritesUseCase(offerRepositoryImpl, offersNotifierImpl)

    internal fun provideRemoveOffersFromFavoritesUseCase(offerRepositoryImpl: OfferRepositoryImpl, offersNotifierImpl: OffersNotifierImpl) =
        RemoveOffersFromFavoritesUseCase(offerRepositoryImpl, offersNotifierImpl)

    /**
     * Composed purely of two use cases and no repository. The build order is all favorites, then
     * expired favorites, then offers removal, then this factory. Offers removal itself needs the
     * offer repository and the notifier.
     */
    internal fun provideRemoveExpiredOffersFromFavoritesUseCase(getExpiredFavoriteOffersUseCase: GetExpiredFavoriteOffersUseCase, removeOffersFromFavoritesUseCase: RemoveOffersFromFavoritesUseCase) =
        RemoveExpiredOffersFromFavoritesUseCase(getExpiredFavoriteOffersUseCase, removeOffersFromFavoritesUseCase)

    /**
     * This class has no factory for GetAvailableOffersUseCase, so the caller supplies that
     * instance.
     */
    internal fun provideGetAvailableSeasonalOffersUseCase(getAvailableOffersUseCase: GetAvailableOffersUseCase) =
        GetAvailableSeasonalOffersUseCase(getAvailableOffersUseCase)

    /**
     * Onboarding, location benefits and the two welcome status checks are all built on
     * MiscRepositoryImpl alone.
     */
    internal fun provideCheckOnboardingCompletedStatusUseCase(miscRepositoryImpl: MiscRepositoryImpl) =
        CheckOnboardingCompletedStatusUseCase(miscRepositoryImpl)

    internal fun provideUpdateOnboardingCompletedStatusUseCase(miscRepositoryImpl: MiscRepositoryImpl) =
        UpdateOnboardingCompletedStatusUseCase(miscRepositoryImpl)

    internal fun provideCheckLocationBenefitsAcknowledgedStatusUseCase(miscRepositoryImpl: MiscRepositoryImpl) =
        CheckLocationBenefitsAcknowledgedStatusUseCase(miscRepositoryImpl)

    internal fun provideUpdateLocationBenefitsAcknowledgedStatusUseCase(miscRepositoryImpl: MiscRepositoryImpl) =
        UpdateLocationBenefitsAcknowledgedStatusUseCase(miscRepositoryImpl)

    /**
     * Returns CheckWelcomeFlowCompletedStatus, whose type name has no UseCase suffix, as does the
     * garage check below.
     */
    internal fun provideCheckWelcomeFlowCompletedStatus(miscRepositoryImpl: MiscRepositoryImpl) =
        CheckWelcomeFlowCompletedStatus(miscRepositoryImpl)

    internal fun provideCheckWelcomePrepareGarageCompletedStatus(miscRepositoryImpl: MiscRepositoryImpl) =
        CheckWelcomePrepareGarageCompletedStatus(miscRepositoryImpl)

    /**
     * The environment and offers check-up time factories each take only SettingsRepositoryImpl.
     * This one returns GetCurrentEnvironmentUseCase, and the next returns GetEnvironmentsUseCase.
     */
    internal fun provideGetCurrentEnvironmentNameUseCase(settingsRepositoryImpl: SettingsRepositoryImpl) =
        GetCurrentEnvironmentUseCase(settingsRepositoryImpl)

    internal fun provideGetEnvironmentNamesUseCase(settingsRepositoryImpl: SettingsRepositoryImpl) =
        GetEnvironmentsUseCase(settingsRepositoryImpl)

    /**
     * Returns ChangeCurrentEnvironmentUseCase.
     */
    internal fun provideSetEnvironmentUseCase(settingsRepositoryImpl: SettingsRepositoryImpl) =
        ChangeCurrentEnvironmentUseCase(settingsRepositoryImpl)

    /**
     * Reading and changing the offers check-up time both use the settings repository.
     */
    internal fun provideGetCurrentOffersCheckUpTimeUseCase(settingsRepositoryImpl: SettingsRepositoryImpl) =
        GetCurrentOffersCheckUpTimeUseCase(settingsRepositoryImpl)

    internal fun provideChangeOffersCheckUpTimeUseCase(settingsRepositoryImpl: SettingsRepositoryImpl) =
        ChangeOffersCheckUpTimeUseCase(settingsRepositoryImpl)

    /**
     * The service catalog, seasonal feature and garage banner factories are built on
     * ServiceCatalogRepositoryImpl.
     */
    internal fun provideGetServiceCatalogUseCase(serviceCatalogRepositoryImpl: ServiceCatalogRepositoryImpl) =
        GetServiceCatalogUseCase(serviceCatalogRepositoryImpl)

    internal fun provideGetSeasonalFeatureInfoUseCase(serviceCatalogRepositoryImpl: ServiceCatalogRepositoryImpl) =
        GetSeasonalFeatureInfoUseCase(serviceCatalogRepositoryImpl)

    internal fun provideGetSeasonalFeaturePathUseCase(serviceCatalogRepositoryImpl: ServiceCatalogRepositoryImpl) =
        GetSeasonalFeaturePathUseCase(serviceCatalogRepositoryImpl)

    /**
     * The seasonal feature path has a get and a change factory, both on the same repository type.
     */
    internal fun provideChangeSeasonalFeaturePathUseCase(serviceCatalogRepositoryImpl: ServiceCatalogRepositoryImpl) =
        ChangeSeasonalFeaturePathUseCase(serviceCatalogRepositoryImpl)

    /**
     * These three special offers use cases are imported from the catalog package, but they are
     * built on OfferRepositoryImpl, not ServiceCatalogRepositoryImpl.
     */
    internal fun provideGetSpecialOffersInfoUseCase(offerRepositoryImpl: OfferRepositoryImpl) =
        GetSpecialOffersInfoUseCase(offerRepositoryImpl)

    internal fun provideGetSpecialOffersPathUseCase(offerRepositoryImpl: OfferRepositoryImpl) =
        GetSpecialOffersPathUseCase(offerRepositoryImpl)

    internal fun provideChangeSpecialOffersPathUseCase(offerRepositoryImpl: OfferRepositoryImpl) =
        ChangeSpecialOffersPathUseCase(offerRepositoryImpl)

    /**
     * The banner get and path set factories use the catalog repository.
     */
    internal fun provideGetMyGarageBannerUseCase(serviceCatalogRepositoryImpl: ServiceCatalogRepositoryImpl) =
        GetMyGarageBannerUseCase(serviceCatalogRepositoryImpl)

    internal fun provideSetMyGarageBannerPathUseCase(serviceCatalogRepositoryImpl: ServiceCatalogRepositoryImpl) =
        SetMyGarageBannerPathUseCase(serviceCatalogRepositoryImpl)

    /**
     * Built on the account repository alone.
     */
    internal fun provideSyncLegacyAccountDataUseCase(accountRepositoryImpl: AccountRepositoryImpl) =
        SyncLegacyAccountDataUseCase(accountRepositoryImpl)

    /**
     * Uses ReviewRepositoryImpl, the same type the store search, appointment and tire factories
     * take.
     */
    internal fun provideGetReviewUseCase(reviewRepositoryImpl: ReviewRepositoryImpl) = GetReviewUseCase(reviewRepositoryImpl)

    /**
     * The parameter named reviewRepositoryImpl is typed SubmitReviewRepositoryImpl, a different
     * class from the one provideGetReviewUseCase uses. It is paired with the account repository to
     * build SubmitReviewUseCase.
     */
    internal fun provideWriteReviewUseCase(reviewRepositoryImpl: SubmitReviewRepositoryImpl, accountRepositoryImpl: AccountRepositoryImpl) =
        SubmitReviewUseCase(reviewRepositoryImpl, accountRepositoryImpl)

    /**
     * Returns GetSortOptionsUseCase built on ReviewsSortOptionRepositoryImpl. The parameter name
     * getFiltersRepositoryImpl refers to that type.
     */
    internal fun provideGetFiltersUseCase(getFiltersRepositoryImpl: ReviewsSortOptionRepositoryImpl) = GetSortOptionsUseCase(getFiltersRepositoryImpl)

    /**
     * The feedback message factory uses ContactRepositoryImpl, which no other factory here takes.
     */
    internal fun provideSendFeedbackSupportMessageUseCase(contactRepositoryImpl: ContactRepositoryImpl) =
        SendFeedbackSupportMessageUseCase(contactRepositoryImpl)

    /**
     * Alignment pricing comes from AlignmentRepositoryImpl alone.
     */
    internal fun provideGetAlignmentPricingOptionsUseCase(alignmentRepositoryImpl: AlignmentRepositoryImpl) =
        GetAlignmentPricingOptionsUseCase(alignmentRepositoryImpl)

    /**
     * Built on MinimumServiceRepositoryImpl, which is the last repository type this class takes.
     */
    internal fun provideGetMinimumServiceInfoUseCase(minimumServiceRepositoryImpl: MinimumServiceRepositoryImpl) =
        GetMinimumServiceInfoUseCase(minimumServiceRepositoryImpl)
}

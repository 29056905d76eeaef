/*
 * Builds the whole object graph behind BsroComponent. The private constructor wires a Provider for
 * every binding, and the inject and accessor methods call get() on those providers to fill screen
 * fields or return use cases. Repositories, API clients, notifiers, analytics, Retrofit, AppConfig
 * and SettingsPrefs are wrapped in DoubleCheck, so each is created on its first get() and reused
 * for the life of the component; use case bindings are not wrapped. Most view model factories are
 * built with new inside the inject methods, so each injection gets its own. The constructor
 * assigns every provider before any later line reads it, and create is the only way to obtain an
 * instance.
 */
package com.quavivia.v2.di;

import android.app.Application;

import com.quavivia.v2.account.ui.garage.AccountGarageFragment;
import com.quavivia.v2.account.ui.garage.AccountGarageViewModelFactory;
import com.quavivia.v2.account.ui.login.LogInFragment;
import com.quavivia.v2.account.ui.profile.AccountProfileActivity;
import com.quavivia.v2.account.ui.profile.AccountProfileViewModelFactory;
import com.quavivia.v2.account.ui.update.email.AccountUpdateEmailActivity;
import com.quavivia.v2.account.ui.update.email.AccountUpdateEmailViewModelFactory;
import com.quavivia.v2.account.ui.update.password.AccountUpdatePasswordActivity;
import com.quavivia.v2.account.ui.update.password.AccountUpdatePasswordViewModelFactory;
import com.quavivia.v2.data.repository.AppointmentRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.GetContactInformationUseCase;
import com.quavivia.v2.domain.account.usecase.SetContactInformationUseCase;
import com.quavivia.v2.domain.account.usecase.UpdateProfileInformationUseCase;
import com.quavivia.v2.domain.auth.usecase.LogOutUseCase;
import com.quavivia.v2.domain.auth.usecase.UpdateAuthEmailUseCase;
import com.quavivia.v2.domain.auth.usecase.UpdateAuthPasswordUseCase;
import com.quavivia.v2.account.ui.login.LogInViewModelFactory;
import com.quavivia.v2.account.ui.signup.SignUpFragment;
import com.quavivia.v2.account.ui.signup.SignUpViewModelFactory;
import com.quavivia.v2.data.source.api.account.client.AccountApiClient;
import com.quavivia.v2.domain.account.usecase.CheckForNewDeclinedServicesUseCase;
import com.quavivia.v2.domain.account.usecase.CheckForNewServiceRecordsUseCase;
import com.quavivia.v2.domain.account.usecase.CheckMyInfoForUpdateUseCase;
import com.quavivia.v2.domain.account.usecase.GetMyInfoLastModifiedDateMillisUseCase;
import com.quavivia.v2.domain.account.usecase.RestoreMyInfoUseCase;
import com.quavivia.v2.domain.auth.usecase.GetAuthEmailUseCase;
import com.quavivia.v2.domain.auth.usecase.GetCurrentLogInStatusUseCase;
import com.quavivia.v2.domain.auth.usecase.LogInUseCase;
import com.quavivia.v2.domain.auth.usecase.RecoverPasswordUseCase;
import com.quavivia.v2.domain.auth.usecase.SignUpUseCase;
import com.quavivia.v2.domain.autoretrieveservicerecords.notifier.ServiceHistoryVehicleChangedNotifier;
import com.quavivia.v2.domain.declinedservices.notifier.DeclinedServicesNotifier;
import com.quavivia.v2.domain.declinedservices.usecase.CancelDeclinedServicesNotificationUseCase;
import com.quavivia.v2.data.account.source.db.dao.AccountStoreDao;
import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.data.repository.ReviewRepositoryImpl;
import com.quavivia.v2.data.repository.StoreRepositoryImpl;
import com.quavivia.v2.data.source.api.reviews.client.ReviewsApiClient;
import com.quavivia.v2.data.source.api.store.client.StoresApiClient;
import com.quavivia.v2.data.source.prefs.settings.SettingsPrefs;
import com.quavivia.v2.domain.account.usecase.BackupMyInfoUseCase;
import com.quavivia.v2.domain.account.usecase.DeletePreferredStoreUseCase;
import com.quavivia.v2.domain.account.usecase.GetMyVehiclesUseCase;
import com.quavivia.v2.domain.account.usecase.GetPreferredStoreSelectedStatusUseCase;
import com.quavivia.v2.domain.account.usecase.GetPreferredStoreUseCase;
import com.quavivia.v2.domain.account.usecase.RefreshAuthStatusUseCase;
import com.quavivia.v2.domain.account.usecase.UpdatePreferredStoreUseCase;
import com.quavivia.v2.domain.misc.model.AppConfig;
import com.quavivia.v2.domain.store.usecase.GetStoreInfoUseCase;
import com.quavivia.v2.domain.store.usecase.GetStoreServiceUseCase;
import com.quavivia.v2.domain.store.usecase.GetStoreServicesUseCase;
import com.quavivia.v2.domain.store.usecase.GetStoresByLatLngUseCase;
import com.quavivia.v2.domain.store.usecase.GetStoresByStateCityUseCase;
import com.quavivia.v2.domain.store.usecase.GetStoresByZipCodeUseCase;
import com.quavivia.v2.domain.usecase.GetStoreServicesByIdsUseCase;
import com.quavivia.v2.data.repository.VehicleRepositoryImpl;
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleYearsOptionsUseCase;
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleMakesOptionsUseCase;
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleModelsOptionsUseCase;
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleTrimsOptionsUseCase;
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleEngineOptionsUseCase;
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleDrivingConditionsOptionsUseCase;
import com.quavivia.v2.domain.vehicle.usecase.GetBatteryLifecycleUseCase;
import com.quavivia.v2.domain.vehicle.usecase.GetTirePressureRecommendationsUseCase;
import com.quavivia.v2.domain.account.usecase.GetVehicleUseCase;
import com.quavivia.v2.domain.account.usecase.UpdateVehicleUseCase;
import com.quavivia.v2.domain.account.usecase.UpdateVehicleMileageUseCase;
import com.quavivia.v2.domain.account.usecase.DeleteVehicleUseCase;
import com.quavivia.v2.domain.account.usecase.GetVehicleMaintenanceMilestonesUseCase;
import com.quavivia.v2.domain.account.usecase.GetMyVehicleUpcomingMaintenanceMilestoneUseCase;
import com.quavivia.v2.domain.account.usecase.GetAccountVehiclePeriodicMaintenanceUseCase;
import com.quavivia.v2.domain.account.usecase.AddVehicleMaintenanceMilestoneRecordUseCase;
import com.quavivia.v2.domain.account.usecase.RemoveVehicleMaintenanceMilestoneRecordUseCase;
import com.quavivia.v2.vehicle.details.VehicleDetailsFragment;
import com.quavivia.v2.vehicle.details.VehicleDetailsViewModelFactory;
import com.quavivia.v2.vehicle.details.manager.general.VehicleDetailsManagerGeneralInfoFragment;
import com.quavivia.v2.vehicle.details.manager.general.VehicleDetailsManagerGeneralInfoViewModelFactory;
import com.quavivia.v2.vehicle.details.manager.ymm.VehicleDetailsManagerYmmInfoFragment;
import com.quavivia.v2.vehicle.details.manager.ymm.VehicleDetailsManagerYmmInfoViewModelFactory;
import com.quavivia.v2.domain.account.usecase.GetVehicleServiceRecordsUseCase;
import com.quavivia.v2.domain.account.usecase.GetVehicleServiceRecordUseCase;
import com.quavivia.v2.domain.account.usecase.GetVehicleServiceRecordsAvailabilityStatusUseCase;
import com.quavivia.v2.domain.account.usecase.UpdateVehicleServiceRecordUseCase;
import com.quavivia.v2.domain.account.usecase.UpdateVehicleServiceRecordsUseCase;
import com.quavivia.v2.domain.account.usecase.DeleteVehicleServiceRecordUseCase;
import com.quavivia.v2.domain.account.usecase.SearchVehicleServiceRecordsByPhoneNumberUseCase;
import com.quavivia.v2.domain.account.usecase.SearchVehicleServiceRecordsByInvoiceStoreNumberUseCase;
import com.quavivia.v2.domain.autoretrieveservicerecords.usecase.CancelServiceHistoryVehicleChangedNotificationUseCase;
import com.quavivia.v2.domain.autoretrieveservicerecords.usecase.InvalidateServiceHistoryVehicleChangedNotificationUseCase;
import com.quavivia.v2.domain.autoretrieveservicerecords.usecase.GetServiceHistoryVehicleChangedUseCase;
import com.quavivia.v2.domain.autoretrieveservicerecords.usecase.DeleteServiceHistoryVehicleChangedUseCase;
import com.quavivia.v2.vehicle.ui.service.history.VehicleServiceHistoryBaseFragment;
import com.quavivia.v2.vehicle.ui.service.history.VehicleServiceHistoryViewModelFactory;
import com.quavivia.v2.domain.usecase.CancelAppointmentUseCase;
import com.quavivia.v2.domain.appointment.usecase.CancelUpcomingAppointmentNotificationUseCase;
import com.quavivia.v2.domain.usecase.GetAppointmentByIdUseCase;
import com.quavivia.v2.domain.appointment.usecase.GetAppointmentAvailabilityForStoresUseCase;
import com.quavivia.v2.domain.usecase.GetRelevantUpcomingAppointmentsUseCase;
import com.quavivia.v2.domain.usecase.GetUpcomingAppointmentsUseCase;
import com.quavivia.v2.domain.appointment.usecase.RequestAppointmentRescheduleUseCase;
import com.quavivia.v2.domain.appointment.usecase.RequestAppointmentUseCase;
import com.quavivia.v2.domain.usecase.GetMaintenanceServicesFromTagsUseCase;
import com.quavivia.v2.analytics.AppointmentAnalytics;
import com.quavivia.v2.appointments.details.AppointmentDetailsActivity;
import com.quavivia.v2.appointments.details.AppointmentDetailsViewModelFactory;
import com.quavivia.v2.appointments.schedule.AppointmentViewModelFactory;
import com.quavivia.v2.appointments.schedule.ScheduleAppointmentActivity;
import com.quavivia.v2.appointments.schedule.ScheduleAppointmentActivity_MembersInjector;
import com.quavivia.v2.appointments.selectdatetime.AppointmentSelectStoreDateTimeEmptyStateFragment;
import com.quavivia.v2.appointments.selectdatetime.AppointmentSelectStoreDateTimeEmptyStateFragment_MembersInjector;
import com.quavivia.v2.data.repository.OfferRepositoryImpl;
import com.quavivia.v2.device.appointments.AppointmentsNotifierImpl;
import com.quavivia.v2.domain.promotions.usecase.GetOfferByIdUseCase;
import com.quavivia.v2.domain.promotions.usecase.GetOffersByIdsUseCase;
import com.quavivia.v2.promotions.di.PromotionsModule;
import com.quavivia.v2.promotions.di.PromotionsModule_ProvideGetOfferByIdUseCase$app_tpReleaseFactory;
import com.quavivia.v2.promotions.di.PromotionsModule_ProvideGetOffersByIdsUseCase$app_tpReleaseFactory;
import com.quavivia.v2.promotions.ui.offers.details.OfferDetailsFragment;
import com.quavivia.v2.batteryshopping.BatteryShopActivity;
import com.quavivia.v2.batteryshopping.BatteryShopActivity_MembersInjector;
import com.quavivia.v2.data.repository.BatteryShoppingRepositoryImpl;
import com.quavivia.v2.domain.batteryshopping.usecase.GetBatteryOptionsUseCase;
import com.quavivia.v2.domain.tireshopping.usecase.GetTireShoppingInfoUseCase;
import com.quavivia.v2.domain.tireshopping.usecase.UpdateTireShoppingInfoUseCase;
import com.quavivia.v2.domain.tireshopping.usecase.GetTiresFilteredUseCase;
import com.quavivia.v2.domain.tireshopping.usecase.GetTiresSubFiltersUseCase;
import com.quavivia.v2.domain.tireshopping.usecase.GetTiresSortByOptionsUseCase;
import com.quavivia.v2.domain.tireshopping.usecase.GetTiresByIdUseCase;
import com.quavivia.v2.analytics.TireShoppingAnalytics;
import com.quavivia.v2.data.repository.TireShoppingRepositoryImpl;
import com.quavivia.v2.reviews.ui.SubmitReviewActivity;
import com.quavivia.v2.tireshopping.ui.TireShoppingActivity;
import com.quavivia.v2.tireshopping.ui.tiresresult.TireShoppingSearchResultFragment;
import com.quavivia.v2.tireshopping.ui.tiresresult.TireShoppingSearchResultViewModelFactory;
import com.quavivia.v2.domain.tireshopping.usecase.GetProductDetailUseCase;
import com.quavivia.v2.domain.tireshopping.usecase.GetTireQuoteInfoUseCase;
import com.quavivia.v2.domain.tireshopping.usecase.GetMatchedTireQuoteInfoUseCase;
import com.quavivia.v2.domain.tireshopping.usecase.CreateCartUseCase;
import com.quavivia.v2.domain.tireshopping.usecase.GetCartAddOnsUseCase;
import com.quavivia.v2.domain.tireshopping.usecase.AddCartAddOnUseCase;
import com.quavivia.v2.domain.tireshopping.usecase.RemoveCartAddOnUseCase;
import com.quavivia.v2.domain.tireshopping.usecase.GetCartCheckoutIdUseCase;
import com.quavivia.v2.domain.tireshopping.usecase.PlaceOrderUseCase;
import com.quavivia.v2.domain.appointment.usecase.RequestEcommAppointmentUseCase;
import com.quavivia.v2.domain.tireshopping.usecase.GetAppointmentAvailabilityForStoreUseCase;
import com.quavivia.v2.domain.tireshopping.usecase.GetTireUseCase;
import com.quavivia.v2.tireshopping.ui.billinginformation.TireShoppingPrePayBillingInformationFragment;
import com.quavivia.v2.tireshopping.ui.checkout.TireCheckoutStepFragment;
import com.quavivia.v2.tireshopping.ui.checkout.TireCheckoutViewModelFactory;
import com.quavivia.v2.tireshopping.ui.contactinformation.pay_in_store.TireShoppingContactInformationFragment;
import com.quavivia.v2.domain.account.usecase.AddOfferToFavoritesUseCase;
import com.quavivia.v2.domain.account.usecase.GetAllFavoriteOffersUseCase;
import com.quavivia.v2.domain.account.usecase.GetValidFavoriteOffersUseCase;
import com.quavivia.v2.domain.account.usecase.GetExpiredFavoriteOffersUseCase;
import com.quavivia.v2.domain.account.usecase.RemoveOfferFromFavoritesUseCase;
import com.quavivia.v2.domain.account.usecase.RemoveOffersFromFavoritesUseCase;
import com.quavivia.v2.domain.account.usecase.RemoveExpiredOffersFromFavoritesUseCase;
import com.quavivia.v2.domain.promotions.usecase.GetAvailableSeasonalOffersUseCase;
import com.quavivia.v2.data.repository.MiscRepositoryImpl;
import com.quavivia.v2.data.repository.ServiceCatalogRepositoryImpl;
import com.quavivia.v2.data.repository.SettingsRepositoryImpl;
import com.quavivia.v2.device.promotions.OffersNotifierImpl;
import com.quavivia.v2.domain.promotions.usecase.GetAvailableOffersNoFavoritesUseCase;
import com.quavivia.v2.domain.promotions.usecase.GetAvailableOffersUseCase;
import com.quavivia.v2.domain.promotions.usecase.GetHighlightedOffersUseCase;
import com.quavivia.v2.domain.promotions.usecase.GetOfferStackUseCase;
import com.quavivia.v2.promotions.di.PromotionsModule_ProvideGetAvailableOffersNoFavoritesUseCase$app_tpReleaseFactory;
import com.quavivia.v2.promotions.di.PromotionsModule_ProvideGetAvailableOffersUseCase$app_tpReleaseFactory;
import com.quavivia.v2.promotions.di.PromotionsModule_ProvideGetHighlightedOffersUseCase$app_tpReleaseFactory;
import com.quavivia.v2.promotions.di.PromotionsModule_ProvideGetOfferStackUseCase$app_tpReleaseFactory;
import com.quavivia.v2.promotions.ui.offers.home.OffersHomeFragment;
import com.quavivia.v2.domain.misc.usecase.CheckOnboardingCompletedStatusUseCase;
import com.quavivia.v2.domain.misc.usecase.UpdateOnboardingCompletedStatusUseCase;
import com.quavivia.v2.domain.misc.usecase.CheckLocationBenefitsAcknowledgedStatusUseCase;
import com.quavivia.v2.domain.misc.usecase.UpdateLocationBenefitsAcknowledgedStatusUseCase;
import com.quavivia.v2.domain.misc.usecase.CheckWelcomeFlowCompletedStatus;
import com.quavivia.v2.domain.misc.usecase.CheckWelcomePrepareGarageCompletedStatus;
import com.quavivia.v2.domain.usecase.GetCurrentEnvironmentUseCase;
import com.quavivia.v2.domain.usecase.GetEnvironmentsUseCase;
import com.quavivia.v2.domain.usecase.ChangeCurrentEnvironmentUseCase;
import com.quavivia.v2.domain.usecase.GetCurrentOffersCheckUpTimeUseCase;
import com.quavivia.v2.domain.usecase.ChangeOffersCheckUpTimeUseCase;
import com.quavivia.v2.domain.catalog.usecase.GetServiceCatalogUseCase;
import com.quavivia.v2.domain.catalog.usecase.GetSeasonalFeatureInfoUseCase;
import com.quavivia.v2.domain.catalog.usecase.GetSeasonalFeaturePathUseCase;
import com.quavivia.v2.domain.catalog.usecase.ChangeSeasonalFeaturePathUseCase;
import com.quavivia.v2.domain.catalog.usecase.GetSpecialOffersInfoUseCase;
import com.quavivia.v2.domain.catalog.usecase.GetSpecialOffersPathUseCase;
import com.quavivia.v2.domain.catalog.usecase.ChangeSpecialOffersPathUseCase;
import com.quavivia.v2.domain.catalog.usecase.GetMyGarageBannerUseCase;
import com.quavivia.v2.domain.catalog.usecase.SetMyGarageBannerPathUseCase;
import com.quavivia.v2.domain.account.usecase.SyncLegacyAccountDataUseCase;
import com.quavivia.v2.data.repository.YoutubeVideoRepositoryImpl;
import com.quavivia.v2.domain.youtube.usecase.GetEntertainmentCenterYoutubePlaylistUseCase;
import com.quavivia.v2.domain.youtube.usecase.GetVideoDetailsInfoUseCase;
import com.quavivia.v2.domain.youtube.usecase.seasonal.GetSeasonalYoutubePlaylistUseCase;
import com.quavivia.v2.onboarding.WelcomeFragment;
import com.quavivia.v2.onboarding.WelcomeViewModelFactory;
import com.quavivia.v2.data.repository.ReviewsSortOptionRepositoryImpl;
import com.quavivia.v2.data.repository.SubmitReviewRepositoryImpl;
import com.quavivia.v2.domain.reviews.use_case.GetReviewUseCase;
import com.quavivia.v2.domain.reviews.use_case.GetSortOptionsUseCase;
import com.quavivia.v2.domain.reviews.use_case.SubmitReviewUseCase;
import com.quavivia.v2.reviews.ui.ReviewActivity;
import com.quavivia.v2.reviews.ui.ReviewListFragment;
import com.quavivia.v2.reviews.ui.ReviewViewModelFactory;
import com.quavivia.v2.reviews.ui.SubmitReviewFragment;
import com.quavivia.v2.creditcard.di.CreditCardModule;
import com.quavivia.v2.creditcard.di.CreditCardModule_ProvideCreditCardDetailsViewModelFactory$app_tpReleaseFactory;
import com.quavivia.v2.creditcard.di.CreditCardModule_ProvideGetAccountLinkStatusUseCase$app_tpReleaseFactory;
import com.quavivia.v2.creditcard.di.CreditCardModule_ProvideGetCreditCardAccountEnabledStatusUseCase$app_tpReleaseFactory;
import com.quavivia.v2.creditcard.di.CreditCardModule_ProvideGetCreditCardAccountSummaryUseCase$app_tpReleaseFactory;
import com.quavivia.v2.creditcard.di.CreditCardModule_ProvideSetAccountLinkStatusUseCase$app_tpReleaseFactory;
import com.quavivia.v2.creditcard.ui.CreditCardAccountSummaryFragment;
import com.quavivia.v2.creditcard.ui.CreditCardDetailsActivity;
import com.quavivia.v2.creditcard.ui.CreditCardDetailsViewModelFactory;
import com.quavivia.v2.creditcard.ui.CreditCardViewModelFactory;
import com.quavivia.v2.creditcard.ui.LinkAccountWithCreditCardFragment;
import com.quavivia.v2.domain.creditcard.repository.CreditCardAccountSummaryRepository;
import com.quavivia.v2.domain.creditcard.usecase.GetCreditCardAccountEnabledStatusUseCase;
import com.quavivia.v2.domain.creditcard.usecase.GetCreditCardAccountLinkStatusUseCase;
import com.quavivia.v2.domain.creditcard.usecase.GetCreditCardAccountSummaryUseCase;
import com.quavivia.v2.domain.creditcard.usecase.SetCreditCardAccountLinkStatusUseCase;
import com.quavivia.v2.data.repository.AlignmentRepositoryImpl;
import com.quavivia.v2.data.repository.ContactRepositoryImpl;
import com.quavivia.v2.data.repository.MinimumServiceRepositoryImpl;
import com.quavivia.v2.domain.alignment.usecase.GetAlignmentPricingOptionsUseCase;
import com.quavivia.v2.domain.contact.usecase.SendFeedbackSupportMessageUseCase;
import com.quavivia.v2.domain.minimum_service.use_case.GetMinimumServiceInfoUseCase;
import com.quavivia.v2.stores.StoreDetailFragment;
import com.quavivia.v2.stores.StoreDetailViewModelFactory;
import com.quavivia.v2.stores.StoreLocatorFragment;
import com.quavivia.v2.stores.StoreLocatorViewModelFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The component, written by hand as Dagger would generate it: one instance of each module, each
 * binding's provider from its factory, shared instances through DoubleCheck.
 */
public final class DaggerBsroComponent implements BsroComponent {
  /**
   * Cached for the component's lifetime. The declined services, service history, appointments and
   * offers notifiers are the bindings that read it.
   */
  private final Provider<AppConfig> appConfigProvider;
  /**
   * One SettingsPrefs per component. It is read by Retrofit, StoresApiClient, OfferRepositoryImpl,
   * SettingsRepositoryImpl, ServiceCatalogRepositoryImpl and SubmitReviewRepositoryImpl, and by
   * LogInFragment injection for the visitor id.
   */
  private final Provider<SettingsPrefs> settingsPrefsProvider;
  /**
   * A single Retrofit, made from SettingsPrefs on the first get(). The three API clients and
   * twelve repositories receive this same instance. Nothing here rebuilds it afterward, so
   * whatever it read from settings stays as it was at that first use.
   */
  private final Provider<Retrofit> retrofitProvider;
  /**
   * Also passed to ServiceCatalogRepositoryImpl, so whichever of the store or catalog repositories
   * is used first creates it.
   */
  private final Provider<StoresApiClient> storesApiClientProvider;
  /**
   * Reviews API client shared by ReviewRepositoryImpl and SubmitReviewRepositoryImpl.
   */
  private final Provider<ReviewsApiClient> reviewsApiClientProvider;
  /**
   * One DAO instance is handed to both AccountRepositoryImpl and StoreRepositoryImpl, because both
   * read this cached provider.
   */
  private final Provider<AccountStoreDao> accountStoreDaoProvider;
  /**
   * Account repository shared by the account, auth, vehicle, service record, legacy sync, review
   * submission and credit card link status bindings. All of them see the same object within one
   * component.
   */
  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;
  private final Provider<StoreRepositoryImpl> storeRepositoryImplProvider;
  private final Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider;
  /**
   * From here on, the use case fields hold providers from module factories without DoubleCheck, so
   * this class caches none of them. Only the repositories, clients and notifiers passed into them
   * are shared.
   */
  private final Provider<GetMyVehiclesUseCase> getMyVehiclesUseCaseProvider;
  private final Provider<GetStoresByZipCodeUseCase> getStoresByZipCodeUseCaseProvider;
  private final Provider<GetStoresByStateCityUseCase> getStoresByStateCityUseCaseProvider;
  private final Provider<GetStoresByLatLngUseCase> getStoresByLatLngUseCaseProvider;
  private final Provider<GetStoreInfoUseCase> getStoreInfoUseCaseProvider;
  private final Provider<GetStoreServiceUseCase> getStoreServiceUseCaseProvider;
  private final Provider<GetStoreServicesUseCase> getStoreServicesUseCaseProvider;
  private final Provider<GetStoreServicesByIdsUseCase> getStoreServicesByIdsUseCaseProvider;
  /**
   * Read by store detail, account profile, the appointment factory, tire search and available
   * offers. All of these screens therefore resolve the preferred store through the same
   * StoreRepositoryImpl.
   */
  private final Provider<GetPreferredStoreUseCase> getPreferredStoreUseCaseProvider;
  private final Provider<GetPreferredStoreSelectedStatusUseCase> getPreferredStoreSelectedStatusUseCaseProvider;
  /**
   * Taken as a dependency by nine bindings: backup, restore, the update check, the email and
   * password updates, both service record searches, upcoming appointments and reschedule.
   */
  private final Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider;
  /**
   * Taken by the write bindings for preferred store, contact, profile, vehicle, mileage,
   * milestones, service records and service history vehicle deletion. Changing its dependencies
   * affects all of them.
   */
  private final Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider;
  private final Provider<UpdatePreferredStoreUseCase> updatePreferredStoreUseCaseProvider;
  private final Provider<DeletePreferredStoreUseCase> deletePreferredStoreUseCaseProvider;

  /**
   * Declared after the repository fields but assigned before AccountRepositoryImpl in the
   * constructor, because that repository's lambda reads it.
   */
  private final Provider<AccountApiClient> accountApiClientProvider;
  /**
   * Shared between the new declined services check and the cancel-notification accessor, so both
   * act on one notifier instance.
   */
  private final Provider<DeclinedServicesNotifier> declinedServicesNotifierProvider;
  /**
   * Shared by the new service records check and by the cancel and invalidate bindings for service
   * history changes.
   */
  private final Provider<ServiceHistoryVehicleChangedNotifier> serviceHistoryVehicleChangedNotifierProvider;
  private final Provider<CheckForNewDeclinedServicesUseCase> checkForNewDeclinedServicesUseCaseProvider;
  private final Provider<CheckForNewServiceRecordsUseCase> checkForNewServiceRecordsUseCaseProvider;
  /**
   * Restore depends on refresh auth, the account repository and both new-item checks. LogInUseCase
   * and UpdateVehicleUseCase take it in turn.
   */
  private final Provider<RestoreMyInfoUseCase> restoreMyInfoUseCaseProvider;
  private final Provider<LogInUseCase> logInUseCaseProvider;
  private final Provider<SignUpUseCase> signUpUseCaseProvider;
  private final Provider<RecoverPasswordUseCase> recoverPasswordUseCaseProvider;
  private final Provider<GetCurrentLogInStatusUseCase> getCurrentLogInStatusUseCaseProvider;
  private final Provider<GetAuthEmailUseCase> getAuthEmailUseCaseProvider;
  private final Provider<CheckMyInfoForUpdateUseCase> checkMyInfoForUpdateUseCaseProvider;
  private final Provider<GetMyInfoLastModifiedDateMillisUseCase> getMyInfoLastModifiedDateMillisUseCaseProvider;
  private final Provider<CancelDeclinedServicesNotificationUseCase> cancelDeclinedServicesNotificationUseCaseProvider;
  /**
   * Sits with the account fields because LogOutUseCase takes it. It also backs the appointment,
   * ecommerce appointment and store availability bindings further down.
   */
  private final Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider;
  private final Provider<UpdateAuthEmailUseCase> updateAuthEmailUseCaseProvider;
  private final Provider<UpdateAuthPasswordUseCase> updateAuthPasswordUseCaseProvider;
  private final Provider<LogOutUseCase> logOutUseCaseProvider;
  private final Provider<GetContactInformationUseCase> getContactInformationUseCaseProvider;
  private final Provider<SetContactInformationUseCase> setContactInformationUseCaseProvider;
  private final Provider<UpdateProfileInformationUseCase> updateProfileInformationUseCaseProvider;

  /**
   * Vehicle repository behind the year, make, model, trim, engine and driving condition options,
   * battery lifecycle, tire pressure and the three maintenance reads.
   */
  private final Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider;
  private final Provider<GetVehicleYearsOptionsUseCase> getVehicleYearsOptionsUseCaseProvider;
  private final Provider<GetVehicleMakesOptionsUseCase> getVehicleMakesOptionsUseCaseProvider;
  private final Provider<GetVehicleModelsOptionsUseCase> getVehicleModelsOptionsUseCaseProvider;
  private final Provider<GetVehicleTrimsOptionsUseCase> getVehicleTrimsOptionsUseCaseProvider;
  private final Provider<GetVehicleEngineOptionsUseCase> getVehicleEngineOptionsUseCaseProvider;
  private final Provider<GetVehicleDrivingConditionsOptionsUseCase> getVehicleDrivingConditionsOptionsUseCaseProvider;
  private final Provider<GetBatteryLifecycleUseCase> getBatteryLifecycleUseCaseProvider;
  private final Provider<GetTirePressureRecommendationsUseCase> getTirePressureRecommendationsUseCaseProvider;
  private final Provider<GetVehicleUseCase> getVehicleUseCaseProvider;
  private final Provider<UpdateVehicleUseCase> updateVehicleUseCaseProvider;
  private final Provider<UpdateVehicleMileageUseCase> updateVehicleMileageUseCaseProvider;
  private final Provider<DeleteVehicleUseCase> deleteVehicleUseCaseProvider;
  /**
   * The three maintenance reads take both the account and vehicle repositories. The add and remove
   * milestone writes take the account repository and backup instead.
   */
  private final Provider<GetVehicleMaintenanceMilestonesUseCase> getVehicleMaintenanceMilestonesUseCaseProvider;
  private final Provider<GetMyVehicleUpcomingMaintenanceMilestoneUseCase> getMyVehicleUpcomingMaintenanceMilestoneUseCaseProvider;
  private final Provider<GetAccountVehiclePeriodicMaintenanceUseCase> getAccountVehiclePeriodicMaintenanceUseCaseProvider;
  private final Provider<AddVehicleMaintenanceMilestoneRecordUseCase> addVehicleMaintenanceMilestoneRecordUseCaseProvider;
  private final Provider<RemoveVehicleMaintenanceMilestoneRecordUseCase> removeVehicleMaintenanceMilestoneRecordUseCaseProvider;

  /**
   * The service record writes take backup, the two searches take refresh auth, and the plain reads
   * take only the account repository.
   */
  private final Provider<GetVehicleServiceRecordsUseCase> getVehicleServiceRecordsUseCaseProvider;
  private final Provider<GetVehicleServiceRecordUseCase> getVehicleServiceRecordUseCaseProvider;
  private final Provider<GetVehicleServiceRecordsAvailabilityStatusUseCase> getVehicleServiceRecordsAvailabilityStatusUseCaseProvider;
  private final Provider<UpdateVehicleServiceRecordUseCase> updateVehicleServiceRecordUseCaseProvider;
  private final Provider<UpdateVehicleServiceRecordsUseCase> updateVehicleServiceRecordsUseCaseProvider;
  private final Provider<DeleteVehicleServiceRecordUseCase> deleteVehicleServiceRecordUseCaseProvider;
  private final Provider<SearchVehicleServiceRecordsByPhoneNumberUseCase> searchVehicleServiceRecordsByPhoneNumberUseCaseProvider;
  private final Provider<SearchVehicleServiceRecordsByInvoiceStoreNumberUseCase> searchVehicleServiceRecordsByInvoiceStoreNumberUseCaseProvider;
  private final Provider<CancelServiceHistoryVehicleChangedNotificationUseCase> cancelServiceHistoryVehicleChangedNotificationUseCaseProvider;
  private final Provider<InvalidateServiceHistoryVehicleChangedNotificationUseCase> invalidateServiceHistoryVehicleChangedNotificationUseCaseProvider;
  /**
   * These two are built by direct module calls rather than factories, so each get() runs the
   * module method again.
   */
  private final Provider<GetServiceHistoryVehicleChangedUseCase> getServiceHistoryVehicleChangedUseCaseProvider;
  private final Provider<DeleteServiceHistoryVehicleChangedUseCase> deleteServiceHistoryVehicleChangedUseCaseProvider;
  /**
   * Shared by upcoming appointments and the cancel-upcoming-notification binding.
   */
  private final Provider<AppointmentsNotifierImpl> appointmentsNotifierImplProvider;
  private final Provider<OfferRepositoryImpl> offerRepositoryImplProvider;
  /**
   * Cached appointment analytics. It is handed as a provider, not an instance, to the schedule
   * activity and empty-state fragment injectors.
   */
  private final Provider<AppointmentAnalytics> appointmentAnalyticsProvider;
  private final Provider<GetOfferByIdUseCase> getOfferByIdUseCaseProvider;
  private final Provider<GetOffersByIdsUseCase> getOffersByIdsUseCaseProvider;
  private final Provider<CancelAppointmentUseCase> cancelAppointmentUseCaseProvider;
  private final Provider<CancelUpcomingAppointmentNotificationUseCase> cancelUpcomingAppointmentNotificationUseCaseProvider;
  private final Provider<GetAppointmentByIdUseCase> getAppointmentByIdUseCaseProvider;
  private final Provider<GetAppointmentAvailabilityForStoresUseCase> getAppointmentAvailabilityForStoresUseCaseProvider;
  /**
   * Relevant upcoming appointments and appointment-by-id both derive from the upcoming
   * appointments binding, which is assigned before them in the constructor.
   */
  private final Provider<GetRelevantUpcomingAppointmentsUseCase> getRelevantUpcomingAppointmentsUseCaseProvider;
  private final Provider<GetUpcomingAppointmentsUseCase> getUpcomingAppointmentsUseCaseProvider;
  private final Provider<RequestAppointmentRescheduleUseCase> requestAppointmentRescheduleUseCaseProvider;
  private final Provider<RequestAppointmentUseCase> requestAppointmentUseCaseProvider;
  private final Provider<GetMaintenanceServicesFromTagsUseCase> getMaintenanceServicesFromTagsUseCaseProvider;
  /**
   * Battery options reach screens only through AppointmentViewModelFactory.
   */
  private final Provider<BatteryShoppingRepositoryImpl> batteryShoppingRepositoryImplProvider;
  private final Provider<GetBatteryOptionsUseCase> getBatteryOptionsUseCaseProvider;

  /**
   * Tire shopping repository behind every tire search, product, quote, cart and order binding.
   */
  private final Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider;
  /**
   * One analytics instance is shared by TireShoppingActivity and the contact and prepay billing
   * fragments.
   */
  private final Provider<TireShoppingAnalytics> tireShoppingAnalyticsProvider;
  private final Provider<GetTireShoppingInfoUseCase> getTireShoppingInfoUseCaseProvider;
  private final Provider<UpdateTireShoppingInfoUseCase> updateTireShoppingInfoUseCaseProvider;
  private final Provider<GetTiresFilteredUseCase> getTiresFilteredUseCaseProvider;
  private final Provider<GetTiresSubFiltersUseCase> getTiresSubFiltersUseCaseProvider;
  private final Provider<GetTiresSortByOptionsUseCase> getTiresSortByOptionsUseCaseProvider;
  private final Provider<GetTiresByIdUseCase> getTiresByIdUseCaseProvider;
  private final Provider<GetTireUseCase> getTireUseCaseProvider;
  private final Provider<GetProductDetailUseCase> getProductDetailUseCaseProvider;
  private final Provider<GetTireQuoteInfoUseCase> getTireQuoteInfoUseCaseProvider;
  private final Provider<GetMatchedTireQuoteInfoUseCase> getMatchedTireQuoteInfoUseCaseProvider;
  private final Provider<CreateCartUseCase> createCartUseCaseProvider;
  private final Provider<GetCartAddOnsUseCase> getCartAddOnsUseCaseProvider;
  private final Provider<AddCartAddOnUseCase> addCartAddOnUseCaseProvider;
  private final Provider<RemoveCartAddOnUseCase> removeCartAddOnUseCaseProvider;
  private final Provider<GetCartCheckoutIdUseCase> getCartCheckoutIdUseCaseProvider;
  private final Provider<PlaceOrderUseCase> placeOrderUseCaseProvider;
  /**
   * The ecommerce appointment request and single-store availability feed the tire checkout
   * factory. They read the appointment and store repositories, not the tire one.
   */
  private final Provider<RequestEcommAppointmentUseCase> requestEcommAppointmentUseCaseProvider;
  private final Provider<GetAppointmentAvailabilityForStoreUseCase> getAppointmentAvailabilityForStoreUseCaseProvider;
  /**
   * Offers notifier shared by available offers and the three favorites writes: add, remove one and
   * remove several.
   */
  private final Provider<OffersNotifierImpl> offersNotifierImplProvider;
  private final Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider;
  /**
   * Backs the onboarding, location benefit and welcome status bindings, and is also read by
   * available offers.
   */
  private final Provider<MiscRepositoryImpl> miscRepositoryImplProvider;
  /**
   * Service catalog repository read by available offers, all favorite offers, the catalog,
   * seasonal feature and garage banner bindings, and the two YouTube playlist accessors.
   */
  private final Provider<ServiceCatalogRepositoryImpl> serviceCatalogRepositoryImplProvider;
  private final Provider<GetOfferStackUseCase> getOfferStackUseCaseProvider;
  /**
   * Available offers is the base for the no-favorites, highlighted and seasonal offer bindings.
   */
  private final Provider<GetAvailableOffersUseCase> getAvailableOffersUseCaseProvider;
  private final Provider<GetAvailableOffersNoFavoritesUseCase> getAvailableOffersNoFavoritesUseCaseProvider;
  private final Provider<GetHighlightedOffersUseCase> getHighlightedOffersUseCaseProvider;
  private final Provider<AddOfferToFavoritesUseCase> addOfferToFavoritesUseCaseProvider;
  /**
   * All favorite offers feeds the valid and expired favorites bindings, and expired favorites in
   * turn feeds the remove-expired binding.
   */
  private final Provider<GetAllFavoriteOffersUseCase> getAllFavoriteOffersUseCaseProvider;
  private final Provider<GetValidFavoriteOffersUseCase> getValidFavoriteOffersUseCaseProvider;
  private final Provider<GetExpiredFavoriteOffersUseCase> getExpiredFavoriteOffersUseCaseProvider;
  private final Provider<RemoveOfferFromFavoritesUseCase> removeOfferFromFavoritesUseCaseProvider;
  private final Provider<RemoveOffersFromFavoritesUseCase> removeOffersFromFavoritesUseCaseProvider;
  private final Provider<RemoveExpiredOffersFromFavoritesUseCase> removeExpiredOffersFromFavoritesUseCaseProvider;
  private final Provider<GetAvailableSeasonalOffersUseCase> getAvailableSeasonalOffersUseCaseProvider;
  private final Provider<CheckOnboardingCompletedStatusUseCase> checkOnboardingCompletedStatusUseCaseProvider;
  private final Provider<UpdateOnboardingCompletedStatusUseCase> updateOnboardingCompletedStatusUseCaseProvider;
  private final Provider<CheckLocationBenefitsAcknowledgedStatusUseCase> checkLocationBenefitsAcknowledgedStatusUseCaseProvider;
  private final Provider<UpdateLocationBenefitsAcknowledgedStatusUseCase> updateLocationBenefitsAcknowledgedStatusUseCaseProvider;
  /**
   * Welcome flow status goes to AccountGarageFragment and the prepare-garage status to
   * WelcomeFragment; both read MiscRepositoryImpl.
   */
  private final Provider<CheckWelcomeFlowCompletedStatus> checkWelcomeFlowCompletedStatusProvider;
  private final Provider<CheckWelcomePrepareGarageCompletedStatus> checkWelcomePrepareGarageCompletedStatusProvider;
  private final Provider<GetCurrentEnvironmentUseCase> getCurrentEnvironmentUseCaseProvider;
  private final Provider<GetEnvironmentsUseCase> getEnvironmentsUseCaseProvider;
  private final Provider<ChangeCurrentEnvironmentUseCase> changeCurrentEnvironmentUseCaseProvider;
  private final Provider<GetCurrentOffersCheckUpTimeUseCase> getCurrentOffersCheckUpTimeUseCaseProvider;
  private final Provider<ChangeOffersCheckUpTimeUseCase> changeOffersCheckUpTimeUseCaseProvider;
  private final Provider<GetServiceCatalogUseCase> getServiceCatalogUseCaseProvider;
  private final Provider<GetSeasonalFeatureInfoUseCase> getSeasonalFeatureInfoUseCaseProvider;
  private final Provider<GetSeasonalFeaturePathUseCase> getSeasonalFeaturePathUseCaseProvider;
  private final Provider<ChangeSeasonalFeaturePathUseCase> changeSeasonalFeaturePathUseCaseProvider;
  private final Provider<GetSpecialOffersInfoUseCase> getSpecialOffersInfoUseCaseProvider;
  private final Provider<GetSpecialOffersPathUseCase> getSpecialOffersPathUseCaseProvider;
  private final Provider<ChangeSpecialOffersPathUseCase> changeSpecialOffersPathUseCaseProvider;
  private final Provider<GetMyGarageBannerUseCase> getMyGarageBannerUseCaseProvider;
  private final Provider<SetMyGarageBannerPathUseCase> setMyGarageBannerPathUseCaseProvider;
  /**
   * Used only by the welcome view model factory binding.
   */
  private final Provider<SyncLegacyAccountDataUseCase> syncLegacyAccountDataUseCaseProvider;
  /**
   * Repository for the three YouTube accessors, which construct their use cases directly instead
   * of going through a provider field.
   */
  private final Provider<YoutubeVideoRepositoryImpl> youtubeVideoRepositoryImplProvider;
  /**
   * Provider of the welcome view model factory from PresentationModule. It is not cached here, so
   * each WelcomeFragment injection asks it again.
   */
  private final Provider<WelcomeViewModelFactory> welcomeViewModelFactoryProvider;
  private final Provider<SubmitReviewRepositoryImpl> submitReviewRepositoryImplProvider;
  private final Provider<ReviewsSortOptionRepositoryImpl> reviewsSortOptionRepositoryImplProvider;
  /**
   * The three review bindings feed ReviewViewModelFactory; submission also takes the account
   * repository.
   */
  private final Provider<GetReviewUseCase> getReviewUseCaseProvider;
  private final Provider<SubmitReviewUseCase> submitReviewUseCaseProvider;
  private final Provider<GetSortOptionsUseCase> getSortOptionsUseCaseProvider;

  /**
   * Credit card repository used by the enabled-status and account summary bindings. The link
   * status get and set use the account repository instead.
   */
  private final Provider<CreditCardAccountSummaryRepository> creditCardAccountSummaryRepositoryProvider;
  private final Provider<GetCreditCardAccountLinkStatusUseCase> getCreditCardAccountLinkStatusUseCaseProvider;
  private final Provider<SetCreditCardAccountLinkStatusUseCase> setCreditCardAccountLinkStatusUseCaseProvider;
  private final Provider<GetCreditCardAccountEnabledStatusUseCase> getCreditCardAccountEnabledStatusUseCaseProvider;
  private final Provider<GetCreditCardAccountSummaryUseCase> getCreditCardAccountSummaryUseCaseProvider;
  /**
   * Comes from CreditCardModule with only the link status getter as input, and is injected into
   * CreditCardDetailsActivity.
   */
  private final Provider<CreditCardDetailsViewModelFactory> creditCardDetailsViewModelFactoryProvider;

  /**
   * The repositories behind these three are created inline in the constructor and not kept in
   * fields, so no other binding can reach them.
   */
  private final Provider<SendFeedbackSupportMessageUseCase> sendFeedbackSupportMessageUseCaseProvider;
  private final Provider<GetAlignmentPricingOptionsUseCase> getAlignmentPricingOptionsUseCaseProvider;
  private final Provider<GetMinimumServiceInfoUseCase> getMinimumServiceInfoUseCaseProvider;

  /**
   * Only create calls this. Each assignment may read only providers assigned above it: blank final
   * fields must be definitely assigned before use, even inside lambdas, so moving a line above one
   * it reads fails to compile. The lambdas and method references defer their module calls until
   * the first get(), so constructing the component runs none of the module methods wrapped in
   * them.
   */
  private DaggerBsroComponent(ApplicationModule applicationModule, DomainModule domainModule, PromotionsModule promotionsModule,
      PresentationModule presentationModule, CreditCardModule creditCardModule) {
    // AppConfig comes from a module factory rather than a lambda, but it is still wrapped so that
    // one instance is kept.
    this.appConfigProvider = DoubleCheck.provider(ApplicationModule_ProvideAppConfig$app_tpReleaseFactory.create(applicationModule));
    // A bound method reference: applicationModule is captured now, the method runs at the first
    // get(), and the result is cached from then on.
    this.settingsPrefsProvider = DoubleCheck.provider(provider(applicationModule::provideSettingsPrefs$app_tpRelease));
    // Reads the cached SettingsPrefs inside the lambda, so the first Retrofit request creates
    // SettingsPrefs too if nothing has yet.
    this.retrofitProvider = DoubleCheck.provider(provider(() -> applicationModule.provideRetrofit$app_tpRelease(settingsPrefsProvider.get())));
    // Takes both Retrofit and SettingsPrefs, so a first get() here can create both.
    this.storesApiClientProvider = DoubleCheck.provider(provider(() -> applicationModule.provideStoresApiClient$app_tpRelease(retrofitProvider.get(), settingsPrefsProvider.get())));
    this.reviewsApiClientProvider = DoubleCheck.provider(provider(() -> applicationModule.provideReviewsApiClient$app_tpRelease(retrofitProvider.get())));
    this.accountStoreDaoProvider = DoubleCheck.provider(provider(applicationModule::provideAccountStoreDao$app_tpRelease));
    // Has to precede the repository line, because that lambda names this field.
    this.accountApiClientProvider = DoubleCheck.provider(provider(() -> applicationModule.provideAccountApiClient$app_tpRelease(retrofitProvider.get())));
    // The API client, DAO and Retrofit are resolved as instances inside the lambda at first use,
    // not when this line runs.
    this.accountRepositoryImplProvider = DoubleCheck.provider(provider(() -> applicationModule.provideAccountRepositoryImpl$app_tpRelease(accountApiClientProvider.get(), accountStoreDaoProvider.get(), retrofitProvider.get())));
    this.declinedServicesNotifierProvider = DoubleCheck.provider(provider(() -> applicationModule.provideDeclinedServicesNotifier$app_tpRelease(appConfigProvider.get())));
    this.serviceHistoryVehicleChangedNotifierProvider = DoubleCheck.provider(provider(() -> applicationModule.provideServiceHistoryVehicleChangedNotifier$app_tpRelease(appConfigProvider.get())));
    // Gets the same DAO instance as the account repository, because both read the cached
    // accountStoreDaoProvider.
    this.storeRepositoryImplProvider = DoubleCheck.provider(provider(() -> applicationModule.provideStoreRepositoryImpl$app_tpRelease(storesApiClientProvider.get(), accountStoreDaoProvider.get())));
    this.reviewRepositoryImplProvider = DoubleCheck.provider(provider(() -> applicationModule.provideReviewRepositoryImpl$app_tpRelease(reviewsApiClientProvider.get())));
    // Module factories receive the provider object itself rather than an instance, so this line
    // does not call get() on the repository.
    this.getMyVehiclesUseCaseProvider = DomainModule_ProvideGetMyVehiclesUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider);
    // The three store searches and store info each take both the store and the review
    // repositories.
    this.getStoresByZipCodeUseCaseProvider = DomainModule_ProvideGetStoresByZipCodeUseCase$app_tpReleaseFactory.create(domainModule, storeRepositoryImplProvider, reviewRepositoryImplProvider);
    this.getStoresByStateCityUseCaseProvider = DomainModule_ProvideGetStoresByStateCityUseCase$app_tpReleaseFactory.create(domainModule, storeRepositoryImplProvider, reviewRepositoryImplProvider);
    this.getStoresByLatLngUseCaseProvider = DomainModule_ProvideGetStoresByLatLngUseCase$app_tpReleaseFactory.create(domainModule, storeRepositoryImplProvider, reviewRepositoryImplProvider);
    this.getStoreInfoUseCaseProvider = DomainModule_ProvideGetStoreInfoUseCase$app_tpReleaseFactory.create(domainModule, storeRepositoryImplProvider, reviewRepositoryImplProvider);
    this.getStoreServiceUseCaseProvider = DomainModule_ProvideGetStoreServiceUseCase$app_tpReleaseFactory.create(domainModule, storeRepositoryImplProvider);
    this.getStoreServicesUseCaseProvider = DomainModule_ProvideGetStoreServicesUseCase$app_tpReleaseFactory.create(domainModule, storeRepositoryImplProvider);
    this.getStoreServicesByIdsUseCaseProvider = DomainModule_ProvideGetStoreServicesByIdsUseCase$app_tpReleaseFactory.create(domainModule, storeRepositoryImplProvider);
    this.getPreferredStoreUseCaseProvider = DomainModule_ProvideGetPreferredStoreUseCase$app_tpReleaseFactory.create(domainModule, storeRepositoryImplProvider);
    this.getPreferredStoreSelectedStatusUseCaseProvider = DomainModule_ProvideGetPreferredStoreSelectedStatusUseCase$app_tpReleaseFactory.create(domainModule, storeRepositoryImplProvider);
    this.refreshAuthStatusUseCaseProvider = DomainModule_ProvideRefreshAuthStatusUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider);
    // Backup needs refresh auth, so that line comes first. The preferred store writes just below
    // need backup.
    this.backupMyInfoUseCaseProvider = DomainModule_ProvideBackupMyInfoUseCase$app_tpReleaseFactory.create(domainModule, refreshAuthStatusUseCaseProvider, accountRepositoryImplProvider);
    this.updatePreferredStoreUseCaseProvider = DomainModule_ProvideUpdatePreferredStoreUseCase$app_tpReleaseFactory.create(domainModule, storeRepositoryImplProvider, backupMyInfoUseCaseProvider);
    // The factory here is DomainModule_ProvideDeletePreferredStoreIUseCase; search by that name
    // when changing this binding.
    this.deletePreferredStoreUseCaseProvider = DomainModule_ProvideDeletePreferredStoreIUseCase$app_tpReleaseFactory.create(domainModule, storeRepositoryImplProvider, backupMyInfoUseCaseProvider);
    this.checkForNewDeclinedServicesUseCaseProvider = DomainModule_ProvideCheckForNewDeclinedServicesUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider, declinedServicesNotifierProvider);
    this.checkForNewServiceRecordsUseCaseProvider = DomainModule_ProvideCheckForNewServiceRecordsUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider, serviceHistoryVehicleChangedNotifierProvider);
    // Both new-item checks are assigned above this line. Restore is what ties the declined
    // services and service history notifiers into the login graph.
    this.restoreMyInfoUseCaseProvider = DomainModule_ProvideRestoreMyInfoUseCase$app_tpReleaseFactory.create(domainModule, refreshAuthStatusUseCaseProvider, accountRepositoryImplProvider, checkForNewDeclinedServicesUseCaseProvider, checkForNewServiceRecordsUseCaseProvider);
    // Through restore, login's dependencies include refresh auth, the account repository, both
    // new-item checks and both notifiers.
    this.logInUseCaseProvider = DomainModule_ProvideLogInUseCase$app_tpReleaseFactory.create(domainModule, restoreMyInfoUseCaseProvider, accountRepositoryImplProvider);
    this.signUpUseCaseProvider = DomainModule_ProvideSignUpUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider);
    this.recoverPasswordUseCaseProvider = DomainModule_ProvideRecoverPasswordUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider);
    this.getCurrentLogInStatusUseCaseProvider = DomainModule_ProvideGetCurrentLogInStatusUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider);
    this.getAuthEmailUseCaseProvider = DomainModule_ProvideGetAuthEmailUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider);
    this.checkMyInfoForUpdateUseCaseProvider = DomainModule_ProvideCheckMyInfoForUpdateUseCase$app_tpReleaseFactory.create(domainModule, refreshAuthStatusUseCaseProvider, accountRepositoryImplProvider);
    this.getMyInfoLastModifiedDateMillisUseCaseProvider = DomainModule_ProvideGetMyInfoLastModifiedDateMillisUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider);
    // Assigned here because LogOutUseCase, a few lines down, reads it. The appointment bindings
    // later reuse this cached instance.
    this.appointmentRepositoryImplProvider = DoubleCheck.provider(provider(() -> applicationModule.provideAppointmentRepositoryImpl$app_tpRelease(retrofitProvider.get())));
    this.updateAuthEmailUseCaseProvider = DomainModule_ProvideUpdateAuthEmailUseCase$app_tpReleaseFactory.create(domainModule, refreshAuthStatusUseCaseProvider, accountRepositoryImplProvider);
    this.updateAuthPasswordUseCaseProvider = DomainModule_ProvideUpdateAuthPasswordUseCase$app_tpReleaseFactory.create(domainModule, refreshAuthStatusUseCaseProvider, accountRepositoryImplProvider);
    // Logging out takes both the account and the appointment repositories.
    this.logOutUseCaseProvider = DomainModule_ProvideLogOutUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider, appointmentRepositoryImplProvider);
    this.getContactInformationUseCaseProvider = DomainModule_ProvideGetContactInformationUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider);
    this.setContactInformationUseCaseProvider = DomainModule_ProvideSetContactInformationUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider, backupMyInfoUseCaseProvider);
    this.updateProfileInformationUseCaseProvider = DomainModule_ProvideUpdateProfileInformationUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider, backupMyInfoUseCaseProvider);
    // Receives the same cached notifier that the new declined services check was given.
    this.cancelDeclinedServicesNotificationUseCaseProvider = DomainModule_ProvideCancelDeclinedServicesNotificationUseCase$app_tpReleaseFactory.create(domainModule, declinedServicesNotifierProvider);
    // Vehicle repository created lazily from Retrofit. The option, battery, tire pressure and
    // maintenance bindings below share it.
    this.vehicleRepositoryImplProvider = DoubleCheck.provider(provider(() -> applicationModule.provideVehicleRepositoryImpl$app_tpRelease(retrofitProvider.get())));
    // The five option bindings go to the YMM view model factory in the order year, make, model,
    // trim, engine. Their factory classes are named without Options.
    this.getVehicleYearsOptionsUseCaseProvider = DomainModule_ProvideGetVehicleYearsUseCase$app_tpReleaseFactory.create(domainModule, vehicleRepositoryImplProvider);
    this.getVehicleMakesOptionsUseCaseProvider = DomainModule_ProvideGetVehicleMakesUseCase$app_tpReleaseFactory.create(domainModule, vehicleRepositoryImplProvider);
    this.getVehicleModelsOptionsUseCaseProvider = DomainModule_ProvideGetVehicleModelsUseCase$app_tpReleaseFactory.create(domainModule, vehicleRepositoryImplProvider);
    this.getVehicleTrimsOptionsUseCaseProvider = DomainModule_ProvideGetVehicleTrimsUseCase$app_tpReleaseFactory.create(domainModule, vehicleRepositoryImplProvider);
    this.getVehicleEngineOptionsUseCaseProvider = DomainModule_ProvideGetVehicleEnginesUseCase$app_tpReleaseFactory.create(domainModule, vehicleRepositoryImplProvider);
    this.getVehicleDrivingConditionsOptionsUseCaseProvider = DomainModule_ProvideGetVehicleDrivingConditionsOptionsUseCase$app_tpReleaseFactory.create(domainModule, vehicleRepositoryImplProvider);
    this.getBatteryLifecycleUseCaseProvider = DomainModule_ProvideGetBatteryLifecycleUseCase$app_tpReleaseFactory.create(domainModule, vehicleRepositoryImplProvider);
    this.getTirePressureRecommendationsUseCaseProvider = DomainModule_ProvideGetTirePressureRecommendationsUseCase$app_tpReleaseFactory.create(domainModule, vehicleRepositoryImplProvider);
    this.getVehicleUseCaseProvider = DomainModule_ProvideGetVehicleUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider);
    // Vehicle update is the one vehicle write that also takes restore, besides the account
    // repository and backup.
    this.updateVehicleUseCaseProvider = DomainModule_ProvideUpdateVehicleUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider, backupMyInfoUseCaseProvider, restoreMyInfoUseCaseProvider);
    this.updateVehicleMileageUseCaseProvider = DomainModule_ProvideUpdateVehicleMileageUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider, backupMyInfoUseCaseProvider);
    this.deleteVehicleUseCaseProvider = DomainModule_ProvideDeleteVehicleUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider, backupMyInfoUseCaseProvider);
    // The factory named ProvideGetAccountVehicleMaintenanceMilestonesUseCase supplies
    // GetVehicleMaintenanceMilestonesUseCase. The three maintenance reads here take both
    // repositories.
    this.getVehicleMaintenanceMilestonesUseCaseProvider = DomainModule_ProvideGetAccountVehicleMaintenanceMilestonesUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider, vehicleRepositoryImplProvider);
    this.getMyVehicleUpcomingMaintenanceMilestoneUseCaseProvider = DomainModule_ProvideGetMyVehicleUpcomingMaintenanceMilestoneUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider, vehicleRepositoryImplProvider);
    this.getAccountVehiclePeriodicMaintenanceUseCaseProvider = DomainModule_ProvideGetAccountVehiclePeriodicMaintenanceUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider, vehicleRepositoryImplProvider);
    this.addVehicleMaintenanceMilestoneRecordUseCaseProvider = DomainModule_ProvideAddVehicleMaintenanceMilestoneRecordUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider, backupMyInfoUseCaseProvider);
    this.removeVehicleMaintenanceMilestoneRecordUseCaseProvider = DomainModule_ProvideRemoveVehicleMaintenanceMilestoneRecordUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider, backupMyInfoUseCaseProvider);
    this.getVehicleServiceRecordsUseCaseProvider = DomainModule_ProvideGetVehicleServiceRecordsUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider);
    this.getVehicleServiceRecordUseCaseProvider = DomainModule_ProvideGetVehicleServiceRecordUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider);
    this.getVehicleServiceRecordsAvailabilityStatusUseCaseProvider = DomainModule_ProvideGetVehicleServiceRecordsAvailabilityStatusUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider);
    this.updateVehicleServiceRecordUseCaseProvider = DomainModule_ProvideUpdateVehicleServiceRecordUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider, backupMyInfoUseCaseProvider);
    this.updateVehicleServiceRecordsUseCaseProvider = DomainModule_ProvideUpdateVehicleServiceRecordsUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider, backupMyInfoUseCaseProvider);
    this.deleteVehicleServiceRecordUseCaseProvider = DomainModule_ProvideDeleteVehicleServiceRecordUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider, backupMyInfoUseCaseProvider);
    // Both service record searches take refresh auth first, then the account repository.
    this.searchVehicleServiceRecordsByPhoneNumberUseCaseProvider = DomainModule_ProvideSearchVehicleServiceRecordsByPhoneNumberUseCase$app_tpReleaseFactory.create(domainModule, refreshAuthStatusUseCaseProvider, accountRepositoryImplProvider);
    this.searchVehicleServiceRecordsByInvoiceStoreNumberUseCaseProvider = DomainModule_ProvideSearchVehicleServiceRecordsByInvoiceStoreNumberUseCase$app_tpReleaseFactory.create(domainModule, refreshAuthStatusUseCaseProvider, accountRepositoryImplProvider);
    // The cancel and invalidate bindings come from factories named for auto-retrieve service
    // records and service records notifications. Both receive the service history notifier.
    this.cancelServiceHistoryVehicleChangedNotificationUseCaseProvider = DomainModule_ProvideCancelAutoRetrieveServiceRecordsNotificationUseCase$app_tpReleaseFactory.create(domainModule, serviceHistoryVehicleChangedNotifierProvider);
    this.invalidateServiceHistoryVehicleChangedNotificationUseCaseProvider = DomainModule_ProvideInvalidateServiceRecordsNotificationUseCase$app_tpReleaseFactory.create(domainModule, serviceHistoryVehicleChangedNotifierProvider);
    // Calls domainModule directly in a plain lambda. Without DoubleCheck, each get() builds the
    // result again from the cached account repository.
    this.getServiceHistoryVehicleChangedUseCaseProvider = provider(() -> domainModule.provideGetServiceHistoryVehicleChangedUseCase$app_tpRelease(accountRepositoryImplProvider.get()));
    // Also uncached. Each get() additionally calls backupMyInfoUseCaseProvider.get(), a provider
    // that is not wrapped in DoubleCheck either.
    this.deleteServiceHistoryVehicleChangedUseCaseProvider = provider(() -> domainModule.provideDeleteServiceHistoryVehicleChangedUseCase$app_tpRelease(accountRepositoryImplProvider.get(), backupMyInfoUseCaseProvider.get()));
    // Appointments notifier built from AppConfig, shared by upcoming appointments and the
    // cancel-notification binding.
    this.appointmentsNotifierImplProvider = DoubleCheck.provider(provider(() -> applicationModule.provideAppointmentsNotifierImpl$app_tpRelease(appConfigProvider.get())));
    // The offer repository takes Retrofit and SettingsPrefs. It backs offer lookups, available
    // offers, favorites and the special offers info and path.
    this.offerRepositoryImplProvider = DoubleCheck.provider(provider(() -> applicationModule.provideOfferRepositoryImpl$app_tpRelease(retrofitProvider.get(), settingsPrefsProvider.get())));
    // Analytics built with no inputs and cached. The members injectors receive this provider, not
    // an instance.
    this.appointmentAnalyticsProvider = DoubleCheck.provider(provider(applicationModule::provideAppointmentAnalytics$app_tpRelease));
    // Offer lookups come from PromotionsModule and share the cached offer repository.
    this.getOfferByIdUseCaseProvider = PromotionsModule_ProvideGetOfferByIdUseCase$app_tpReleaseFactory.create(promotionsModule, offerRepositoryImplProvider);
    this.getOffersByIdsUseCaseProvider = PromotionsModule_ProvideGetOffersByIdsUseCase$app_tpReleaseFactory.create(promotionsModule, offerRepositoryImplProvider);
    // Assigned before the cancel binding even though it is declared after it, because
    // appointment-by-id and relevant upcoming appointments below read this field.
    this.getUpcomingAppointmentsUseCaseProvider = DomainModule_ProvideGetUpcomingAppointmentsUseCase$app_tpReleaseFactory.create(domainModule, refreshAuthStatusUseCaseProvider, appointmentRepositoryImplProvider, appointmentsNotifierImplProvider, reviewRepositoryImplProvider);
    this.cancelAppointmentUseCaseProvider = DomainModule_ProvideCancelAppointmentUseCase$app_tpReleaseFactory.create(domainModule, appointmentRepositoryImplProvider);
    this.cancelUpcomingAppointmentNotificationUseCaseProvider = DomainModule_ProvideCancelUpcomingAppointmentNotificationUseCase$app_tpReleaseFactory.create(domainModule, appointmentsNotifierImplProvider);
    this.getAppointmentByIdUseCaseProvider = DomainModule_ProvideGetAppointmentByIdUseCase$app_tpReleaseFactory.create(domainModule, getUpcomingAppointmentsUseCaseProvider);
    // The factory is named ProvideGetNearbyStoresUseCase but supplies
    // GetAppointmentAvailabilityForStoresUseCase, from the store, appointment and review
    // repositories.
    this.getAppointmentAvailabilityForStoresUseCaseProvider = DomainModule_ProvideGetNearbyStoresUseCase$app_tpReleaseFactory.create(domainModule, storeRepositoryImplProvider, appointmentRepositoryImplProvider, reviewRepositoryImplProvider);
    this.getRelevantUpcomingAppointmentsUseCaseProvider = DomainModule_ProvideGetRelevantUpcomingAppointmentsUseCase$app_tpReleaseFactory.create(domainModule, getUpcomingAppointmentsUseCaseProvider);
    // Rescheduling takes refresh auth and the appointment repository; booking a new appointment on
    // the next line takes only the repository.
    this.requestAppointmentRescheduleUseCaseProvider = DomainModule_ProvideRequestAppointmentRescheduleUseCase$app_tpReleaseFactory.create(domainModule, refreshAuthStatusUseCaseProvider, appointmentRepositoryImplProvider);
    this.requestAppointmentUseCaseProvider = DomainModule_ProvideRequestAppointmentUseCase$app_tpReleaseFactory.create(domainModule, appointmentRepositoryImplProvider);
    this.getMaintenanceServicesFromTagsUseCaseProvider = DomainModule_ProvideGetMaintenanceServicesFromTagsUseCase$app_tpReleaseFactory.create(domainModule, appointmentRepositoryImplProvider);
    // Battery repository from Retrofit; its only reader is the battery options binding.
    this.batteryShoppingRepositoryImplProvider = DoubleCheck.provider(provider(() -> applicationModule.provideBatteryShoppingRepositoryImpl$app_tpRelease(retrofitProvider.get())));
    this.getBatteryOptionsUseCaseProvider = DomainModule_ProvideGetBatteryOptionsUseCase$app_tpReleaseFactory.create(domainModule, batteryShoppingRepositoryImplProvider);
    this.tireShoppingRepositoryImplProvider = DoubleCheck.provider(provider(() -> applicationModule.provideTireShoppingRepositoryImpl$app_tpRelease(retrofitProvider.get())));
    // Tire analytics has no inputs and is cached, so the tire activity and its two fragments
    // receive one instance.
    this.tireShoppingAnalyticsProvider = DoubleCheck.provider(provider(applicationModule::provideTireShoppingAnalytics$app_tpRelease));
    // Search info, filtered results, tires by id and single tire also take the review repository.
    // The other tire bindings use only the tire repository.
    this.getTireShoppingInfoUseCaseProvider = DomainModule_ProvideGetTireShoppingInfoUseCase$app_tpReleaseFactory.create(domainModule, tireShoppingRepositoryImplProvider, reviewRepositoryImplProvider);
    // The factory named ProvideSaveTireInformationUseCase supplies UpdateTireShoppingInfoUseCase.
    this.updateTireShoppingInfoUseCaseProvider = DomainModule_ProvideSaveTireInformationUseCase$app_tpReleaseFactory.create(domainModule, tireShoppingRepositoryImplProvider);
    this.getTiresFilteredUseCaseProvider = DomainModule_ProvideGetTiresFilteredUseCase$app_tpReleaseFactory.create(domainModule, tireShoppingRepositoryImplProvider, reviewRepositoryImplProvider);
    this.getTiresSubFiltersUseCaseProvider = DomainModule_ProvideGetTiresFiltersUseCaseUseCase$app_tpReleaseFactory.create(domainModule, tireShoppingRepositoryImplProvider);
    this.getTiresSortByOptionsUseCaseProvider = DomainModule_ProvideGetTiresSortByOptionsUseCase$app_tpReleaseFactory.create(domainModule, tireShoppingRepositoryImplProvider);
    this.getTiresByIdUseCaseProvider = DomainModule_ProvideGetTiresByIdUseCase$app_tpReleaseFactory.create(domainModule, tireShoppingRepositoryImplProvider, reviewRepositoryImplProvider);
    this.getTireUseCaseProvider = DomainModule_ProvideGetTireUseCase$app_tpReleaseFactory.create(domainModule, tireShoppingRepositoryImplProvider, reviewRepositoryImplProvider);
    this.getProductDetailUseCaseProvider = DomainModule_ProvideGetProductDetailUseCase$app_tpReleaseFactory.create(domainModule, tireShoppingRepositoryImplProvider);
    this.getTireQuoteInfoUseCaseProvider = DomainModule_ProvideGetTireQuoteInfoUseCase$app_tpReleaseFactory.create(domainModule, tireShoppingRepositoryImplProvider);
    this.getMatchedTireQuoteInfoUseCaseProvider = DomainModule_ProvideGetMatchedTireQuoteInfoUseCase$app_tpReleaseFactory.create(domainModule, tireShoppingRepositoryImplProvider);
    this.createCartUseCaseProvider = DomainModule_ProvideCreateCartUseCase$app_tpReleaseFactory.create(domainModule, tireShoppingRepositoryImplProvider);
    this.getCartAddOnsUseCaseProvider = DomainModule_ProvideGetCartAddonsUseCase$app_tpReleaseFactory.create(domainModule, tireShoppingRepositoryImplProvider);
    this.addCartAddOnUseCaseProvider = DomainModule_ProvideAddCartAddOnUseCase$app_tpReleaseFactory.create(domainModule, tireShoppingRepositoryImplProvider);
    this.removeCartAddOnUseCaseProvider = DomainModule_ProvideRemoveCartAddOnUseCase$app_tpReleaseFactory.create(domainModule, tireShoppingRepositoryImplProvider);
    this.getCartCheckoutIdUseCaseProvider = DomainModule_ProvideGetCartCheckoutIdUseCase$app_tpReleaseFactory.create(domainModule, tireShoppingRepositoryImplProvider);
    this.placeOrderUseCaseProvider = DomainModule_ProvidePlaceOrderUseCase$app_tpReleaseFactory.create(domainModule, tireShoppingRepositoryImplProvider);
    // Ecommerce appointment requests go through the appointment repository, not the tire one.
    this.requestEcommAppointmentUseCaseProvider = DomainModule_ProvideRequestEcommAppointmentUseCase$app_tpReleaseFactory.create(domainModule, appointmentRepositoryImplProvider);
    // The factory named ProvideGetNearbyStoreUseCase takes the same three repositories as the
    // multi-store availability binding above.
    this.getAppointmentAvailabilityForStoreUseCaseProvider = DomainModule_ProvideGetNearbyStoreUseCase$app_tpReleaseFactory.create(domainModule, storeRepositoryImplProvider, appointmentRepositoryImplProvider, reviewRepositoryImplProvider);
    // Offers notifier from AppConfig; available offers and the favorites writes share it.
    this.offersNotifierImplProvider = DoubleCheck.provider(provider(() -> applicationModule.provideOffersNotifierImpl$app_tpRelease(appConfigProvider.get())));
    // Settings repository over the cached SettingsPrefs. The environment, offers check-up time and
    // available offers bindings read it.
    this.settingsRepositoryImplProvider = DoubleCheck.provider(provider(() -> applicationModule.provideSettingsRepositoryImpl$app_tpRelease(settingsPrefsProvider.get())));
    // MiscRepositoryImpl takes no inputs from this class.
    this.miscRepositoryImplProvider = DoubleCheck.provider(provider(applicationModule::provideMiscRepositoryImpl$app_tpRelease));
    // Its first get() also resolves Retrofit, SettingsPrefs and StoresApiClient, creating
    // whichever of them does not exist yet.
    this.serviceCatalogRepositoryImplProvider = DoubleCheck.provider(provider(() -> applicationModule.provideServiceCatalogRepositoryImpl$app_tpRelease(retrofitProvider.get(), settingsPrefsProvider.get(), storesApiClientProvider.get())));
    // Offer stack is layered on the offer-by-id binding, which is assigned above.
    this.getOfferStackUseCaseProvider = PromotionsModule_ProvideGetOfferStackUseCase$app_tpReleaseFactory.create(promotionsModule, getOfferByIdUseCaseProvider);
    // Available offers gathers six dependencies: preferred store, settings, offers, misc, the
    // offers notifier and the service catalog. All of them are assigned above this line.
    this.getAvailableOffersUseCaseProvider = PromotionsModule_ProvideGetAvailableOffersUseCase$app_tpReleaseFactory.create(promotionsModule, getPreferredStoreUseCaseProvider, settingsRepositoryImplProvider, offerRepositoryImplProvider, miscRepositoryImplProvider, offersNotifierImplProvider, serviceCatalogRepositoryImplProvider);
    // No-favorites and highlighted offers, and seasonal offers further down, are each built on the
    // available offers binding.
    this.getAvailableOffersNoFavoritesUseCaseProvider = PromotionsModule_ProvideGetAvailableOffersNoFavoritesUseCase$app_tpReleaseFactory.create(promotionsModule, getAvailableOffersUseCaseProvider);
    this.getHighlightedOffersUseCaseProvider = PromotionsModule_ProvideGetHighlightedOffersUseCase$app_tpReleaseFactory.create(promotionsModule, getAvailableOffersUseCaseProvider);
    // The add, remove-one and remove-several favorites writes receive the offers notifier
    // alongside the offer repository.
    this.addOfferToFavoritesUseCaseProvider = DomainModule_ProvideAddOfferToFavoritesUseCase$app_tpReleaseFactory.create(domainModule, offerRepositoryImplProvider, offersNotifierImplProvider);
    // All favorite offers reads the offer and service catalog repositories; valid and expired
    // favorites are derived from it.
    this.getAllFavoriteOffersUseCaseProvider = DomainModule_ProvideGetAllFavoriteOffersUseCase$app_tpReleaseFactory.create(domainModule, offerRepositoryImplProvider, serviceCatalogRepositoryImplProvider);
    this.getValidFavoriteOffersUseCaseProvider = DomainModule_ProvideGetValidFavoriteOffersUseCase$app_tpReleaseFactory.create(domainModule, getAllFavoriteOffersUseCaseProvider);
    this.getExpiredFavoriteOffersUseCaseProvider = DomainModule_ProvideGetExpiredFavoriteOffersUseCase$app_tpReleaseFactory.create(domainModule, getAllFavoriteOffersUseCaseProvider);
    this.removeOfferFromFavoritesUseCaseProvider = DomainModule_ProvideRemoveOfferFromFavoritesUseCase$app_tpReleaseFactory.create(domainModule, offerRepositoryImplProvider, offersNotifierImplProvider);
    this.removeOffersFromFavoritesUseCaseProvider = DomainModule_ProvideRemoveOffersFromFavoritesUseCase$app_tpReleaseFactory.create(domainModule, offerRepositoryImplProvider, offersNotifierImplProvider);
    // Remove-expired combines the expired favorites read with the remove-several write, so both
    // are assigned above.
    this.removeExpiredOffersFromFavoritesUseCaseProvider = DomainModule_ProvideRemoveExpiredOffersFromFavoritesUseCase$app_tpReleaseFactory.create(domainModule, getExpiredFavoriteOffersUseCaseProvider, removeOffersFromFavoritesUseCaseProvider);
    this.getAvailableSeasonalOffersUseCaseProvider = DomainModule_ProvideGetAvailableSeasonalOffersUseCase$app_tpReleaseFactory.create(domainModule, getAvailableOffersUseCaseProvider);
    // The onboarding, location benefit and welcome status bindings all read MiscRepositoryImpl.
    this.checkOnboardingCompletedStatusUseCaseProvider = DomainModule_ProvideCheckOnboardingCompletedStatusUseCase$app_tpReleaseFactory.create(domainModule, miscRepositoryImplProvider);
    this.updateOnboardingCompletedStatusUseCaseProvider = DomainModule_ProvideUpdateOnboardingCompletedStatusUseCase$app_tpReleaseFactory.create(domainModule, miscRepositoryImplProvider);
    this.checkLocationBenefitsAcknowledgedStatusUseCaseProvider = DomainModule_ProvideCheckLocationBenefitsAcknowledgedStatusUseCase$app_tpReleaseFactory.create(domainModule, miscRepositoryImplProvider);
    this.updateLocationBenefitsAcknowledgedStatusUseCaseProvider = DomainModule_ProvideUpdateLocationBenefitsAcknowledgedStatusUseCase$app_tpReleaseFactory.create(domainModule, miscRepositoryImplProvider);
    this.checkWelcomeFlowCompletedStatusProvider = DomainModule_ProvideCheckWelcomeFlowCompletedStatus$app_tpReleaseFactory.create(domainModule, miscRepositoryImplProvider);
    this.checkWelcomePrepareGarageCompletedStatusProvider = DomainModule_ProvideCheckWelcomePrepareGarageCompletedStatus$app_tpReleaseFactory.create(domainModule, miscRepositoryImplProvider);
    // These three environment bindings come from the ProvideGetCurrentEnvironmentNameUseCase,
    // ProvideGetEnvironmentNamesUseCase and ProvideSetEnvironmentUseCase factories. All of them
    // read the settings repository.
    this.getCurrentEnvironmentUseCaseProvider = DomainModule_ProvideGetCurrentEnvironmentNameUseCase$app_tpReleaseFactory.create(domainModule, settingsRepositoryImplProvider);
    this.getEnvironmentsUseCaseProvider = DomainModule_ProvideGetEnvironmentNamesUseCase$app_tpReleaseFactory.create(domainModule, settingsRepositoryImplProvider);
    this.changeCurrentEnvironmentUseCaseProvider = DomainModule_ProvideSetEnvironmentUseCase$app_tpReleaseFactory.create(domainModule, settingsRepositoryImplProvider);
    this.getCurrentOffersCheckUpTimeUseCaseProvider = DomainModule_ProvideGetCurrentOffersCheckUpTimeUseCase$app_tpReleaseFactory.create(domainModule, settingsRepositoryImplProvider);
    this.changeOffersCheckUpTimeUseCaseProvider = DomainModule_ProvideChangeOffersCheckUpTimeUseCase$app_tpReleaseFactory.create(domainModule, settingsRepositoryImplProvider);
    // The catalog, seasonal feature and garage banner bindings read the service catalog
    // repository.
    this.getServiceCatalogUseCaseProvider = DomainModule_ProvideGetServiceCatalogUseCase$app_tpReleaseFactory.create(domainModule, serviceCatalogRepositoryImplProvider);
    this.getSeasonalFeatureInfoUseCaseProvider = DomainModule_ProvideGetSeasonalFeatureInfoUseCase$app_tpReleaseFactory.create(domainModule, serviceCatalogRepositoryImplProvider);
    this.getSeasonalFeaturePathUseCaseProvider = DomainModule_ProvideGetSeasonalFeaturePathUseCase$app_tpReleaseFactory.create(domainModule, serviceCatalogRepositoryImplProvider);
    this.changeSeasonalFeaturePathUseCaseProvider = DomainModule_ProvideChangeSeasonalFeaturePathUseCase$app_tpReleaseFactory.create(domainModule, serviceCatalogRepositoryImplProvider);
    // Special offers info and path read the offer repository, not the service catalog one.
    this.getSpecialOffersInfoUseCaseProvider = DomainModule_ProvideGetSpecialOffersInfoUseCase$app_tpReleaseFactory.create(domainModule, offerRepositoryImplProvider);
    this.getSpecialOffersPathUseCaseProvider = DomainModule_ProvideGetSpecialOffersPathUseCase$app_tpReleaseFactory.create(domainModule, offerRepositoryImplProvider);
    this.changeSpecialOffersPathUseCaseProvider = DomainModule_ProvideChangeSpecialOffersPathUseCase$app_tpReleaseFactory.create(domainModule, offerRepositoryImplProvider);
    this.getMyGarageBannerUseCaseProvider = DomainModule_ProvideGetMyGarageBannerUseCase$app_tpReleaseFactory.create(domainModule, serviceCatalogRepositoryImplProvider);
    this.setMyGarageBannerPathUseCaseProvider = DomainModule_ProvideSetMyGarageBannerPathUseCase$app_tpReleaseFactory.create(domainModule, serviceCatalogRepositoryImplProvider);
    // Legacy account sync is consumed only by the welcome view model factory below.
    this.syncLegacyAccountDataUseCaseProvider = DomainModule_ProvideSyncLegacyAccountDataUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider);
    // YouTube repository from Retrofit. No provider field here uses it; only the three playlist
    // and video accessors do.
    this.youtubeVideoRepositoryImplProvider = DoubleCheck.provider(provider(() -> applicationModule.provideYoutubeVideoRepositoryImpl$app_tpRelease(retrofitProvider.get())));
    // The welcome view model factory comes from PresentationModule, with the legacy sync use case
    // as its input.
    this.welcomeViewModelFactoryProvider = PresentationModule_ProvideWelcomeViewModelFactory$app_tpReleaseFactory.create(presentationModule, syncLegacyAccountDataUseCaseProvider);
    // The submit review repository reuses the reviews API client and SettingsPrefs.
    this.submitReviewRepositoryImplProvider = DoubleCheck.provider(provider(() -> applicationModule.provideSubmitReviewRepositoryImpl$app_tpRelease(reviewsApiClientProvider.get(), settingsPrefsProvider.get())));
    // The sort option repository takes no inputs.
    this.reviewsSortOptionRepositoryImplProvider = DoubleCheck.provider(provider(applicationModule::provideReviewsSortOptionRepositoryImpl$app_tpRelease));
    this.getReviewUseCaseProvider = DomainModule_ProvideGetReviewUseCase$app_tpReleaseFactory.create(domainModule, reviewRepositoryImplProvider);
    // The factory named ProvideWriteReviewUseCase supplies SubmitReviewUseCase, taking the submit
    // review and account repositories.
    this.submitReviewUseCaseProvider = DomainModule_ProvideWriteReviewUseCase$app_tpReleaseFactory.create(domainModule, submitReviewRepositoryImplProvider, accountRepositoryImplProvider);
    // The factory named ProvideGetFiltersUseCase supplies GetSortOptionsUseCase from the sort
    // option repository.
    this.getSortOptionsUseCaseProvider = DomainModule_ProvideGetFiltersUseCase$app_tpReleaseFactory.create(domainModule, reviewsSortOptionRepositoryImplProvider);
    // Credit card repository from Retrofit, cached and shared by the enabled status and summary
    // bindings.
    this.creditCardAccountSummaryRepositoryProvider = DoubleCheck.provider(provider(() -> applicationModule.provideCreditCardAccountSummaryRepository$app_tpRelease(retrofitProvider.get())));
    // Account link status is read and set through the account repository, not the credit card
    // repository.
    this.getCreditCardAccountLinkStatusUseCaseProvider = CreditCardModule_ProvideGetAccountLinkStatusUseCase$app_tpReleaseFactory.create(creditCardModule, accountRepositoryImplProvider);
    this.setCreditCardAccountLinkStatusUseCaseProvider = CreditCardModule_ProvideSetAccountLinkStatusUseCase$app_tpReleaseFactory.create(creditCardModule, accountRepositoryImplProvider);
    this.getCreditCardAccountEnabledStatusUseCaseProvider = CreditCardModule_ProvideGetCreditCardAccountEnabledStatusUseCase$app_tpReleaseFactory.create(creditCardModule, creditCardAccountSummaryRepositoryProvider);
    this.getCreditCardAccountSummaryUseCaseProvider = CreditCardModule_ProvideGetCreditCardAccountSummaryUseCase$app_tpReleaseFactory.create(creditCardModule, creditCardAccountSummaryRepositoryProvider);
    // The details activity's factory is built by CreditCardModule from the link status getter
    // alone.
    this.creditCardDetailsViewModelFactoryProvider = CreditCardModule_ProvideCreditCardDetailsViewModelFactory$app_tpReleaseFactory.create(creditCardModule, getCreditCardAccountLinkStatusUseCaseProvider);
    // The contact repository is created and wrapped inline, so its one cached instance is
    // reachable only through the feedback binding.
    this.sendFeedbackSupportMessageUseCaseProvider = DomainModule_ProvideSendFeedbackSupportMessageUseCase$app_tpReleaseFactory.create(domainModule,
        DoubleCheck.provider(provider(() -> applicationModule.provideContactRepositoryImpl$app_tpRelease(retrofitProvider.get()))));
    // Same pattern here: the alignment repository exists only inside this binding.
    this.getAlignmentPricingOptionsUseCaseProvider = DomainModule_ProvideGetAlignmentPricingOptionsUseCase$app_tpReleaseFactory.create(domainModule,
        DoubleCheck.provider(provider(() -> applicationModule.provideAlignmentRepositoryImpl$app_tpRelease(retrofitProvider.get()))));
    // The minimum service repository is likewise private to this binding. Another binding that
    // needs it has to share this provider, because a second DoubleCheck around the same call would
    // cache a second instance.
    this.getMinimumServiceInfoUseCaseProvider = DomainModule_ProvideGetMinimumServiceInfoUseCase$app_tpReleaseFactory.create(domainModule,
        DoubleCheck.provider(provider(() -> applicationModule.provideMinimumServiceRepositoryImpl$app_tpRelease(retrofitProvider.get()))));
  }

  /**
   * Builds a new component with fresh module instances. Components from separate calls share no
   * cached object, so two calls yield two independent sets of Retrofit, clients, notifiers and
   * repositories.
   */
  public static BsroComponent create(Application application) {
    return new DaggerBsroComponent(new ApplicationModule(application), new DomainModule(), new PromotionsModule(), new PresentationModule(),
        new CreditCardModule());
  }

  /** A binding that the module provides directly, as Dagger's own provider would. */
  private static <T> Provider<T> provider(Provider<T> provides) {
    // Returns its argument unchanged; it only gives a lambda or method reference the Provider<T>
    // target type. It adds no caching, so a binding is shared only when the caller also wraps it
    // in DoubleCheck.provider.
    return provides;
  }

  /**
   * Builds a new AccountGarageViewModelFactory on each call from vehicles, login status, auth
   * email and relevant upcoming appointments. It then sets three use cases directly on the
   * fragment.
   */
  @Override
  public void inject(AccountGarageFragment fragment) {
    fragment.accountGarageViewModelFactory = new AccountGarageViewModelFactory(getMyVehiclesUseCaseProvider.get(),
        getCurrentLogInStatusUseCaseProvider.get(), getAuthEmailUseCaseProvider.get(), getRelevantUpcomingAppointmentsUseCaseProvider.get());
    // Welcome flow status reads MiscRepositoryImpl and the garage banner reads the service catalog
    // repository.
    fragment.checkWelcomeFlowCompletedStatus = checkWelcomeFlowCompletedStatusProvider.get();
    fragment.getMyGarageBannerUseCase = getMyGarageBannerUseCaseProvider.get();
    fragment.getCreditCardAccountEnabledStatusUseCase = getCreditCardAccountEnabledStatusUseCaseProvider.get();
  }

  /**
   * The locator factory gets the zip code, state/city and lat/lng searches, each backed by the
   * store and review repositories.
   */
  @Override
  public void inject(StoreLocatorFragment fragment) {
    fragment.storeLocatorViewModelFactory = new StoreLocatorViewModelFactory(
        getStoresByZipCodeUseCaseProvider.get(), getStoresByStateCityUseCaseProvider.get(), getStoresByLatLngUseCaseProvider.get());
  }

  /**
   * Store detail receives store info plus the preferred store read, update and delete bindings;
   * update and delete carry the backup step.
   */
  @Override
  public void inject(StoreDetailFragment fragment) {
    fragment.storeDetailViewModelFactory = new StoreDetailViewModelFactory(getStoreInfoUseCaseProvider.get(),
        getPreferredStoreUseCaseProvider.get(), updatePreferredStoreUseCaseProvider.get(), deletePreferredStoreUseCaseProvider.get());
  }

  /**
   * The store service accessors hand out bindings built on the cached store repository, for
   * callers that are not injected.
   */
  @Override
  public GetStoreServicesUseCase getStoreServicesUseCase() {
    return getStoreServicesUseCaseProvider.get();
  }

  @Override
  public GetStoreServiceUseCase getStoreServiceUseCase() {
    return getStoreServiceUseCaseProvider.get();
  }

  @Override
  public GetStoreServicesByIdsUseCase getStoreServicesByIdsUseCase() {
    return getStoreServicesByIdsUseCaseProvider.get();
  }

  @Override
  public GetPreferredStoreSelectedStatusUseCase getPreferredStoreSelectedStatusUseCase() {
    return getPreferredStoreSelectedStatusUseCaseProvider.get();
  }

  /**
   * getVisitorId() is read from SettingsPrefs during injection, so the factory holds the value
   * current at that moment. SettingsPrefs is created here if nothing needed it before.
   */
  @Override
  public void inject(LogInFragment fragment) {
    fragment.logInViewModelFactory = new LogInViewModelFactory(
        logInUseCaseProvider.get(), recoverPasswordUseCaseProvider.get(), settingsPrefsProvider.get().getVisitorId());
  }

  /**
   * Sign-up needs only the sign-up binding, which reads the account repository.
   */
  @Override
  public void inject(SignUpFragment fragment) {
    fragment.signUpViewModelFactory = new SignUpViewModelFactory(signUpUseCaseProvider.get());
  }

  /**
   * The profile factory gets six bindings. Its contact and profile writes carry backup, and log
   * out also reaches the appointment repository.
   */
  @Override
  public void inject(AccountProfileActivity activity) {
    activity.accountProfileViewModelFactory = new AccountProfileViewModelFactory(getAuthEmailUseCaseProvider.get(),
        getContactInformationUseCaseProvider.get(), setContactInformationUseCaseProvider.get(),
        updateProfileInformationUseCaseProvider.get(), getPreferredStoreUseCaseProvider.get(), logOutUseCaseProvider.get());
  }

  /**
   * The email update binding takes refresh auth and the account repository; the password update
   * below has the same shape.
   */
  @Override
  public void inject(AccountUpdateEmailActivity activity) {
    activity.accountUpdateEmailViewModelFactory = new AccountUpdateEmailViewModelFactory(updateAuthEmailUseCaseProvider.get());
  }

  @Override
  public void inject(AccountUpdatePasswordActivity activity) {
    activity.accountUpdatePasswordViewModelFactory = new AccountUpdatePasswordViewModelFactory(updateAuthPasswordUseCaseProvider.get());
  }

  /**
   * The update check takes refresh auth and the account repository; the last-modified read takes
   * the account repository alone.
   */
  @Override
  public CheckMyInfoForUpdateUseCase checkMyInfoForUpdateUseCase() {
    return checkMyInfoForUpdateUseCaseProvider.get();
  }

  @Override
  public GetMyInfoLastModifiedDateMillisUseCase getMyInfoLastModifiedDateMillisUseCase() {
    return getMyInfoLastModifiedDateMillisUseCaseProvider.get();
  }

  /**
   * Cancels through the declined services notifier that the new declined services check also
   * holds.
   */
  @Override
  public CancelDeclinedServicesNotificationUseCase cancelDeclinedServicesNotificationUseCase() {
    return cancelDeclinedServicesNotificationUseCaseProvider.get();
  }

  /**
   * The general info factory gets the vehicle read, driving condition options, vehicle update
   * (with backup and restore) and delete (with backup).
   */
  @Override
  public void inject(VehicleDetailsManagerGeneralInfoFragment fragment) {
    fragment.vehicleDetailsManagerGeneralInfoViewModelFactory = new VehicleDetailsManagerGeneralInfoViewModelFactory(
        getVehicleUseCaseProvider.get(), getVehicleDrivingConditionsOptionsUseCaseProvider.get(), updateVehicleUseCaseProvider.get(),
        deleteVehicleUseCaseProvider.get());
  }

  /**
   * The five option bindings are passed in year, make, model, trim, engine order, all reading the
   * vehicle repository.
   */
  @Override
  public void inject(VehicleDetailsManagerYmmInfoFragment fragment) {
    fragment.vehicleDetailsManagerYmmInfoViewModelFactory = new VehicleDetailsManagerYmmInfoViewModelFactory(
        getVehicleYearsOptionsUseCaseProvider.get(), getVehicleMakesOptionsUseCaseProvider.get(), getVehicleModelsOptionsUseCaseProvider.get(),
        getVehicleTrimsOptionsUseCaseProvider.get(), getVehicleEngineOptionsUseCaseProvider.get());
  }

  /**
   * Vehicle details needs ten bindings across both repositories. The account repository serves the
   * vehicle and milestone reads and writes; the vehicle repository serves tire pressure, battery
   * lifecycle and maintenance.
   */
  @Override
  public void inject(VehicleDetailsFragment fragment) {
    fragment.vehicleDetailsViewModelFactory = new VehicleDetailsViewModelFactory(getVehicleUseCaseProvider.get(),
        getMyVehiclesUseCaseProvider.get(), updateVehicleMileageUseCaseProvider.get(), getTirePressureRecommendationsUseCaseProvider.get(),
        getBatteryLifecycleUseCaseProvider.get(), getVehicleMaintenanceMilestonesUseCaseProvider.get(),
        getMyVehicleUpcomingMaintenanceMilestoneUseCaseProvider.get(), getAccountVehiclePeriodicMaintenanceUseCaseProvider.get(),
        addVehicleMaintenanceMilestoneRecordUseCaseProvider.get(), removeVehicleMaintenanceMilestoneRecordUseCaseProvider.get());
  }

  /**
   * Serves every VehicleServiceHistoryBaseFragment subclass. The factory gets thirteen bindings,
   * including the two uncached service history vehicle changed ones, whose module methods run
   * again on each injection.
   */
  @Override
  public void inject(VehicleServiceHistoryBaseFragment<?> fragment) {
    fragment.vehicleServiceHistoryViewModelFactory = new VehicleServiceHistoryViewModelFactory(getVehicleServiceRecordsUseCaseProvider.get(),
        getVehicleServiceRecordsAvailabilityStatusUseCaseProvider.get(), getVehicleServiceRecordUseCaseProvider.get(),
        updateVehicleServiceRecordUseCaseProvider.get(), updateVehicleServiceRecordsUseCaseProvider.get(), deleteVehicleServiceRecordUseCaseProvider.get(),
        searchVehicleServiceRecordsByPhoneNumberUseCaseProvider.get(), searchVehicleServiceRecordsByInvoiceStoreNumberUseCaseProvider.get(),
        getMyVehiclesUseCaseProvider.get(), getServiceHistoryVehicleChangedUseCaseProvider.get(), deleteServiceHistoryVehicleChangedUseCaseProvider.get(),
        cancelServiceHistoryVehicleChangedNotificationUseCaseProvider.get(), invalidateServiceHistoryVehicleChangedNotificationUseCaseProvider.get());
  }

  /**
   * The members injector receives this::appointmentViewModelFactory as its provider, so each get()
   * it makes builds a new factory. Analytics arrives as the cached provider.
   */
  @Override
  public void inject(ScheduleAppointmentActivity activity) {
    ScheduleAppointmentActivity_MembersInjector.create(this::appointmentViewModelFactory, appointmentAnalyticsProvider).injectMembers(activity);
  }

  /**
   * The empty-state fragment receives only appointment analytics, via its members injector and the
   * cached provider.
   */
  @Override
  public void inject(AppointmentSelectStoreDateTimeEmptyStateFragment fragment) {
    AppointmentSelectStoreDateTimeEmptyStateFragment_MembersInjector.create(appointmentAnalyticsProvider).injectMembers(fragment);
  }

  /**
   * Offer details gets four use cases directly instead of a view model factory; the favorite add
   * and remove ones share the offers notifier.
   */
  @Override
  public void inject(OfferDetailsFragment fragment) {
    fragment.getOfferByIdUseCase = getOfferByIdUseCaseProvider.get();
    fragment.getOfferStackUseCase = getOfferStackUseCaseProvider.get();
    fragment.addOfferToFavoritesUseCase = addOfferToFavoritesUseCaseProvider.get();
    fragment.removeOfferFromFavoritesUseCase = removeOfferFromFavoritesUseCaseProvider.get();
  }

  /**
   * The appointment details factory gets appointment-by-id, cancel, cancel notification,
   * reschedule and multi-store availability.
   */
  @Override
  public void inject(AppointmentDetailsActivity activity) {
    activity.appointmentDetailsViewModelFactory = new AppointmentDetailsViewModelFactory(getAppointmentByIdUseCaseProvider.get(),
        cancelAppointmentUseCaseProvider.get(), cancelUpcomingAppointmentNotificationUseCaseProvider.get(),
        requestAppointmentRescheduleUseCaseProvider.get(), getAppointmentAvailabilityForStoresUseCaseProvider.get());
  }

  /**
   * Battery shop goes through its members injector with the same method reference as the schedule
   * activity, so it gets its own appointment factory.
   */
  @Override
  public void inject(BatteryShopActivity activity) {
    BatteryShopActivity_MembersInjector.create(this::appointmentViewModelFactory).injectMembers(activity);
  }

  /**
   * Builds a new AppointmentViewModelFactory on every call from eleven bindings.
   * ScheduleAppointmentActivity, BatteryShopActivity, TireShoppingActivity and the prepay billing
   * fragment all get theirs here, so none of them share a factory instance.
   */
  private AppointmentViewModelFactory appointmentViewModelFactory() {
    return new AppointmentViewModelFactory(getMyVehiclesUseCaseProvider.get(), getVehicleUseCaseProvider.get(), getStoreServicesUseCaseProvider.get(),
        getStoreServicesByIdsUseCaseProvider.get(), getOffersByIdsUseCaseProvider.get(), getMaintenanceServicesFromTagsUseCaseProvider.get(),
        getAppointmentAvailabilityForStoresUseCaseProvider.get(), getContactInformationUseCaseProvider.get(), requestAppointmentUseCaseProvider.get(),
        getBatteryOptionsUseCaseProvider.get(), getPreferredStoreUseCaseProvider.get());
  }

  /**
   * The tire shopping activity gets its own appointment factory plus the cached tire analytics
   * instance.
   */
  @Override
  public void inject(TireShoppingActivity activity) {
    activity.appointmentViewModelFactory = appointmentViewModelFactory();
    activity.tireShoppingAnalytics = tireShoppingAnalyticsProvider.get();
  }

  /**
   * The tire search factory gets seven bindings. The last is the preferred store read, which store
   * detail and the appointment factory also use.
   */
  @Override
  public void inject(TireShoppingSearchResultFragment fragment) {
    fragment.tireShoppingSearchResultViewModelFactory = new TireShoppingSearchResultViewModelFactory(getTireShoppingInfoUseCaseProvider.get(),
        updateTireShoppingInfoUseCaseProvider.get(), getTiresFilteredUseCaseProvider.get(), getTiresSubFiltersUseCaseProvider.get(),
        getTiresSortByOptionsUseCaseProvider.get(), getTiresByIdUseCaseProvider.get(), getPreferredStoreUseCaseProvider.get());
  }

  @Override
  public void inject(SubmitReviewActivity activity) {
    // The activity has no members of its own to inject; its fragment is injected.
  }

  @Override
  public void inject(ReviewActivity activity) {
    // The activity has no members of its own to inject; its fragment is injected.
  }

  /**
   * Both review fragments call the same helper, so each gets a separate factory over the same
   * three review bindings.
   */
  @Override
  public void inject(ReviewListFragment fragment) {
    fragment.reviewViewModelFactory = reviewViewModelFactory();
  }

  @Override
  public void inject(SubmitReviewFragment fragment) {
    fragment.reviewViewModelFactory = reviewViewModelFactory();
  }

  /**
   * New factory per call, from get review, sort options and submit review.
   */
  private ReviewViewModelFactory reviewViewModelFactory() {
    return new ReviewViewModelFactory(getReviewUseCaseProvider.get(), getSortOptionsUseCaseProvider.get(), submitReviewUseCaseProvider.get());
  }

  /**
   * The checkout factory gets twelve bindings: tire, product and quote reads, cart creation,
   * add-ons, checkout id, order placement, the ecommerce appointment request and single-store
   * availability.
   */
  @Override
  public void inject(TireCheckoutStepFragment fragment) {
    fragment.tireCheckoutViewModelFactory = new TireCheckoutViewModelFactory(getTireUseCaseProvider.get(), getProductDetailUseCaseProvider.get(),
        getTireQuoteInfoUseCaseProvider.get(), getMatchedTireQuoteInfoUseCaseProvider.get(), createCartUseCaseProvider.get(),
        getCartAddOnsUseCaseProvider.get(), addCartAddOnUseCaseProvider.get(), removeCartAddOnUseCaseProvider.get(), getCartCheckoutIdUseCaseProvider.get(),
        placeOrderUseCaseProvider.get(), requestEcommAppointmentUseCaseProvider.get(), getAppointmentAvailabilityForStoreUseCaseProvider.get());
  }

  /**
   * The contact information fragment needs only the cached tire analytics, the same instance the
   * activity holds.
   */
  @Override
  public void inject(TireShoppingContactInformationFragment fragment) {
    fragment.tireShoppingAnalytics = tireShoppingAnalyticsProvider.get();
  }

  /**
   * Prepay billing gets a new appointment factory of its own and the shared tire analytics.
   */
  @Override
  public void inject(TireShoppingPrePayBillingInformationFragment fragment) {
    fragment.appointmentViewModelFactory = appointmentViewModelFactory();
    fragment.tireShoppingAnalytics = tireShoppingAnalyticsProvider.get();
  }

  /**
   * Offers home takes six bindings directly. Three are built on available offers and three on
   * favorites; remove-expired composes the expired read with the remove-several write.
   */
  @Override
  public void inject(OffersHomeFragment fragment) {
    fragment.getHighlightedOffersUseCase = getHighlightedOffersUseCaseProvider.get();
    fragment.getAvailableSeasonalOffersUseCase = getAvailableSeasonalOffersUseCaseProvider.get();
    fragment.getAvailableOffersNoFavoritesUseCase = getAvailableOffersNoFavoritesUseCaseProvider.get();
    fragment.getValidFavoriteOffersUseCase = getValidFavoriteOffersUseCaseProvider.get();
    fragment.getExpiredFavoriteOffersUseCase = getExpiredFavoriteOffersUseCaseProvider.get();
    fragment.removeExpiredOffersFromFavoritesUseCase = removeExpiredOffersFromFavoritesUseCaseProvider.get();
  }
  /**
   * The onboarding and location benefits accessors read MiscRepositoryImpl, the same instance
   * WelcomeFragment's onboarding updater gets.
   */
  @Override
  public CheckOnboardingCompletedStatusUseCase checkOnboardingCompletedStatusUseCase() {
    return checkOnboardingCompletedStatusUseCaseProvider.get();
  }

  @Override
  public CheckLocationBenefitsAcknowledgedStatusUseCase checkLocationBenefitsAcknowledgedStatusUseCase() {
    return checkLocationBenefitsAcknowledgedStatusUseCaseProvider.get();
  }

  @Override
  public UpdateLocationBenefitsAcknowledgedStatusUseCase updateLocationBenefitsAcknowledgedStatusUseCase() {
    return updateLocationBenefitsAcknowledgedStatusUseCaseProvider.get();
  }

  /**
   * The environment and offers check-up time accessors go through the cached settings repository.
   * retrofitProvider keeps returning the instance made at its first get() regardless.
   */
  @Override
  public GetCurrentEnvironmentUseCase getCurrentEnvironmentUseCase() {
    return getCurrentEnvironmentUseCaseProvider.get();
  }

  @Override
  public GetEnvironmentsUseCase getEnvironmentsUseCase() {
    return getEnvironmentsUseCaseProvider.get();
  }

  @Override
  public ChangeCurrentEnvironmentUseCase changeCurrentEnvironmentUseCase() {
    return changeCurrentEnvironmentUseCaseProvider.get();
  }

  @Override
  public GetCurrentOffersCheckUpTimeUseCase getCurrentOffersCheckUpTimeUseCase() {
    return getCurrentOffersCheckUpTimeUseCaseProvider.get();
  }

  @Override
  public ChangeOffersCheckUpTimeUseCase changeOffersCheckUpTimeUseCase() {
    return changeOffersCheckUpTimeUseCaseProvider.get();
  }

  /**
   * The catalog, seasonal feature and banner path accessors all use the service catalog
   * repository.
   */
  @Override
  public GetServiceCatalogUseCase getServiceCatalogUseCase() {
    return getServiceCatalogUseCaseProvider.get();
  }

  @Override
  public GetSeasonalFeatureInfoUseCase getSeasonalFeatureInfoUseCase() {
    return getSeasonalFeatureInfoUseCaseProvider.get();
  }

  @Override
  public GetSeasonalFeaturePathUseCase getSeasonalFeaturePathUseCase() {
    return getSeasonalFeaturePathUseCaseProvider.get();
  }

  @Override
  public ChangeSeasonalFeaturePathUseCase changeSeasonalFeaturePathUseCase() {
    return changeSeasonalFeaturePathUseCaseProvider.get();
  }

  /**
   * The special offers info and path accessors use the offer repository.
   */
  @Override
  public GetSpecialOffersInfoUseCase getSpecialOffersInfoUseCase() {
    return getSpecialOffersInfoUseCaseProvider.get();
  }

  @Override
  public GetSpecialOffersPathUseCase getSpecialOffersPathUseCase() {
    return getSpecialOffersPathUseCaseProvider.get();
  }

  @Override
  public ChangeSpecialOffersPathUseCase changeSpecialOffersPathUseCase() {
    return changeSpecialOffersPathUseCaseProvider.get();
  }

  @Override
  public SetMyGarageBannerPathUseCase setMyGarageBannerPathUseCase() {
    return setMyGarageBannerPathUseCaseProvider.get();
  }

  /**
   * Constructed directly on each call, so every caller gets a new use case over the shared YouTube
   * and service catalog repositories.
   */
  @Override
  public GetSeasonalYoutubePlaylistUseCase getSeasonalYoutubePlaylistUseCase() {
    return new GetSeasonalYoutubePlaylistUseCase(youtubeVideoRepositoryImplProvider.get(), serviceCatalogRepositoryImplProvider.get());
  }

  @Override
  public GetEntertainmentCenterYoutubePlaylistUseCase getEntertainmentCenterYoutubePlaylistUseCase() {
    return new GetEntertainmentCenterYoutubePlaylistUseCase(youtubeVideoRepositoryImplProvider.get(), serviceCatalogRepositoryImplProvider.get());
  }

  /**
   * Also new per call; it needs only the YouTube repository.
   */
  @Override
  public GetVideoDetailsInfoUseCase getVideoDetailsInfoUseCase() {
    return new GetVideoDetailsInfoUseCase(youtubeVideoRepositoryImplProvider.get());
  }

  /**
   * The welcome fragment gets the PresentationModule factory, the prepare-garage status check and
   * the onboarding completed updater.
   */
  @Override
  public void inject(WelcomeFragment fragment) {
    fragment.welcomeViewModelFactory = welcomeViewModelFactoryProvider.get();
    fragment.checkWelcomePrepareGarageCompletedStatus = checkWelcomePrepareGarageCompletedStatusProvider.get();
    fragment.updateOnboardingCompletedStatusUseCase = updateOnboardingCompletedStatusUseCaseProvider.get();
  }

  /**
   * The activity's field is named factory; it receives the details factory built by
   * CreditCardModule.
   */
  @Override
  public void inject(CreditCardDetailsActivity activity) {
    activity.factory = creditCardDetailsViewModelFactoryProvider.get();
  }

  /**
   * The link and summary fragments each get a separate factory from the shared helper.
   */
  @Override
  public void inject(LinkAccountWithCreditCardFragment fragment) {
    fragment.creditCardViewModelFactory = creditCardViewModelFactory();
  }

  @Override
  public void inject(CreditCardAccountSummaryFragment fragment) {
    fragment.creditCardViewModelFactory = creditCardViewModelFactory();
  }

  /**
   * New per call: the link status setter reads the account repository and the account summary
   * reads the credit card repository.
   */
  private CreditCardViewModelFactory creditCardViewModelFactory() {
    return new CreditCardViewModelFactory(setCreditCardAccountLinkStatusUseCaseProvider.get(), getCreditCardAccountSummaryUseCaseProvider.get());
  }

  /**
   * The feedback, alignment and minimum service accessors each reach a repository created inline
   * for that binding alone.
   */
  @Override
  public SendFeedbackSupportMessageUseCase sendFeedbackSupportMessageUseCase() {
    return sendFeedbackSupportMessageUseCaseProvider.get();
  }

  @Override
  public GetAlignmentPricingOptionsUseCase getAlignmentPricingOptionsUseCase() {
    return getAlignmentPricingOptionsUseCaseProvider.get();
  }

  /**
   * As with the two accessors above, the use case provider is uncached while its inline repository
   * is cached once.
   */
  @Override
  public GetMinimumServiceInfoUseCase getMinimumServiceInfoUseCase() {
    return getMinimumServiceInfoUseCaseProvider.get();
  }
}

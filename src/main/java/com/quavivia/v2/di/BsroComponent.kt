/*
 * Declares what the app's dependency graph hands out: inject overloads that fill the fields of
 * activities and fragments, and accessors that return use cases to code that is not injected.
 * DaggerBsroComponent implements every method, and callers obtain it through a
 * BsroComponentProvider. Kotlin picks an inject overload from the argument's static type, so a
 * screen has to be passed as its own type to reach its overload. Each inject has to run before the
 * screen reads the fields it sets.
 */
package com.quavivia.v2.di

import com.quavivia.v2.account.ui.garage.AccountGarageFragment
import com.quavivia.v2.domain.alignment.usecase.GetAlignmentPricingOptionsUseCase
import com.quavivia.v2.domain.contact.usecase.SendFeedbackSupportMessageUseCase
import com.quavivia.v2.domain.minimum_service.use_case.GetMinimumServiceInfoUseCase
import com.quavivia.v2.creditcard.ui.CreditCardAccountSummaryFragment
import com.quavivia.v2.creditcard.ui.CreditCardDetailsActivity
import com.quavivia.v2.creditcard.ui.LinkAccountWithCreditCardFragment
import com.quavivia.v2.domain.misc.usecase.CheckOnboardingCompletedStatusUseCase
import com.quavivia.v2.domain.misc.usecase.CheckLocationBenefitsAcknowledgedStatusUseCase
import com.quavivia.v2.domain.misc.usecase.UpdateLocationBenefitsAcknowledgedStatusUseCase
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
import com.quavivia.v2.domain.catalog.usecase.SetMyGarageBannerPathUseCase
import com.quavivia.v2.domain.youtube.usecase.GetEntertainmentCenterYoutubePlaylistUseCase
import com.quavivia.v2.domain.youtube.usecase.GetVideoDetailsInfoUseCase
import com.quavivia.v2.domain.youtube.usecase.seasonal.GetSeasonalYoutubePlaylistUseCase
import com.quavivia.v2.onboarding.WelcomeFragment
import com.quavivia.v2.appointments.details.AppointmentDetailsActivity
import com.quavivia.v2.appointments.schedule.ScheduleAppointmentActivity
import com.quavivia.v2.appointments.selectdatetime.AppointmentSelectStoreDateTimeEmptyStateFragment
import com.quavivia.v2.batteryshopping.BatteryShopActivity
import com.quavivia.v2.reviews.ui.ReviewActivity
import com.quavivia.v2.reviews.ui.ReviewListFragment
import com.quavivia.v2.reviews.ui.SubmitReviewActivity
import com.quavivia.v2.reviews.ui.SubmitReviewFragment
import com.quavivia.v2.tireshopping.ui.TireShoppingActivity
import com.quavivia.v2.tireshopping.ui.billinginformation.TireShoppingPrePayBillingInformationFragment
import com.quavivia.v2.tireshopping.ui.checkout.TireCheckoutStepFragment
import com.quavivia.v2.tireshopping.ui.contactinformation.pay_in_store.TireShoppingContactInformationFragment
import com.quavivia.v2.tireshopping.ui.tiresresult.TireShoppingSearchResultFragment
import com.quavivia.v2.promotions.ui.offers.details.OfferDetailsFragment
import com.quavivia.v2.promotions.ui.offers.home.OffersHomeFragment
import com.quavivia.v2.account.ui.login.LogInFragment
import com.quavivia.v2.account.ui.profile.AccountProfileActivity
import com.quavivia.v2.account.ui.update.email.AccountUpdateEmailActivity
import com.quavivia.v2.account.ui.update.password.AccountUpdatePasswordActivity
import com.quavivia.v2.account.ui.signup.SignUpFragment
import com.quavivia.v2.domain.account.usecase.CheckMyInfoForUpdateUseCase
import com.quavivia.v2.domain.account.usecase.GetMyInfoLastModifiedDateMillisUseCase
import com.quavivia.v2.domain.declinedservices.usecase.CancelDeclinedServicesNotificationUseCase
import com.quavivia.v2.domain.account.usecase.GetPreferredStoreSelectedStatusUseCase
import com.quavivia.v2.domain.store.usecase.GetStoreServiceUseCase
import com.quavivia.v2.domain.store.usecase.GetStoreServicesUseCase
import com.quavivia.v2.domain.usecase.GetStoreServicesByIdsUseCase
import com.quavivia.v2.stores.StoreDetailFragment
import com.quavivia.v2.stores.StoreLocatorFragment
import com.quavivia.v2.vehicle.details.VehicleDetailsFragment
import com.quavivia.v2.vehicle.ui.service.history.VehicleServiceHistoryBaseFragment
import com.quavivia.v2.vehicle.details.manager.general.VehicleDetailsManagerGeneralInfoFragment
import com.quavivia.v2.vehicle.details.manager.ymm.VehicleDetailsManagerYmmInfoFragment

/**
 * The app's component; DaggerBsroComponent is its hand-written implementation.
 */
interface BsroComponent {
    /**
     * In DaggerBsroComponent most of these build a new view model factory on every call. Injecting
     * a screen twice therefore replaces its factory field with a different object, while the
     * repositories underneath stay the same instances.
     */
    fun inject(fragment: AccountGarageFragment)
    fun inject(fragment: StoreLocatorFragment)
    fun inject(fragment: StoreDetailFragment)
    fun inject(fragment: LogInFragment)
    fun inject(fragment: SignUpFragment)
    fun inject(activity: AccountProfileActivity)
    fun inject(activity: AccountUpdateEmailActivity)
    fun inject(activity: AccountUpdatePasswordActivity)
    fun inject(fragment: VehicleDetailsManagerGeneralInfoFragment)
    fun inject(fragment: VehicleDetailsManagerYmmInfoFragment)
    fun inject(fragment: VehicleDetailsFragment)
    /**
     * The star projection lets this one overload cover every subclass, whatever its type argument.
     */
    fun inject(fragment: VehicleServiceHistoryBaseFragment<*>)
    /**
     * ScheduleAppointmentActivity, BatteryShopActivity, TireShoppingActivity and
     * TireShoppingPrePayBillingInformationFragment all get an AppointmentViewModelFactory from one
     * private builder in DaggerBsroComponent. Each call makes a separate factory.
     */
    fun inject(activity: ScheduleAppointmentActivity)
    fun inject(fragment: AppointmentSelectStoreDateTimeEmptyStateFragment)
    /**
     * OfferDetailsFragment and OffersHomeFragment receive use cases directly rather than a view
     * model factory.
     */
    fun inject(fragment: OfferDetailsFragment)
    fun inject(fragment: OffersHomeFragment)
    fun inject(fragment: WelcomeFragment)
    /**
     * CreditCardDetailsActivity gets a factory from CreditCardModule, while the two credit card
     * fragments each get a separately built CreditCardViewModelFactory.
     */
    fun inject(activity: CreditCardDetailsActivity)
    fun inject(fragment: LinkAccountWithCreditCardFragment)
    fun inject(fragment: CreditCardAccountSummaryFragment)
    fun inject(activity: AppointmentDetailsActivity)
    fun inject(activity: BatteryShopActivity)
    fun inject(activity: TireShoppingActivity)
    fun inject(fragment: TireShoppingSearchResultFragment)
    fun inject(activity: SubmitReviewActivity)
    fun inject(activity: ReviewActivity)
    /**
     * ReviewListFragment and SubmitReviewFragment each receive their own ReviewViewModelFactory
     * built from the same three review use cases.
     */
    fun inject(fragment: ReviewListFragment)
    fun inject(fragment: SubmitReviewFragment)
    fun inject(fragment: TireCheckoutStepFragment)
    fun inject(fragment: TireShoppingContactInformationFragment)
    fun inject(fragment: TireShoppingPrePayBillingInformationFragment)

    /**
     * Accessors serve callers outside the inject path. None of these bindings is cached in
     * DaggerBsroComponent, so two calls need not return the same object and should not be compared
     * by identity.
     */
    fun getStoreServicesUseCase(): GetStoreServicesUseCase
    fun getStoreServiceUseCase(): GetStoreServiceUseCase
    fun getStoreServicesByIdsUseCase(): GetStoreServicesByIdsUseCase
    fun getPreferredStoreSelectedStatusUseCase(): GetPreferredStoreSelectedStatusUseCase
    /**
     * Both account accessors read through the same AccountRepositoryImpl instance that login and
     * the vehicle screens use.
     */
    fun checkMyInfoForUpdateUseCase(): CheckMyInfoForUpdateUseCase
    fun getMyInfoLastModifiedDateMillisUseCase(): GetMyInfoLastModifiedDateMillisUseCase
    fun cancelDeclinedServicesNotificationUseCase(): CancelDeclinedServicesNotificationUseCase
    /**
     * The onboarding and location benefits accessors work on the MiscRepositoryImpl instance that
     * WelcomeFragment's onboarding updater also receives.
     */
    fun checkOnboardingCompletedStatusUseCase(): CheckOnboardingCompletedStatusUseCase
    fun checkLocationBenefitsAcknowledgedStatusUseCase(): CheckLocationBenefitsAcknowledgedStatusUseCase
    fun updateLocationBenefitsAcknowledgedStatusUseCase(): UpdateLocationBenefitsAcknowledgedStatusUseCase
    /**
     * The environment and offers check-up time accessors go through the shared
     * SettingsRepositoryImpl. The Retrofit instance, once created, is not rebuilt by the
     * component.
     */
    fun getCurrentEnvironmentUseCase(): GetCurrentEnvironmentUseCase
    fun getEnvironmentsUseCase(): GetEnvironmentsUseCase
    fun changeCurrentEnvironmentUseCase(): ChangeCurrentEnvironmentUseCase
    fun getCurrentOffersCheckUpTimeUseCase(): GetCurrentOffersCheckUpTimeUseCase
    fun changeOffersCheckUpTimeUseCase(): ChangeOffersCheckUpTimeUseCase
    /**
     * Although they are imported from one package, the special offers info and path accessors use
     * OfferRepositoryImpl. The service catalog, seasonal feature and garage banner accessors use
     * ServiceCatalogRepositoryImpl.
     */
    fun getServiceCatalogUseCase(): GetServiceCatalogUseCase
    fun getSeasonalFeatureInfoUseCase(): GetSeasonalFeatureInfoUseCase
    fun getSeasonalFeaturePathUseCase(): GetSeasonalFeaturePathUseCase
    fun changeSeasonalFeaturePathUseCase(): ChangeSeasonalFeaturePathUseCase
    fun getSpecialOffersInfoUseCase(): GetSpecialOffersInfoUseCase
    fun getSpecialOffersPathUseCase(): GetSpecialOffersPathUseCase
    fun changeSpecialOffersPathUseCase(): ChangeSpecialOffersPathUseCase
    fun setMyGarageBannerPathUseCase(): SetMyGarageBannerPathUseCase
    /**
     * The three YouTube accessors construct a new use case on every call, over the shared video
     * and catalog repositories.
     */
    fun getSeasonalYoutubePlaylistUseCase(): GetSeasonalYoutubePlaylistUseCase
    fun getEntertainmentCenterYoutubePlaylistUseCase(): GetEntertainmentCenterYoutubePlaylistUseCase
    fun getVideoDetailsInfoUseCase(): GetVideoDetailsInfoUseCase
    /**
     * These three depend on repositories that are created inline for each binding alone, so no
     * other binding shares those instances.
     */
    fun sendFeedbackSupportMessageUseCase(): SendFeedbackSupportMessageUseCase
    fun getAlignmentPricingOptionsUseCase(): GetAlignmentPricingOptionsUseCase
    fun getMinimumServiceInfoUseCase(): GetMinimumServiceInfoUseCase
}

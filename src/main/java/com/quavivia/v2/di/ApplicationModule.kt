/*
 * Provider functions that build the app's data and device objects by hand. None of them caches:
 * each call returns a new object. Sharing comes only from the caller passing the same Retrofit,
 * SettingsPrefs, StoresApiClient, ReviewsApiClient or AccountStoreDao into several providers,
 * which also fixes the order they must be built in. SettingsPrefs is read for the base URL once,
 * when Retrofit is built, so a later change to apiBaseUrl reaches only a Retrofit built
 * afterwards. The other prefs classes are made inline, but instances of one class open the same
 * named preferences file and see each other's writes.
 */
package com.quavivia.v2.di

import android.app.Application
import com.quavivia.v2.analytics.AppointmentAnalytics
import com.quavivia.v2.analytics.TireShoppingAnalytics
import com.quavivia.v2.data.repository.TireShoppingRepositoryImpl
import com.quavivia.v2.data.source.api.tireshopping.client.TireShoppingApiService
import com.quavivia.v2.data.repository.BatteryShoppingRepositoryImpl
import com.quavivia.v2.data.repository.CreditCardAccountSummaryRepositoryImpl
import com.quavivia.v2.data.repository.AlignmentRepositoryImpl
import com.quavivia.v2.data.repository.ContactRepositoryImpl
import com.quavivia.v2.data.repository.MinimumServiceRepositoryImpl
import com.quavivia.v2.data.repository.MiscRepositoryImpl
import com.quavivia.v2.data.source.api.serviceinfo.ServiceInfoApiService
import com.quavivia.v2.data.source.api.creditcard.CreditCardApiService
import com.quavivia.v2.domain.creditcard.repository.CreditCardAccountSummaryRepository
import com.quavivia.v2.data.repository.YoutubeVideoRepositoryImpl
import com.quavivia.v2.data.source.api.youtube.YoutubeApiService
import com.quavivia.v2.data.source.prefs.misc.MiscPrefs
import com.quavivia.v2.data.repository.OfferRepositoryImpl
import com.quavivia.v2.data.repository.ReviewsSortOptionRepositoryImpl
import com.quavivia.v2.data.repository.SubmitReviewRepositoryImpl
import com.quavivia.v2.data.repository.ServiceCatalogRepositoryImpl
import com.quavivia.v2.data.repository.SettingsRepositoryImpl
import com.quavivia.v2.data.source.api.content.ContentApiService
import com.quavivia.v2.data.source.prefs.offers.OffersPrefs
import com.quavivia.v2.device.promotions.OffersNotifierImpl
import com.quavivia.v2.data.source.api.batteryshopping.client.BatteryShoppingApiService
import com.quavivia.v2.data.source.api.appointment.client.AppointmentApiService
import com.quavivia.v2.data.source.api.promotions.client.OfferApiService
import com.quavivia.v2.device.appointments.AppointmentsNotifierImpl
import com.quavivia.v2.data.account.source.db.AccountDatabase
import com.quavivia.v2.data.account.source.db.dao.AccountStoreDao
import com.quavivia.v2.data.repository.AccountRepositoryImpl
import com.quavivia.v2.data.repository.AppointmentRepositoryImpl
import com.quavivia.v2.data.repository.ReviewRepositoryImpl
import com.quavivia.v2.data.repository.StoreRepositoryImpl
import com.quavivia.v2.data.repository.VehicleRepositoryImpl
import com.quavivia.v2.data.source.api.vehicle.client.VehicleApiService
import com.quavivia.v2.data.source.api.account.client.AccountApiClient
import com.quavivia.v2.data.source.api.account.client.AccountApiService
import com.quavivia.v2.data.source.api.reviews.client.ReviewsApiClient
import com.quavivia.v2.data.source.api.reviews.client.ReviewsApiService
import com.quavivia.v2.data.source.api.store.client.StoresApiClient
import com.quavivia.v2.data.source.api.store.client.StoresApiService
import com.quavivia.v2.data.source.prefs.account.AccountPrefs
import com.quavivia.v2.data.source.prefs.settings.SettingsPrefs
import com.quavivia.v2.device.autoretrieveservicerecords.ServiceHistoryVehicleChangedNotifierImpl
import com.quavivia.v2.device.declinedservices.DeclinedServicesNotifierImpl
import com.quavivia.v2.domain.autoretrieveservicerecords.notifier.ServiceHistoryVehicleChangedNotifier
import com.quavivia.v2.domain.declinedservices.notifier.DeclinedServicesNotifier
import com.quavivia.v2.domain.misc.model.AppConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApplicationModule(private val application: Application) {
    /**
     * Fixed values: every notifier shown here builds links with host tp and picks
     * ic_tp_notification_icon.
     */
    internal fun provideAppConfig(): AppConfig = AppConfig(deepLinkHost = "tp", isFCAC = false)

    /**
     * Each call wraps the same settings file in a new object.
     */
    internal fun provideSettingsPrefs() = SettingsPrefs(application)

    /** The one Retrofit instance, on the backend of the settings' base URL. */
    internal fun provideRetrofit(settingsPrefs: SettingsPrefs): Retrofit = Retrofit.Builder()
        .baseUrl(settingsPrefs.apiBaseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * StoresApiClient also gets the assets and SettingsPrefs; it has to exist before the service
     * catalog and store repositories, which take it.
     */
    internal fun provideStoresApiClient(retrofit: Retrofit, settingsPrefs: SettingsPrefs) =
        StoresApiClient(retrofit.create(StoresApiService::class.java), application.assets, settingsPrefs)

    /**
     * Needed first by the submit-review and review repositories.
     */
    internal fun provideReviewsApiClient(retrofit: Retrofit) = ReviewsApiClient(retrofit.create(ReviewsApiService::class.java))

    /**
     * Each call builds a new AccountDatabase under the DAO; the DAO feeds both the account and the
     * store repositories.
     */
    internal fun provideAccountStoreDao() = AccountStoreDao(AccountDatabase(application))

    internal fun provideAccountApiClient(retrofit: Retrofit) = AccountApiClient(retrofit.create(AccountApiService::class.java))

    /**
     * Makes its own CreditCardApiService and AccountPrefs;
     * provideCreditCardAccountSummaryRepository makes a second pair over the same Retrofit and the
     * same account file.
     */
    internal fun provideAccountRepositoryImpl(accountApiClient: AccountApiClient, accountStoreDao: AccountStoreDao, retrofit: Retrofit) =
        AccountRepositoryImpl(AccountPrefs(application), accountApiClient, accountStoreDao, retrofit.create(CreditCardApiService::class.java))

    /**
     * Its AccountPrefs shares the account file with those in the account, appointment and misc
     * repositories, so a value written by one is read by the others.
     */
    internal fun provideCreditCardAccountSummaryRepository(retrofit: Retrofit): CreditCardAccountSummaryRepository =
        CreditCardAccountSummaryRepositoryImpl(retrofit.create(CreditCardApiService::class.java), AccountPrefs(application))

    /**
     * Taking AppConfig as a parameter lets the one instance from provideAppConfig give every
     * notifier the same host and icon.
     */
    internal fun provideDeclinedServicesNotifier(appConfig: AppConfig): DeclinedServicesNotifier =
        DeclinedServicesNotifierImpl(application, appConfig)

    /**
     * Returned as the domain interface, like the notifier above; the appointment and offer
     * notifiers below return the concrete class.
     */
    internal fun provideServiceHistoryVehicleChangedNotifier(appConfig: AppConfig): ServiceHistoryVehicleChangedNotifier =
        ServiceHistoryVehicleChangedNotifierImpl(application, appConfig)

    /**
     * Like StoresApiClient and SettingsRepositoryImpl, this repository also receives
     * application.assets.
     */
    internal fun provideAppointmentRepositoryImpl(retrofit: Retrofit) =
        AppointmentRepositoryImpl(retrofit.create(AppointmentApiService::class.java), AccountPrefs(application), application.assets)

    internal fun provideAppointmentsNotifierImpl(appConfig: AppConfig) = AppointmentsNotifierImpl(application, appConfig)

    /**
     * Two services from one Retrofit, a fresh OffersPrefs, and the SettingsPrefs that holds
     * offersCheckUpInterval and the content paths.
     */
    internal fun provideOfferRepositoryImpl(retrofit: Retrofit, settingsPrefs: SettingsPrefs) = OfferRepositoryImpl(
        retrofit.create(OfferApiService::class.java), retrofit.create(ContentApiService::class.java), OffersPrefs(application), settingsPrefs
    )

    internal fun provideOffersNotifierImpl(appConfig: AppConfig) = OffersNotifierImpl(application, appConfig)

    /**
     * SettingsPrefs names the environments.json and services.json assets, and the repository gets
     * the AssetManager alongside it.
     */
    internal fun provideSettingsRepositoryImpl(settingsPrefs: SettingsPrefs) = SettingsRepositoryImpl(settingsPrefs, application.assets)

    /**
     * Needs no arguments: all three prefs are built here, each over its own file (offers, misc,
     * account).
     */
    internal fun provideMiscRepositoryImpl() = MiscRepositoryImpl(OffersPrefs(application), MiscPrefs(application), AccountPrefs(application))

    /**
     * Its ContentApiService is a separate object from the one in OfferRepositoryImpl, made from
     * the Retrofit passed in.
     */
    internal fun provideServiceCatalogRepositoryImpl(retrofit: Retrofit, settingsPrefs: SettingsPrefs, storesApiClient: StoresApiClient) =
        ServiceCatalogRepositoryImpl(retrofit.create(ContentApiService::class.java), settingsPrefs, storesApiClient)

    internal fun provideYoutubeVideoRepositoryImpl(retrofit: Retrofit) = YoutubeVideoRepositoryImpl(retrofit.create(YoutubeApiService::class.java))

    /**
     * Analytics providers take nothing and return a new object each call.
     */
    internal fun provideAppointmentAnalytics() = AppointmentAnalytics()

    internal fun provideTireShoppingRepositoryImpl(retrofit: Retrofit) =
        TireShoppingRepositoryImpl(retrofit.create(TireShoppingApiService::class.java))

    internal fun provideTireShoppingAnalytics() = TireShoppingAnalytics()

    internal fun provideBatteryShoppingRepositoryImpl(retrofit: Retrofit) =
        BatteryShoppingRepositoryImpl(retrofit.create(BatteryShoppingApiService::class.java))

    /**
     * Takes the StoresApiClient and AccountStoreDao the caller built, so passing the instances
     * given to other providers shares them.
     */
    internal fun provideStoreRepositoryImpl(storesApiClient: StoresApiClient, accountStoreDao: AccountStoreDao) =
        StoreRepositoryImpl(storesApiClient, accountStoreDao)

    internal fun provideVehicleRepositoryImpl(retrofit: Retrofit) = VehicleRepositoryImpl(retrofit.create(VehicleApiService::class.java))

    /**
     * The only reviews repository here that also takes SettingsPrefs.
     */
    internal fun provideSubmitReviewRepositoryImpl(reviewsApiClient: ReviewsApiClient, settingsPrefs: SettingsPrefs) =
        SubmitReviewRepositoryImpl(reviewsApiClient, settingsPrefs)

    internal fun provideReviewsSortOptionRepositoryImpl() = ReviewsSortOptionRepositoryImpl()

    /**
     * This and the next two providers each create their own ServiceInfoApiService from the same
     * Retrofit.
     */
    internal fun provideAlignmentRepositoryImpl(retrofit: Retrofit) = AlignmentRepositoryImpl(retrofit.create(ServiceInfoApiService::class.java))

    internal fun provideContactRepositoryImpl(retrofit: Retrofit) = ContactRepositoryImpl(retrofit.create(ServiceInfoApiService::class.java))

    internal fun provideMinimumServiceRepositoryImpl(retrofit: Retrofit) = MinimumServiceRepositoryImpl(retrofit.create(ServiceInfoApiService::class.java))

    /**
     * Shares ReviewsApiClient with the submit-review repository when given the same instance.
     */
    internal fun provideReviewRepositoryImpl(reviewsApiClient: ReviewsApiClient) = ReviewRepositoryImpl(reviewsApiClient)
}

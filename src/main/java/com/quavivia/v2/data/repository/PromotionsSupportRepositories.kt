/*
 * Three repositories that mostly read and write single values in the prefs classes, each wrapped
 * in Single, Flowable, Maybe or Completable so the work runs on subscription.
 * SettingsRepositoryImpl loads the environment list from an asset named in SettingsPrefs and
 * stores the chosen environment's name and base URL together. MiscRepositoryImpl keeps flags and
 * timestamps. ServiceCatalogRepositoryImpl fetches the service catalog and content documents, with
 * document() turning any request failure into an empty result.
 */
package com.quavivia.v2.data.repository

import android.content.res.AssetManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavivia.v2.data.source.api.commons.ResponseBodyWrapper
import com.quavivia.v2.data.source.api.commons.SingleCallback
import com.quavivia.v2.data.source.api.content.ContentApiService
import com.quavivia.v2.data.source.api.store.client.StoresApiClient
import com.quavivia.v2.data.source.api.store.entity.mapToDomain
import com.quavivia.v2.data.source.prefs.account.AccountPrefs
import com.quavivia.v2.data.source.prefs.misc.MiscPrefs
import com.quavivia.v2.data.source.prefs.offers.OffersPrefs
import com.quavivia.v2.data.source.prefs.settings.SettingsPrefs
import com.quavivia.v2.domain.catalog.model.MyGarageBanner
import com.quavivia.v2.domain.catalog.model.SeasonalFeatureInfo
import com.quavivia.v2.domain.catalog.repository.ServiceCatalogRepository
import com.quavivia.v2.domain.misc.MiscRepository
import com.quavivia.v2.domain.repository.SettingsRepository
import com.quavivia.v2.domain.store.model.StoreService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import retrofit2.Call

/** The settings; the backend environments and their base URLs come from a shipped asset. */
class SettingsRepositoryImpl(private val settingsPrefs: SettingsPrefs, private val assets: AssetManager) : SettingsRepository {
    /**
     * Default values give Gson a no-argument constructor, so fields missing from the JSON stay
     * empty strings.
     */
    private data class Environment(val name: String = "", val baseUrl: String = "")

    /**
     * Parsed once on first use; the asset name is taken from the prefs at that moment, so a later
     * change to it is not seen by this instance.
     */
    private val environments: List<Environment> by lazy {
        assets.open(settingsPrefs.environmentsJsonName).reader().use { Gson().fromJson(it, object : TypeToken<List<Environment>>() {}.type) }
    }

    override fun getOffersCheckUpInterval(): Single<Long> = Single.fromCallable { settingsPrefs.offersCheckUpInterval }

    override fun changeOffersCheckUpInterval(minutes: Long): Completable = Completable.fromAction { settingsPrefs.offersCheckUpInterval = minutes }

    override fun getEnvironmentNames(): Single<List<String>> = Single.fromCallable { environments.map { it.name } }

    /**
     * With no stored name the first environment is used; an empty asset list makes first() fail
     * with NoSuchElementException.
     */
    override fun getCurrentEnvironment(): Single<String> = Single.fromCallable { settingsPrefs.environmentName.ifEmpty { environments.first().name } }

    /**
     * An unknown name makes first throw NoSuchElementException before anything is written, so name
     * and base URL are only ever saved as a pair.
     */
    override fun changeCurrentEnvironment(environmentName: String): Completable = Completable.fromAction {
        val environment = environments.first { it.name == environmentName }
        settingsPrefs.environmentName = environment.name
        settingsPrefs.apiBaseUrl = environment.baseUrl
    }
}

/**
 * Flags and timestamps kept on the device, read and written one value per call.
 */
class MiscRepositoryImpl(private val offersPrefs: OffersPrefs, private val miscPrefs: MiscPrefs, private val accountPrefs: AccountPrefs) : MiscRepository {
    override fun getOffersLastCheckUpTime(): Single<Long> = Single.fromCallable { offersPrefs.lastCheckUpTime }

    override fun updateOffersLastCheckUpTime(millis: Long): Completable = Completable.fromAction { offersPrefs.lastCheckUpTime = millis }

    override fun checkOnboardingCompletedStatus(): Flowable<Boolean> = Flowable.fromCallable { miscPrefs.onboardingCompleted }

    override fun updateOnboardingCompletedStatus(status: Boolean): Completable = Completable.fromAction { miscPrefs.onboardingCompleted = status }

    override fun checkLocationBenefitsAcknowledgedStatus(): Single<Boolean> = Single.fromCallable { miscPrefs.locationBenefitsAcknowledged }

    override fun updateLocationBenefitsAcknowledgedStatus(status: Boolean): Completable =
        Completable.fromAction { miscPrefs.locationBenefitsAcknowledged = status }

    /**
     * Reads the same onboardingCompleted flag as checkOnboardingCompletedStatus.
     */
    override fun checkWelcomeFlowCompletedStatus(): Single<Boolean> = Single.fromCallable { miscPrefs.onboardingCompleted }

    /**
     * The garage counts as prepared once any vehicle is stored.
     */
    override fun checkWelcomePrepareGarageCompletedStatus(): Single<Boolean> = Single.fromCallable { accountPrefs.myVehicles.isNotEmpty() }
}

/** The shipped services and the content documents at the paths the settings keep; a path holding none gives nothing. */
class ServiceCatalogRepositoryImpl(
    private val contentApiService: ContentApiService,
    private val settingsPrefs: SettingsPrefs,
    private val storesApiClient: StoresApiClient
) : ServiceCatalogRepository {
    override fun getServiceCatalog(): Single<List<StoreService>> = storesApiClient.getStoreServices().map { it.mapToDomain() }

    /**
     * A failed request completes the Flowable with no item, through document().
     */
    override fun getSeasonalFeatureInfo(): Flowable<SeasonalFeatureInfo> =
        document { contentApiService.getSeasonalFeatureInfo(settingsPrefs.seasonalFeaturePath) }.toFlowable()

    override fun getSeasonalFeaturePath(): Single<String> = Single.fromCallable { settingsPrefs.seasonalFeaturePath }

    override fun changeSeasonalFeaturePath(path: String): Completable = Completable.fromAction { settingsPrefs.seasonalFeaturePath = path }

    /**
     * Empty rather than an error when the document cannot be loaded.
     */
    override fun getMyGarageBanner(): Maybe<MyGarageBanner> = document { contentApiService.getMyGarageBanner(settingsPrefs.garageBannerPath) }

    override fun setMyGarageBannerPath(path: String): Completable = Completable.fromAction { settingsPrefs.garageBannerPath = path }

    /**
     * The map runs after document() has swallowed request errors, so a document without
     * "youtubePlaylistId" still fails the Flowable with NoSuchElementException.
     */
    override fun getEntertainmentCenterInfo(): Flowable<String> =
        document { contentApiService.getDocument(settingsPrefs.entertainmentCenterPath) }.map { it.getValue("youtubePlaylistId") }.toFlowable()

    /**
     * onErrorComplete follows toMaybe, so any request failure becomes an empty completion.
     */
    private fun <T : Any> document(request: () -> Call<ResponseBodyWrapper<T>>): Maybe<T> =
        Single.create<T> { emitter -> request().enqueue(SingleCallback(emitter)) }.toMaybe().onErrorComplete()
}

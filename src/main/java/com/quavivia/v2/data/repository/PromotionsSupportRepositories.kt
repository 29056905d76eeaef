package com.quavivia.v2.data.repository

import com.quavivia.v2.data.source.api.commons.SingleCallback
import com.quavivia.v2.data.source.api.content.ContentApiService
import com.quavivia.v2.data.source.prefs.offers.OffersPrefs
import com.quavivia.v2.data.source.prefs.settings.SettingsPrefs
import com.quavivia.v2.domain.catalog.model.SeasonalFeatureInfo
import com.quavivia.v2.domain.catalog.repository.ServiceCatalogRepository
import com.quavivia.v2.domain.misc.MiscRepository
import com.quavivia.v2.domain.repository.SettingsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class SettingsRepositoryImpl(private val settingsPrefs: SettingsPrefs) : SettingsRepository {
    override fun getOffersCheckUpInterval(): Single<Long> = Single.fromCallable { settingsPrefs.offersCheckUpInterval }
}

class MiscRepositoryImpl(private val offersPrefs: OffersPrefs) : MiscRepository {
    override fun getOffersLastCheckUpTime(): Single<Long> = Single.fromCallable { offersPrefs.lastCheckUpTime }

    override fun updateOffersLastCheckUpTime(millis: Long): Completable = Completable.fromAction { offersPrefs.lastCheckUpTime = millis }
}

/** The season's feature, a content document at the path the settings keep; none there completes empty. */
class ServiceCatalogRepositoryImpl(private val contentApiService: ContentApiService, private val settingsPrefs: SettingsPrefs) : ServiceCatalogRepository {
    override fun getSeasonalFeatureInfo(): Flowable<SeasonalFeatureInfo> = Single.create<SeasonalFeatureInfo> { emitter ->
        contentApiService.getSeasonalFeatureInfo(settingsPrefs.seasonalFeaturePath).enqueue(SingleCallback(emitter))
    }.toFlowable().onErrorComplete()
}

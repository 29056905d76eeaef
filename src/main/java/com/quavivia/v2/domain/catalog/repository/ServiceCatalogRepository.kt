package com.quavivia.v2.domain.catalog.repository

import com.quavivia.v2.domain.catalog.model.MyGarageBanner
import com.quavivia.v2.domain.catalog.model.SeasonalFeatureInfo
import com.quavivia.v2.domain.store.model.StoreService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/** The services the app offers and the content documents kept by path on the backend. */
interface ServiceCatalogRepository {
    fun getServiceCatalog(): Single<List<StoreService>>

    /** The season's feature; nothing when there is none. */
    fun getSeasonalFeatureInfo(): Flowable<SeasonalFeatureInfo>

    fun getSeasonalFeaturePath(): Single<String>

    fun changeSeasonalFeaturePath(path: String): Completable

    fun getMyGarageBanner(): Maybe<MyGarageBanner>

    fun setMyGarageBannerPath(path: String): Completable

    /** The entertainment centre's playlist id. */
    fun getEntertainmentCenterInfo(): Flowable<String>
}

package com.quavivia.v2.data.repository

import com.quavivia.v2.domain.appointment.model.AppointmentStoreInfo
import com.quavivia.v2.domain.reviews.model.ProductSummary
import com.quavivia.v2.data.source.api.reviews.client.ReviewsApiClient
import com.quavivia.v2.data.source.api.reviews.entity.mapToDomain
import com.quavivia.v2.domain.reviews.model.ReviewType
import com.quavivia.v2.domain.reviews.model.emptyProductSummary
import com.quavivia.v2.domain.reviews.repository.ReviewRepository
import com.quavivia.v2.domain.store.model.Store
import io.reactivex.rxjava3.core.Single

class ReviewRepositoryImpl(private val reviewsApiClient: ReviewsApiClient) : ReviewRepository {

    /**
     * Stores with no reviews get an empty summary; an empty list asks the backend nothing.
     */
    override fun getProductSummaryForMap(stores: List<Store>): Single<List<Store>> {
        if (stores.isEmpty()) return Single.just(stores)
        return reviewsApiClient.getProductSummaries(stores.map { it.storeNumber })
            .map { entities ->
                val summaries = entities.map { it.mapToDomain() }.associateBy { it.productId }
                stores.onEach { it.productSummary = summaries[it.storeNumber] ?: emptyProductSummary(it.storeNumber) }
            }
    }

    override fun <T : Any> getProductSummary(typedItem: Pair<Int, T>): Single<T> {
        val (type, item) = typedItem
        return when (type) {
            ReviewType.STORE.ordinal -> getProductSummaryForMap(listOf(item as Store)).map { item }
            ReviewType.APPOINTMENT_STORE_INFO_LIST.ordinal ->
                getProductSummaryForMap((item as List<*>).map { (it as AppointmentStoreInfo).store }).map { item }
            else -> Single.error(IllegalArgumentException("Unknown review type $type"))
        }
    }

    override fun getProductSummary(storeNumbers: String): Single<List<ProductSummary>> =
        reviewsApiClient.getProductSummaries(storeNumbers.split(",").filter { it.isNotEmpty() }).map { list -> list.map { it.mapToDomain() } }
}

/*
 * Attaches review summaries to stores and tires by asking ReviewsApiClient for summaries by
 * product id and writing each result onto the objects passed in. Stores use their store number as
 * the product id; tires use an id derived from their full name. getProductSummary chooses the path
 * from a ReviewType ordinal that travels with the item and returns that same item once its
 * summaries are set.
 */
package com.quavivia.v2.data.repository

import com.quavivia.android.core.commons.removeSpecialCharacters
import com.quavivia.v2.domain.tireshopping.model.Tire
import com.quavivia.v2.domain.appointment.model.AppointmentStoreInfo
import com.quavivia.v2.domain.reviews.model.ProductSummary
import com.quavivia.v2.domain.reviews.model.Review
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
                // Summaries match when productId equals the store number; the stores are changed
                // in place and the same list is returned.
                stores.onEach { it.productSummary = summaries[it.storeNumber] ?: emptyProductSummary(it.storeNumber) }
            }
    }

    /**
     * An unknown ordinal gives an error Single; an item that does not match its type fails the
     * cast with ClassCastException.
     */
    override fun <T : Any> getProductSummary(typedItem: Pair<Int, T>): Single<T> {
        val (type, item) = typedItem
        return when (type) {
            // The review calls fill the store objects in place, so mapping back to item returns it
            // with its summaries set.
            ReviewType.STORE.ordinal -> getProductSummaryForMap(listOf(item as Store)).map { item }
            ReviewType.APPOINTMENT_STORE_INFO_LIST.ordinal ->
                getProductSummaryForMap((item as List<*>).map { (it as AppointmentStoreInfo).store }).map { item }
            ReviewType.APPOINTMENT_STORE_INFO.ordinal -> getProductSummaryForMap(listOf((item as AppointmentStoreInfo).store)).map { item }
            ReviewType.TIRE.ordinal -> getTiresProductSummary(listOf(item as Tire)).map { item }
            ReviewType.TIRE_LIST.ordinal -> getTiresProductSummary((item as List<*>).map { it as Tire }).map { item }
            else -> Single.error(IllegalArgumentException("Unknown review type $type"))
        }
    }

    override fun getReviews(productId: String, sort: String): Single<List<Review>> = reviewsApiClient.getReviews(productId, sort)

    /**
     * Empty pieces are dropped, so "12,,34" asks for ["12", "34"].
     */
    override fun getProductSummary(storeNumbers: String): Single<List<ProductSummary>> =
        reviewsApiClient.getProductSummaries(storeNumbers.split(",").filter { it.isNotEmpty() }).map { list -> list.map { it.mapToDomain() } }

    /** A tire's review id is its cleaned, upper-cased name; a failed lookup leaves the summaries null. */
    private fun getTiresProductSummary(tires: List<Tire>): Single<List<Tire>> {
        if (tires.isEmpty()) return Single.just(tires)
        // ids keeps one entry per tire so that ids[i] pairs with tire i; only the request is
        // de-duplicated, so two tires with the same cleaned name share one summary.
        val ids = tires.map { it.fullName.removeSpecialCharacters().uppercase() }
        return reviewsApiClient.getProductSummaries(ids.distinct())
            .map { entities ->
                val summaries = entities.map { it.mapToDomain() }.associateBy { it.productId }
                tires.onEachIndexed { i, tire -> tire.productSummary = summaries[ids[i]] ?: emptyProductSummary(ids[i]) }
            }
            .onErrorReturnItem(tires)
    }
}

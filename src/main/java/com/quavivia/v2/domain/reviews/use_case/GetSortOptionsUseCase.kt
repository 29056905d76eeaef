/*
 * Passes on the backend's review sort keys from the repository, delivered on the Android main
 * thread so a view can bind them directly.
 */
package com.quavivia.v2.domain.reviews.use_case

import com.quavivia.v2.domain.reviews.repository.ReviewsSortOptionRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class GetSortOptionsUseCase(private val reviewsSortOptionRepository: ReviewsSortOptionRepository) {
    fun execute(): Single<List<String>> = reviewsSortOptionRepository.getSortOptions().observeOn(AndroidSchedulers.mainThread())
}

package com.quavivia.v2.domain.reviews.repository

import io.reactivex.rxjava3.core.Single

interface ReviewsSortOptionRepository {
    /** The sort keys the backend understands. */
    fun getSortOptions(): Single<List<String>>
}

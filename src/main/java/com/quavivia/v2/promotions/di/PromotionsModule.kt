package com.quavivia.v2.promotions.di

import com.quavivia.v2.data.repository.OfferRepositoryImpl
import com.quavivia.v2.domain.promotions.usecase.GetOfferByIdUseCase
import com.quavivia.v2.domain.promotions.usecase.GetOffersByIdsUseCase

class PromotionsModule {
    internal fun provideGetOfferByIdUseCase(offerRepositoryImpl: OfferRepositoryImpl) = GetOfferByIdUseCase(offerRepositoryImpl)

    internal fun provideGetOffersByIdsUseCase(offerRepositoryImpl: OfferRepositoryImpl) = GetOffersByIdsUseCase(offerRepositoryImpl)
}

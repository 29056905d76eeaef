/*
 * Narrows the upcoming appointments stream to at most its first two entries, kept in the date
 * order that stream supplies, and delivers each list on the main thread.
 */
package com.quavivia.v2.domain.usecase

import com.quavivia.v2.domain.entity.Appointment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

class GetRelevantUpcomingAppointmentsUseCase(
    private val getUpcomingAppointmentsUseCase: GetUpcomingAppointmentsUseCase
) {
    fun execute(): Flowable<List<Appointment>> = getUpcomingAppointmentsUseCase.execute()
        .map { list: List<Appointment> ->
            list.filterIndexed { i, _ -> i < 2 }
        }
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
}

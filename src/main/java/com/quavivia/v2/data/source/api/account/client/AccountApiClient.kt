/*
 * Turns AccountApiService calls into Singles. It builds JSON bodies as string maps, prefixes
 * session tokens with Bearer for the Authorization header, and unwraps each envelope through
 * SingleCallback. Signed-in methods take the raw token without the prefix. backup and
 * getLastModified reduce their answer to the timestamp alone.
 */
package com.quavivia.v2.data.source.api.account.client

import com.quavivia.v2.data.source.api.account.entity.AccountBackupApiEntity
import com.quavivia.v2.data.source.api.account.entity.AccountDataApiEntity
import com.quavivia.v2.data.source.api.account.entity.AuthApiEntity
import com.quavivia.v2.data.source.api.commons.ResponseBodyWrapper
import com.quavivia.v2.data.source.api.commons.SingleCallback
import com.quavivia.v2.data.source.prefs.account.ServiceRecordEntity
import io.reactivex.rxjava3.core.Single
import retrofit2.Call

class AccountApiClient(private val apiService: AccountApiService) {
    fun signUp(email: String, password: String): Single<AuthApiEntity> =
        call { apiService.signUp(mapOf("email" to email, "password" to password)) }

    /**
     * Only log-in sends the visitor id along with the credentials.
     */
    fun logIn(email: String, password: String, visitorId: String): Single<AuthApiEntity> =
        call { apiService.logIn(mapOf("email" to email, "password" to password, "visitorId" to visitorId)) }

    fun resetPassword(email: String): Single<AuthApiEntity> = call { apiService.resetPassword(mapOf("email" to email)) }

    fun getStatus(token: String): Single<AuthApiEntity> = call { apiService.getStatus(bearer(token)) }

    /**
     * Returns only the lastModified value of the answer, which is 0 if that field was missing.
     */
    fun backup(token: String, account: AccountDataApiEntity): Single<Long> =
        call { apiService.backup(bearer(token), account) }.map { it.lastModified }

    fun restore(token: String): Single<AccountBackupApiEntity> = call { apiService.restore(bearer(token)) }

    /**
     * The same reduction to a Long as backup.
     */
    fun getLastModified(token: String): Single<Long> = call { apiService.getLastModified(bearer(token)) }.map { it.lastModified }

    fun updateEmail(token: String, email: String, password: String): Single<AuthApiEntity> =
        call { apiService.updateEmail(bearer(token), mapOf("email" to email, "password" to password)) }

    fun updatePassword(token: String, currentPassword: String, newPassword: String): Single<AuthApiEntity> =
        call { apiService.updatePassword(bearer(token), mapOf("currentPassword" to currentPassword, "newPassword" to newPassword)) }

    /**
     * image travels as a plain string in the JSON body; the answer is a string map.
     */
    fun updateVehicleImage(token: String, vehicleId: String, image: String): Single<Map<String, String>> =
        call { apiService.updateVehicleImage(bearer(token), mapOf("vehicleId" to vehicleId, "image" to image)) }

    /**
     * Search values go in the query string; only the token goes in a header.
     */
    fun searchServiceRecordsByPhone(token: String, phone: String, year: String, make: String, model: String): Single<List<ServiceRecordEntity>> =
        call { apiService.searchServiceRecordsByPhone(bearer(token), phone, year, make, model) }

    fun searchServiceRecordsByInvoice(token: String, storeNumber: String, invoice: String): Single<List<ServiceRecordEntity>> =
        call { apiService.searchServiceRecordsByInvoice(bearer(token), storeNumber, invoice) }

    /**
     * Token abc becomes "Bearer abc"; a token that already has the prefix would be prefixed twice.
     */
    private fun bearer(token: String) = "Bearer $token"

    /**
     * Defers the request until subscription; each subscriber triggers its own network call.
     */
    private fun <T : Any> call(request: () -> Call<ResponseBodyWrapper<T>>): Single<T> =
        Single.create { emitter -> request().enqueue(SingleCallback(emitter)) }
}

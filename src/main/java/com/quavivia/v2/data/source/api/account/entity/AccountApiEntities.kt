/*
 * Gson models for the account endpoints. Every property has a default, so Kotlin emits a
 * no-argument constructor and Gson leaves missing JSON fields at those defaults.
 */
package com.quavivia.v2.data.source.api.account.entity

import com.google.gson.annotations.SerializedName
import com.quavivia.v2.data.account.source.entity.PreferredStoreEntity
import com.quavivia.v2.data.source.prefs.account.MainDriverEntity
import com.quavivia.v2.data.source.prefs.account.ServiceRecordEntity
import com.quavivia.v2.domain.account.model.MyVehicle

/** Sign-up and log-in: the account's email and the session token for later calls. */
data class AuthApiEntity(
    @SerializedName("token") val token: String = "",
    @SerializedName("email") val email: String = ""
)

/**
 * lastModified is 0 when the field is absent.
 */
data class LastModifiedApiEntity(@SerializedName("lastModified") val lastModified: Long = 0)

/** The device's account data as it is backed up. */
data class AccountDataApiEntity(
    @SerializedName("vehicles") val vehicles: List<MyVehicle> = listOf(),
    @SerializedName("mainDriver") val mainDriver: MainDriverEntity = MainDriverEntity(),
    @SerializedName("preferredStore") val preferredStore: PreferredStoreEntity? = null,
    @SerializedName("serviceRecords") val serviceRecords: List<ServiceRecordEntity> = listOf()
)

/**
 * What restore returns: the stored account with its lastModified. A missing account field yields
 * an empty AccountDataApiEntity.
 */
data class AccountBackupApiEntity(
    @SerializedName("lastModified") val lastModified: Long = 0,
    @SerializedName("account") val account: AccountDataApiEntity = AccountDataApiEntity()
)

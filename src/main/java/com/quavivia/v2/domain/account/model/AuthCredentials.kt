package com.quavivia.v2.domain.account.model

/** Who is signed in; both empty when nobody is. */
data class AuthCredentials(val authEmail: String, val authToken: String)

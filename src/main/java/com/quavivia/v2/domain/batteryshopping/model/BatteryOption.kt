package com.quavivia.v2.domain.batteryshopping.model

/** A battery that fits a vehicle, with its price and warranty. */
data class BatteryOption(val id: String, val name: String, val groupSize: String, val price: Double, val warrantyMonths: Int)

package com.quavivia.v2.domain.alignment.model

/** The wheel alignments a store offers a vehicle, with their prices. */
data class AlignmentPricing(val storeNumber: String = "", val options: List<Option> = listOf()) {
    data class Option(val name: String = "", val price: Double = 0.0, val description: String = "")
}

/*
 * Exposes one BsroComponent for injecting screens and fetching use cases.
 */
package com.quavivia.v2.di

interface BsroComponentProvider {
    val bsroComponent: BsroComponent
}

package com.talledor.signup.model

/**
 * One onboarding carousel page: a Lottie asset name (empty for none), its title and description.
 */
data class CarouselModel(
    val animation: String,
    val title: String,
    val description: String
)

package com.talledor.fragments

/**
 * The screen and the kind of action that the next HomeNewFragment.showAddedEvent call logs.
 */
object ScreenEvents {
    var screen: String = ""
    var event: String = ""
}

/** Screen names for ScreenEvents.screen. */
object Screens {
    const val auspicious_moment_screen = "auspicious_moment_screen"
}

/** Action names for ScreenEvents.event. */
object Events {
    const val notification = "notification"
    const val read = "read"
}

package com.talledor.enterprise.getstart.ui.interface_

/**
 * Callback for the welcome button; implemented by the screen hosting it.
 */
interface OnWelcomeClickListener {
    /**
     * Takes no arguments; the implementing screen decides what the click leads to.
     */
    fun onWelcomeButtonClick()
}

/*
 * An empty ViewModel with an @Inject constructor, holding no state.
 */
package com.talledor.enterprise.viewmodel

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class GreenDayViewModel @Inject constructor() : ViewModel()

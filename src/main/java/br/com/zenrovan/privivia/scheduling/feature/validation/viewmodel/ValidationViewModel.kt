/*
 * A ViewModel with no state or methods of its own.
 */
package br.com.zenrovan.privivia.scheduling.feature.validation.viewmodel

import androidx.lifecycle.ViewModel

class ValidationViewModel : ViewModel()

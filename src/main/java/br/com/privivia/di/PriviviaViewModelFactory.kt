/*
 * ViewModelProvider calls this Dagger-built singleton factory whenever it needs a ViewModel that
 * does not exist yet.
 */
package br.com.privivia.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Builds each ViewModel from the provider that ViewModelModule binds to its class.
 */
@Singleton
class PriviviaViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * Lookup is by exact class key, so a subclass or an unbound class throws
     * IllegalArgumentException. The cast is unchecked because the map types every provider as
     * Provider<ViewModel>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (creators[modelClass] ?: throw IllegalArgumentException("Unknown ViewModel $modelClass")).get() as T
}

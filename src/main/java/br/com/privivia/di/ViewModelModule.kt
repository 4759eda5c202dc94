/*
 * Registers each screen ViewModel in a Dagger multibound map keyed by its class, and binds the
 * app's ViewModelProvider.Factory to PriviviaViewModelFactory. Each @Binds @IntoMap method adds
 * one entry whose key comes from @ViewModelKey and whose value is the concrete ViewModel, so
 * Dagger must be able to construct that class. Dagger generates the implementations itself, and
 * these abstract methods are never called.
 */
package br.com.privivia.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.privivia.liveness.viewmodel.LivenessViewModel
import br.com.privivia.viewmodel.DocumentsViewModel
import br.com.privivia.viewmodel.DuplicateViewModel
import br.com.privivia.viewmodel.NotificationsViewModel
import br.com.privivia.viewmodel.RecoveryViewModel
import br.com.privivia.viewmodel.SharingViewModel
import br.com.privivia.viewmodel.TermsViewModel
import br.com.privivia.viewmodel.UserViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    /**
     * Screens asking for a ViewModelProvider.Factory get PriviviaViewModelFactory through this
     * binding.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: PriviviaViewModelFactory)
            : ViewModelProvider.Factory

    /**
     * Each key may appear only once in the map, and binding a second method to the same class
     * fails at Dagger's compile-time graph check, so a new ViewModel needs both a new method and
     * its own key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DocumentsViewModel::class)
    abstract fun bindDocumentsViewModel(
        documentsViewModel: DocumentsViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecoveryViewModel::class)
    abstract fun bindRecoveryViewModel(
        recoveryViewModel: RecoveryViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TermsViewModel::class)
    abstract fun bindTermsViewModel(
        termsViewModel: TermsViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserViewModel::class)
    abstract fun bindUserViewModel(
        userViewModel: UserViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LivenessViewModel::class)
    abstract fun livenessUserViewModel(
        livenessViewModel: LivenessViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SharingViewModel::class)
    abstract fun bindSharingViewModel(
        sharingViewModel: SharingViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DuplicateViewModel::class)
    abstract fun bindDuplicateViewModel(
        duplicateViewModel: DuplicateViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationsViewModel::class)
    abstract fun bindReportsViewModel(
        notificationsViewModel: NotificationsViewModel
    ): ViewModel
}

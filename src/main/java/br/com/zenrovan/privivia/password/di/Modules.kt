/*
 * Registers the password feature's dependencies with Koin across three modules: a single
 * SubjectsApi created through the shared retrofit helper, factory-made repositories, and view
 * models. The modules build on each other through type lookups, so they only resolve when loaded
 * together with the modules that supply the retrofit arguments.
 */
package br.com.zenrovan.privivia.password.di

import br.com.zenrovan.privivia.di.retrofit
import br.com.zenrovan.privivia.password.local.features.changePassword.currentPassword.viewmodel.CurrentLocalPasswordViewModel
import br.com.zenrovan.privivia.password.local.features.changePassword.newPassword.viewmodel.NewLocalPasswordViewModel
import br.com.zenrovan.privivia.password.local.features.changePassword.repository.ChangeLocalPasswordRepository
import br.com.zenrovan.privivia.password.subjects.features.changePassword.currentPassword.viewmodel.CurrentPasswordViewModel
import br.com.zenrovan.privivia.password.subjects.features.changePassword.newPassword.viewmodel.NewPasswordViewModel
import br.com.zenrovan.privivia.password.subjects.features.changePassword.repository.ChangePasswordRepository
import br.com.zenrovan.privivia.password.subjects.features.changePassword.validation.viewmodel.ValidationViewModel
import br.com.zenrovan.privivia.password.subjects.features.changePassword.warning.viewmodel.WarningViewModel
import br.com.zenrovan.privivia.password.subjects.remote.service.SubjectsApi
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val passwordRetrofitModule = module {
    // single keeps one SubjectsApi per Koin container, and the four get() calls resolve retrofit's
    // arguments by type when the API is first requested.
    single {
        retrofit(
                get(),
                get(),
                get(),
                get())
                .create(SubjectsApi::class.java)
    }
}

val passwordApiModule = module {
    // factory builds a fresh repository on every injection, so repositories hold no state shared
    // between screens.
    factory { ChangePasswordRepository(get(), get()) }
    factory { ChangeLocalPasswordRepository(get()) }
}

val passwordViewModelModule = module {
    // viewModel ties each instance to its Android owner's ViewModel lifecycle, letting it survive
    // configuration changes.
    viewModel { WarningViewModel() }
    viewModel { CurrentPasswordViewModel() }
    viewModel { NewPasswordViewModel() }
    // Each get() here is resolved by type when the view model is created, failing at that point if
    // no matching definition is loaded.
    viewModel { ValidationViewModel(get()) }
    viewModel { CurrentLocalPasswordViewModel(get()) }
    viewModel { NewLocalPasswordViewModel(get()) }
}

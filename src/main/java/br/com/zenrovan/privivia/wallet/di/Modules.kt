/*
 * Koin modules that wire the revoke feature: one shared RevokeApi created through the retrofit
 * helper, a new RevokeRepository per injection, and two view models whose dependencies Koin
 * resolves by type.
 */
package br.com.zenrovan.privivia.wallet.di

import br.com.zenrovan.privivia.di.retrofit
import br.com.zenrovan.privivia.wallet.credentials.revoke.remote.service.RevokeApi
import br.com.zenrovan.privivia.wallet.credentials.revoke.repository.RevokeRepository
import br.com.zenrovan.privivia.wallet.credentials.revoke.viewmodel.RevokeDataViewModel
import br.com.zenrovan.privivia.wallet.credentials.revoke.viewmodel.RevokeReasonsViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val walletRetrofitModule = module {

    single<RevokeApi> {
        // The four get() calls are resolved by type from other loaded modules; single keeps the
        // created API as one instance.
        retrofit(
            get(),
            get(),
            get(),
            get()
        ).create(RevokeApi::class.java)
    }
}

val walletApiModule = module {

    // factory builds a new repository on every request instead of sharing one.
    factory {
        RevokeRepository(
            get()
        )
    }
}

val walletViewModelModule = module {

    viewModel {
        RevokeReasonsViewModel(get())
    }

    viewModel {
        RevokeDataViewModel(get())
    }
}

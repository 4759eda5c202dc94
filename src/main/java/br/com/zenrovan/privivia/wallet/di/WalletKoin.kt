/*
 * Adds the three wallet modules to an already started Koin context, one caller at a time.
 */
package br.com.zenrovan.privivia.wallet.di

import org.koin.core.context.loadKoinModules

object WalletKoin {
    @Synchronized
    fun init() {
        loadKoinModules(listOf(walletRetrofitModule, walletApiModule, walletViewModelModule))
    }
}

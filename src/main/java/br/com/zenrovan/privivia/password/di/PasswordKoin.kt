/*
 * Registers the password feature's Retrofit, API and view-model Koin modules, synchronized so
 * concurrent init calls load them one at a time.
 */
package br.com.zenrovan.privivia.password.di

import org.koin.core.context.loadKoinModules

object PasswordKoin {
    @Synchronized
    fun init() {
        loadKoinModules(
            listOf(passwordRetrofitModule,
            passwordApiModule,
            passwordViewModelModule
            )
        )
    }
}

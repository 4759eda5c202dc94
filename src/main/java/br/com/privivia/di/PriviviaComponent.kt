/*
 * Root Dagger graph in singleton scope, built from Android injection, AppModule, ActivitiesModule
 * and ViewModelModule. The builder must be given the Application before build(), and inject then
 * fills the application's fields.
 */
package br.com.privivia.di

import android.app.Application
import br.com.privivia.PriviviaApplication
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidInjectionModule::class, AppModule::class, ActivitiesModule::class, ViewModelModule::class])
interface PriviviaComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder
        fun build(): PriviviaComponent
    }

    fun inject(priviviaApplication: PriviviaApplication)
}

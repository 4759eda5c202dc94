/*
 * Bootstraps the app process. It keeps a static handle to the application, sets up Hawk storage
 * without encryption, and starts Koin with the shared network, DAO and scheduling modules plus one
 * local module. It then builds the Dagger component and injects this object. Koin and Dagger run
 * side by side: Koin serves the TLS socket factory and trust managers built from AppModule, while
 * Dagger's dispatching injector is reached through HasAndroidInjector. A lifecycle callback object
 * injects activities and fragments that implement Injectable as they are created, and on API 26
 * and later a default-importance notification channel keyed by the package name is registered.
 */
package br.com.privivia

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import br.com.privivia.di.AppModule
import br.com.privivia.di.DaggerPriviviaComponent
import br.com.privivia.di.Injectable
import br.com.privivia.recovery.app.repository.ForgotPasswordRepository
import br.com.privivia.recovery.app.viewmodel.ForgotPasswordViewModel
import br.com.zenrovan.privivia.di.daoModule
import br.com.zenrovan.privivia.di.retrofitModule
import br.com.zenrovan.privivia.password.di.PasswordKoin
import br.com.zenrovan.privivia.scheduling.di.schedulingRepositoryModule
import br.com.zenrovan.privivia.scheduling.di.schedulingViewModelModule
import br.com.zenrovan.privivia.wallet.di.WalletKoin
import com.orhanobut.hawk.Hawk
import com.orhanobut.hawk.HawkBuilder
import com.orhanobut.hawk.NoEncryption
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import javax.inject.Inject

class PriviviaApplication : Application(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate() {
        super.onCreate()
        // Assigned before any other setup, so anything reached during the steps below can read the
        // companion's context without hitting an uninitialized lateinit.
        context = this
        // Hawk's default Conceal encryption is not served, so its NoEncryption is set; the setter's
        // parameter type is package-private, which Kotlin reaches only reflectively.
        Hawk.init(this).also {
            HawkBuilder::class.java.methods.first { m -> m.name == "setEncryption" }.invoke(it, NoEncryption())
        }.build()
        startKoin {
            androidContext(this@PriviviaApplication)
            // appKoinModule() is called while this list is built, and the module block runs at
            // once, so the key store is loaded here during onCreate rather than on first lookup.
            modules(listOf(retrofitModule, daoModule, schedulingRepositoryModule, schedulingViewModelModule, appKoinModule()))
        }
        // Runs only after startKoin has returned, so the global Koin context already exists when
        // these two init calls execute.
        PasswordKoin.init()
        WalletKoin.init()
        // Fills dispatchingAndroidInjector. This must come before any activity is created, because
        // the callbacks registered next inject through androidInjector(), which reads that
        // lateinit field.
        DaggerPriviviaComponent.builder().application(this).build().inject(this)
        registerActivityLifecycleCallbacks(InjectionCallbacks)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If a channel with this id already exists, the system keeps it and only refreshes its
            // name, so repeating this on every launch is harmless.
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(packageName, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    /**
     * What the Koin modules use and none of them defines: the TLS material the Dagger client is
     * built from, and the forgot-password screen's view model.
     */
    private fun appKoinModule() = module {
        // The key store is loaded once, when the module is declared, and both singles share it.
        val appModule = AppModule()
        val keyStore = appModule.provideKeyStore(this@PriviviaApplication)
        single { appModule.provideSslFactory(keyStore, this@PriviviaApplication) }
        // requireNoNulls throws IllegalArgumentException if any trust manager entry is null, so
        // the failure shows at first lookup instead of later inside TLS setup.
        single { appModule.provideTrustManagers(keyStore).requireNoNulls() }
        // Both are factories, so each lookup builds a fresh repository and view model. get()
        // resolves each constructor argument from whichever loaded module declares its type.
        factory { ForgotPasswordRepository(get()) }
        factory { ForgotPasswordViewModel(get()) }
    }

    /** Injects every Injectable activity and fragment as it is created. */
    private object InjectionCallbacks : ActivityLifecycleCallbacks, FragmentManager.FragmentLifecycleCallbacks() {
        /**
         * The activity callback runs inside the activity's super.onCreate, so injected members are
         * set once that call returns. Recursive registration also reaches child fragments nested
         * at any depth.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is Injectable) AndroidInjection.inject(activity)
            (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(this, true)
        }

        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            // The fragment callback runs after Fragment.onCreate has finished, so members injected
            // here are still unset during the fragment's own onCreate.
            if (f is Injectable) AndroidSupportInjection.inject(f)
        }

        /**
         * The remaining activity callbacks are required by the interface and do nothing.
         */
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        /**
         * Set only from onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: PriviviaApplication
            private set

        /**
         * Java callers see this as requireContext(), which avoids a JVM signature clash with the
         * property's own getContext getter.
         */
        @JvmName("requireContext")
        fun getContext(): PriviviaApplication = context

        /**
         * A val with no initializer other than null, so it always reads null.
         */
        val applicationUUID: String? = null
    }
}

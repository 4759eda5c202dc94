package br.com.privivia

import android.app.Application
import com.orhanobut.hawk.Hawk
import com.orhanobut.hawk.NoEncryption
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class PriviviaApplication : Application(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate() {
        super.onCreate()
        context = this
        // Hawk's default Conceal encryption is not served; the values stay in private storage.
        Hawk.init(this).setEncryption(NoEncryption()).build()
    }

    companion object {
        lateinit var context: PriviviaApplication
            private set

        @JvmName("requireContext")
        fun getContext(): PriviviaApplication = context

        val applicationUUID: String? = null
    }
}

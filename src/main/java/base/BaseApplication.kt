package base

import android.app.Application
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Application built on its dagger component: onCreate builds the component and lets it inject
 * this application before the subclass's own start-up runs.
 */
abstract class BaseApplication : Application(), HasAndroidInjector {

    /** Set by the component; injects the activities, fragments and receivers. */
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    abstract fun createAppComponent(): AndroidInjector<*>

    override fun onCreate() {
        super.onCreate()
        @Suppress("UNCHECKED_CAST")
        (createAppComponent() as AndroidInjector<Any>).inject(this)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}

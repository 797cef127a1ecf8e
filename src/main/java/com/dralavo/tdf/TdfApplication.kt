/*
 * Sets up the application process: onCreate starts a background read of the stage through the
 * guard's repository, forces light mode, initializes the push callbacks and installs a
 * process-wide Coil image loader. createAppComponent wires the dependency graph from newly built
 * modules and this application. Both lateinit fields must be assigned before onCreate reads them,
 * or Kotlin throws UninitializedPropertyAccessException.
 */
package com.dralavo.tdf

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import base.BaseApplication
import coil.Coil
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.disk.DiskCache
import app.injection.StoreModule
import app.injection.AdsConfig
import tracking.TrackingModule
import app.injection.AppComponent
import app.injection.DatabaseModule
import app.injection.HomeSerializers
import app.concurrent.WorkerThreadFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import app.home.sections.SectionCallbacks
import state.Identifiable
import parsing.ParserModule
import app.domain.usecases.GlobalInformationGuard
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

class TdfApplication: BaseApplication(), Identifiable {

    override val id: String = "com.example.app"

    lateinit var pushManager: SectionCallbacks
    lateinit var migrateFromPreviousAppUseCase: GlobalInformationGuard

    override fun onCreate() {
        super.onCreate()

        // A scheduled pool with one thread backs this scope, so its coroutines run one at a time
        // off the main thread.
        val scope = CoroutineScope(
            Executors.newScheduledThreadPool(
                1,
                WorkerThreadFactory(AtomicInteger())
            ).asCoroutineDispatcher()
        )

        // launch returns at once, so getStage runs alongside the rest of onCreate, and its result
        // is discarded.
        scope.launch {
            migrateFromPreviousAppUseCase.globalInformationRepository.getStage()
        }

        /* Sets night mode */
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        pushManager.initialize()

        /* Sets image loader */
        setupCoilLoader()
    }

    /**
     * Each call builds new module instances; AdsConfig receives null and the application itself is
     * passed last.
     */
    override fun createAppComponent(): AppComponent {
        return AppComponent(
            DatabaseModule(),
            StoreModule(),
            TrackingModule(),
            HomeSerializers(),
            ParserModule(),
            AdsConfig(null),
            this
        )
    }

    private fun setupCoilLoader() {
        val imageLoader = ImageLoader.Builder(this).components {
            // From API 28 the platform ImageDecoder handles animated images; older versions fall
            // back to Coil's GifDecoder.
            if (Build.VERSION.SDK_INT >= 28) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.diskCache {
            DiskCache.Builder()
                .directory(cacheDir.resolve("image_cache"))
                .build()
        }.build()
        Coil.setImageLoader(imageLoader)
    }

    override fun stop() {
        /* Not implemented */
    }

    override fun start() {
        /* Not implemented */
    }

    companion object
}

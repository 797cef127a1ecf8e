/*
 * Renames the AppComponent's providers for injectors that read them under other field names. The
 * base class copies the component's application and ads config once, and it forwards
 * androidInjector() to the component on each call. Each nested subclass copies the same eleven
 * provider fields of the component, in the same order. Two of them also expose the ads config
 * under a second name. No provider is wrapped or copied, so every name reaches the same object
 * that the component holds.
 */
package app.injection;

import app.home.sections.SectionCallbacks;
import app.live.domain.LiveApiService;
import app.live.domain.LiveCacheStore;
import app.live.domain.LiveLogger;
import app.live.domain.LiveReadiness;
import app.live.domain.LiveRepoSource;
import app.live.domain.LiveRequestSource;
import app.live.domain.LiveResultListener;
import app.live.domain.LiveResultsSource;
import app.live.domain.LiveScheduleSource;
import app.live.domain.LiveStageInfo;
import com.dralavo.tdf.TdfApplication;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * The component's repository providers under the other names some injectors read them by.
 * AppComponent holds them under the names most injectors use; several of those names stand for
 * another repository in the injectors below, so each of these gives one injector's names over the
 * same providers.
 */
public class ProviderNames {
    /**
     * Kept so the component itself stays reachable; androidInjector() goes through it.
     */
    public final AppComponent component;
    public final TdfApplication application;
    public final AdsConfig adsConfig;

    /**
     * The component's fields are read only here, once, so the component must set application,
     * adsConfig and its providers before any ProviderNames is built. A field that is still null at
     * this point stays null in this object.
     */
    public ProviderNames(AppComponent component) {
        this.component = component;
        this.application = component.application;
        this.adsConfig = component.adsConfig;
    }

    /**
     * Not cached: each call asks the component, so it returns whatever the component gives at that
     * moment.
     */
    public final DispatchingAndroidInjector<Object> androidInjector() {
        return component.androidInjector();
    }

    /** The names of AdScreenFragmentInjector. */
    public static final class AdScreenNames extends ProviderNames {
        /**
         * A field's name says nothing about what it holds; its type does. In all four classes each
         * type is taken from the same component field: LiveStageInfo from remoteDataProvider,
         * LiveRequestSource from authProvider, LiveCacheStore from contentRepositoryProvider,
         * LiveScheduleSource from sessionProvider, LiveResultListener from storageProvider,
         * LiveLogger from prefsProvider, LiveReadiness from localDataProvider, SectionCallbacks
         * from repositoryProvider, LiveApiService from viewModelProvider, LiveResultsSource from
         * presenterProvider and LiveRepoSource from stateProvider.
         */
        public final Provider<LiveStageInfo> localDataProvider;
        public final Provider<LiveRequestSource> userDataFactory;
        public final Provider<LiveCacheStore> dataSourceFactory;
        public final Provider<LiveScheduleSource> authProvider;
        public final Provider<LiveResultListener> sessionProvider;
        public final Provider<LiveLogger> storageProvider;
        public final Provider<LiveReadiness> contentRepositoryProvider;
        public final Provider<SectionCallbacks> repositoryProvider;
        public final Provider<LiveApiService> prefsProvider;
        public final Provider<LiveResultsSource> viewModelProvider;
        public final Provider<LiveRepoSource> presenterProvider;

        public AdScreenNames(AppComponent c) {
            super(c);
            // For example, localDataProvider here takes the component's remoteDataProvider, while
            // the component's localDataProvider lands in contentRepositoryProvider below. Matching
            // these fields to the component by name would pick the wrong repository.
            localDataProvider = c.remoteDataProvider;
            userDataFactory = c.authProvider;
            dataSourceFactory = c.contentRepositoryProvider;
            authProvider = c.sessionProvider;
            sessionProvider = c.storageProvider;
            storageProvider = c.prefsProvider;
            contentRepositoryProvider = c.localDataProvider;
            // The only field of this class whose name matches the component field it reads.
            repositoryProvider = c.repositoryProvider;
            prefsProvider = c.viewModelProvider;
            viewModelProvider = c.presenterProvider;
            presenterProvider = c.stateProvider;
        }
    }

    /** The names of MediaImagesFragmentInjector and RoadPageFragmentInjector. */
    public static final class ContentNames extends ProviderNames {
        /**
         * The same AdsConfig instance as the inherited adsConfig, under the name these injectors
         * read. Both fields point to one object, so a selection of positions made through either
         * field is seen through the other.
         */
        public final AdsConfig appModule;
        public final Provider<LiveStageInfo> globalInformationRepositoryProvider;
        public final Provider<LiveRequestSource> ridersRepositoryProvider;
        public final Provider<LiveCacheStore> preferencesRepositoryProvider;
        public final Provider<LiveScheduleSource> stageRepositoryProvider;
        public final Provider<LiveResultListener> routeRepositoryProvider;
        public final Provider<LiveLogger> adsRepositoryProvider;
        public final Provider<LiveReadiness> resourcesRepositoryProvider;
        public final Provider<SectionCallbacks> pushManagerProvider;
        /**
         * Beware the name clash: here, as in NewsNames, contentRepositoryProvider holds the
         * component's viewModelProvider. In AdScreenNames, the field of that name holds the
         * component's contentRepositoryProvider.
         */
        public final Provider<LiveApiService> contentRepositoryProvider;
        public final Provider<LiveResultsSource> configRepositoryProvider;
        public final Provider<LiveRepoSource> liveRepositoryProvider;

        /**
         * Assigns in the same order as AdScreenNames, so the nth provider field of every subclass
         * holds the same provider.
         */
        public ContentNames(AppComponent c) {
            super(c);
            appModule = c.adsConfig;
            globalInformationRepositoryProvider = c.remoteDataProvider;
            ridersRepositoryProvider = c.authProvider;
            preferencesRepositoryProvider = c.contentRepositoryProvider;
            stageRepositoryProvider = c.sessionProvider;
            routeRepositoryProvider = c.storageProvider;
            adsRepositoryProvider = c.prefsProvider;
            resourcesRepositoryProvider = c.localDataProvider;
            pushManagerProvider = c.repositoryProvider;
            contentRepositoryProvider = c.viewModelProvider;
            configRepositoryProvider = c.presenterProvider;
            liveRepositoryProvider = c.stateProvider;
        }
    }

    /** The names of MenuFragmentMembersInjector. */
    public static final class MenuNames extends ProviderNames {
        public final Provider<LiveStageInfo> globalInformationRepositoryProvider;
        public final Provider<LiveRequestSource> semaphoreLogCueProvider;
        public final Provider<LiveCacheStore> requestThrottlerProvider;
        public final Provider<LiveScheduleSource> stageRepositoryProvider;
        public final Provider<LiveResultListener> localStorageProvider;
        public final Provider<LiveLogger> adsRepositoryProvider;
        public final Provider<LiveReadiness> resourceRepositoryProvider;
        public final Provider<SectionCallbacks> apiClientProvider;
        public final Provider<LiveApiService> liveServiceProvider;
        public final Provider<LiveResultsSource> configRepositoryProvider;
        public final Provider<LiveRepoSource> stageLiveRepositoryProvider;

        /**
         * Unlike ContentNames and NewsNames, this class sets no second AdsConfig field; only the
         * inherited adsConfig is present.
         */
        public MenuNames(AppComponent c) {
            super(c);
            globalInformationRepositoryProvider = c.remoteDataProvider;
            semaphoreLogCueProvider = c.authProvider;
            requestThrottlerProvider = c.contentRepositoryProvider;
            stageRepositoryProvider = c.sessionProvider;
            localStorageProvider = c.storageProvider;
            adsRepositoryProvider = c.prefsProvider;
            resourceRepositoryProvider = c.localDataProvider;
            apiClientProvider = c.repositoryProvider;
            liveServiceProvider = c.viewModelProvider;
            configRepositoryProvider = c.presenterProvider;
            stageLiveRepositoryProvider = c.stateProvider;
        }
    }

    /** The names of NewsListFragmentInjector and VideosHomeFragmentInjector. */
    public static final class NewsNames extends ProviderNames {
        /**
         * The same object as the inherited adsConfig, just as appModule is in ContentNames.
         */
        public final AdsConfig dispatcherModule;
        public final Provider<LiveStageInfo> configRepositoryProvider;
        public final Provider<LiveRequestSource> raceRepositoryProvider;
        public final Provider<LiveCacheStore> stageRepositoryProvider;
        public final Provider<LiveScheduleSource> favoritesRepositoryProvider;
        public final Provider<LiveResultListener> rankingRepositoryProvider;
        public final Provider<LiveLogger> adsRepositoryProvider;
        public final Provider<LiveReadiness> trackingRepositoryProvider;
        public final Provider<SectionCallbacks> preferencesStoreProvider;
        public final Provider<LiveApiService> contentRepositoryProvider;
        public final Provider<LiveResultsSource> videoRepositoryProvider;
        public final Provider<LiveRepoSource> notificationRepositoryProvider;

        public NewsNames(AppComponent c) {
            super(c);
            dispatcherModule = c.adsConfig;
            configRepositoryProvider = c.remoteDataProvider;
            raceRepositoryProvider = c.authProvider;
            stageRepositoryProvider = c.contentRepositoryProvider;
            favoritesRepositoryProvider = c.sessionProvider;
            rankingRepositoryProvider = c.storageProvider;
            adsRepositoryProvider = c.prefsProvider;
            trackingRepositoryProvider = c.localDataProvider;
            preferencesStoreProvider = c.repositoryProvider;
            contentRepositoryProvider = c.viewModelProvider;
            videoRepositoryProvider = c.presenterProvider;
            notificationRepositoryProvider = c.stateProvider;
        }
    }
}

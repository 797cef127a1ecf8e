package app.injection;

import com.dralavo.tdf.presentation.editorialcontent.VideoPlayerActivity;
import injector.MembersInjector;
import viewmodel.ActivityModule;

public final class VideoPlayerInjectorFactory implements MembersInjector.InjectorFactory {
    public final AppComponent component;

    public VideoPlayerInjectorFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Every call returns a new injector with its own ActivityModule. The instance is only checked,
     * never stored, and a wrong type throws ClassCastException.
     */
    @Override
    public final MembersInjector createInjector(Object instance) {
        // fails fast on a null instance
        ((VideoPlayerActivity) instance).getClass();
        ActivityModule module = new ActivityModule();
        return new VideoPlayerActivityMembersInjector(this.component, module);
    }
}

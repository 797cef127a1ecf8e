/*
 * Creates the members injector for a VideoPlayerActivity. The cast rejects any other type, and the
 * component is then paired with an ActivityModule.
 */
package app.injection;

import com.dralavo.tdf.presentation.editorialcontent.VideoPlayerActivity;
import dagger.android.AndroidInjector;
import viewmodel.ActivityModule;

public final class VideoPlayerInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public VideoPlayerInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // fails fast on a null instance
        ((VideoPlayerActivity) instance).getClass();
        // A module is made per create call, so injectors returned here never share one.
        ActivityModule module = new ActivityModule();
        return new VideoPlayerActivityMembersInjector(this.component, module);
    }
}

/*
 * Creates the injector for a MediaStageChoiceFragment: create checks the argument's type, then
 * returns a MediaStageChoiceMembersInjector over the stored AppComponent and a new ActivityModule.
 */
package app.injection;

import com.dralavo.tdf.presentation.editorialcontent.MediaStageChoiceFragment;
import dagger.android.AndroidInjector;
import viewmodel.ActivityModule;

public final class MediaStageChoiceInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public MediaStageChoiceInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<Object> create(Object o) {
        ((MediaStageChoiceFragment) o).getClass();
        return new MediaStageChoiceMembersInjector(this.component, new ActivityModule());
    }
}

/*
 * Adapts one owner object to three callback interfaces and casts owner to the type each callback
 * needs. a() passes it as a StringBuilder, together with the event, to Batch.m. c() treats it as a
 * NewsListFragment and launches a NewsListRefreshLifecycleLambda coroutine for it, and invoke()
 * treats it as a ScreenController, calls its loader's load and returns null. An instance must be
 * built with the owner type that matches the callback it is registered for, or the cast throws
 * ClassCastException.
 */
package app.editorial;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callbacks.Command;

import concurrency.Coroutines;

import runtime.Intrinsics;

import screens.ScreenController;

import com.dralavo.tdf.presentation.editorialcontent.NewsListFragment;
import com.batch.android.Batch;

public final class NewsRefreshCallbacks implements SwipeRefreshLayout.f_2, com.batch.android.z0.f_2, Command.Action {
    public final Object owner;

    public NewsRefreshCallbacks(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void a(com.batch.android.z0.e_2 event) {
        Batch.m((StringBuilder) this.owner, event);
    }

    @Override
    public final void c() {
        NewsListFragment newsListFragment = (NewsListFragment) this.owner;
        NewsListFragment.Companion companion = NewsListFragment.Companion;
        Intrinsics.checkNotNullParameter(newsListFragment, "this$0");
        Coroutines.launch(com.google.android.gms.internal.ads.l_2.v(newsListFragment), null, 0, new NewsListRefreshLifecycleLambda(newsListFragment), 3);
    }

    @Override
    public final Object invoke() {
        ((ScreenController) this.owner).loader.load();
        return null;
    }
}

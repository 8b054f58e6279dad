/*
 * Checks the MvpActivity, MvpFragment and MvpLinearLayout bases under Robolectric with a counting
 * presenter. Each screen assigns a new CountPresenter before the base's setup runs, and the static
 * injected list records every instance. That lets the tests show that the base keeps its first
 * presenter across recreation and discards later ones. The presenter subscribes a BehaviorSubject
 * through waitViewLatest in onCreate and writes into its bundle on save. The tests push counts,
 * read them back from each screen's shown list, then end the host and check that the subscription
 * is disposed.
 */
package com.zenvilor.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvilor.happifyinc.R;
import com.zenvilor.mvp.presenter.PresenterBundle;
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The MVP bases as the app's screens use them: Hilt puts a freshly injected presenter into the
 * field before each onCreate; the base keeps the first one for the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MvpScreensTest {

    /**
     * The view contract the presenter calls with each count; the activity, fragment and layout
     * each implement it by appending to their own list.
     */
    interface CountView extends MvpView {
        void onCount(int count);
    }

    static class CountPresenter extends RxPresenter<CountView> {
        /**
         * Static, so it spans every screen instance in a test; each constructor call appends,
         * which lets a test count how many presenters were made and which one the base kept.
         */
        static final List<CountPresenter> injected = new ArrayList<>();
        /**
         * A BehaviorSubject keeps its latest value, so a subscriber that joins later still
         * receives the last count pushed.
         */
        final BehaviorSubject<Integer> counts = BehaviorSubject.create();
        /**
         * Counts onCreate calls: it stays at 1 when the base reuses the presenter across
         * recreation, and at 0 for presenters the base discards.
         */
        int created;
        PresenterBundle createdWith;
        Disposable subscription;

        CountPresenter() {
            injected.add(this);
        }

        @Override
        public void onCreate(PresenterBundle bundle) {
            super.onCreate(bundle);
            created++;
            // Null on a first creation; after a restore it holds the bundle built from the saved
            // state, which the restore test reads back.
            createdWith = bundle;
            subscription = counts.compose(waitViewLatest()).subscribe(c -> getView().onCount(c));
            addDisposable(subscription);
        }

        @Override
        public void onSaveInstanceState(PresenterBundle bundle) {
            // Writes a marker entry so the restore test can check that the new presenter is
            // created with the bundle saved by the earlier instance.
            bundle.getBundle().putString("saved", "yes");
        }
    }

    public static class CountActivity extends MvpActivity<CountView, CountPresenter> implements CountView {
        final List<Integer> shown = new ArrayList<>();

        @Override
        protected int getLayoutRes() {
            // Any inflatable app layout serves here; no test reads views from it.
            return R.layout.all_progress_indicator_view;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // AppCompatActivity requires an AppCompat theme, and the theme has to be set before
            // super.onCreate to take effect.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            // Assigned before super.onCreate, as field injection would be, so the base decides in
            // its onCreate whether to keep this instance or one it already holds.
            presenter = new CountPresenter();
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onCount(int count) {
            shown.add(count);
        }
    }

    public static class CountFragment extends MvpFragment<CountView, CountPresenter> implements CountView {
        final List<Integer> shown = new ArrayList<>();

        @Override
        protected int getLayoutRes() {
            return R.layout.all_message_dialog;
        }

        @Override
        public void onAttach(android.content.Context context) {
            super.onAttach(context);
            // onAttach runs before onCreate in the fragment lifecycle, so each new fragment
            // instance has a fresh presenter in place before its create step.
            presenter = new CountPresenter();
        }

        @Override
        public void onCount(int count) {
            shown.add(count);
        }
    }

    public static class CountLayout extends MvpLinearLayout<CountView, CountPresenter> implements CountView {
        final List<Integer> shown = new ArrayList<>();

        public CountLayout(android.content.Context context) {
            super(context);
        }

        @Override
        protected int getLayoutRes() {
            return R.layout.all_progress_indicator_view;
        }

        @Override
        protected void injectDependencies() {
            // This hook is the only place the layout's presenter is assigned; the layout test
            // expects exactly one onCreate on that presenter.
            presenter = new CountPresenter();
        }

        @Override
        public void onCount(int count) {
            shown.add(count);
        }
    }

    public static class LayoutHostActivity extends AppCompatActivity {
        CountLayout layout;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            // The layout is built after super.onCreate inside this host, and the layout test ends
            // the presenter by destroying this activity.
            layout = new CountLayout(this);
            setContentView(layout);
        }
    }

    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            // On recreation the fragment manager restores the existing fragment from saved state,
            // so adding it only on a first start avoids a second fragment under the same tag.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, new CountFragment(), "count").commitNow();
            }
        }
    }

    @Test
    public void recreatedActivityKeepsItsPresenterAndGetsTheLatestResult() {
        // Clears instances left by any earlier test, so the count below covers only this test's
        // presenters.
        CountPresenter.injected.clear();
        ActivityController<CountActivity> controller = Robolectric.buildActivity(CountActivity.class).setup();
        CountActivity first = controller.get();
        CountPresenter presenter = first.getPresenter();
        assertSame(first, presenter.getView());
        // A first launch has no saved state, so the presenter's onCreate received null.
        assertNull(presenter.createdWith);

        presenter.counts.onNext(7);
        assertEquals(List.of(7), first.shown);

        // recreate destroys the activity and builds a new one, as a configuration change does.
        controller.recreate();
        CountActivity second = controller.get();
        assertNotSame(first, second);
        assertSame(presenter, second.getPresenter());
        assertEquals(1, presenter.created);
        // Two presenters were constructed, one per activity instance, but the second was never
        // created: the base handed the second activity the first presenter.
        assertEquals(2, CountPresenter.injected.size());
        assertEquals(0, CountPresenter.injected.get(1).created);
        assertSame(second, presenter.getView());
        // The count 7 is replayed to the new activity once it is attached, and the destroyed first
        // activity does not receive it again.
        assertEquals(List.of(7), second.shown);
        assertEquals(List.of(7), first.shown);
    }

    @Test
    public void finishedActivityDestroysItsPresenter() {
        ActivityController<CountActivity> controller = Robolectric.buildActivity(CountActivity.class).setup();
        CountPresenter presenter = controller.get().getPresenter();
        controller.get().finish();
        // Unlike recreate above, the activity is marked finishing before it is destroyed, and here
        // the presenter's subscription is expected to end.
        controller.pause().stop().destroy();

        assertTrue(presenter.subscription.isDisposed());
        assertFalse(presenter.counts.hasObservers());
        assertNull(presenter.getView());
    }

    @Test
    public void restoredActivityCreatesANewPresenterWithItsSavedBundle() {
        ActivityController<CountActivity> controller = Robolectric.buildActivity(CountActivity.class).setup();
        Bundle saved = new Bundle();
        // Saves state from a running activity, then builds a separate activity from that bundle,
        // as a restore after process death would.
        controller.saveInstanceState(saved);

        CountActivity restored = Robolectric.buildActivity(CountActivity.class).setup(saved).get();
        CountPresenter presenter = restored.getPresenter();
        // The restored screen gets a new presenter, created once, whose bundle carries the entry
        // that the first presenter's onSaveInstanceState wrote.
        assertEquals(1, presenter.created);
        assertEquals("yes", presenter.createdWith.getBundle().getString("saved"));
    }

    @Test
    public void fragmentPresenterOutlivesRecreationAndWaitsForTheView() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        CountFragment fragment = (CountFragment) controller.get().getSupportFragmentManager().findFragmentByTag("count");
        CountPresenter presenter = fragment.getPresenter();
        assertSame(fragment, presenter.getView());

        // The fragment is recreated with its host; the new fragment keeps the old presenter, which
        // now points at the new fragment.
        controller.recreate();
        CountFragment recreated = (CountFragment) controller.get().getSupportFragmentManager().findFragmentByTag("count");
        assertNotSame(fragment, recreated);
        assertSame(presenter, recreated.getPresenter());
        assertSame(recreated, presenter.getView());
        // Sent after recreation, this count reaches the new fragment.
        presenter.counts.onNext(3);
        assertEquals(List.of(3), recreated.shown);

        // Removing the fragment for good, rather than recreating it, is expected to dispose the
        // presenter's subscription.
        controller.get().getSupportFragmentManager().beginTransaction().remove(recreated).commitNow();
        assertTrue(presenter.subscription.isDisposed());
    }

    @Test
    public void layoutPresenterLivesWhileItsHostLives() {
        ActivityController<LayoutHostActivity> controller = Robolectric.buildActivity(LayoutHostActivity.class).setup();
        CountLayout layout = controller.get().layout;
        CountPresenter presenter = layout.getPresenter();
        // The layout's presenter was created exactly once and already has the layout as its view.
        assertEquals(1, presenter.created);
        assertSame(layout, presenter.getView());
        presenter.counts.onNext(5);
        assertEquals(List.of(5), layout.shown);

        // Destroying the host activity disposes the layout presenter's subscription and clears its
        // view.
        controller.pause().stop().destroy();
        assertTrue(presenter.subscription.isDisposed());
        assertNull(presenter.getView());
    }
}

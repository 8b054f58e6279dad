/*
 * Robolectric tests of the MVI binding: ListViewModel turns events into partial States, its
 * reducer appends each new loaded list to the previous one, and bind connects it to ListActivity,
 * which records every rendered state and every consumed done flag. The main test checks delivery
 * to the bound view, and that after recreation the same view model renders its latest state plus
 * the event queued again in onCreate. The other tests check that Consumable yields its value once
 * and that clearing the view model leaves source with no observers.
 */
package com.zenvilor.mvi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.zenvilor.mvi.core.BindKt;
import com.zenvilor.mvi.core.MviEvent;
import com.zenvilor.mvi.core.MviState;
import com.zenvilor.mvi.core.MviView;
import com.zenvilor.mvi.rx.RxMviViewModel;
import com.zenvilor.mvi.util.Consumable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MviBindTest {

    static final class State implements MviState {
        final List<String> loaded;
        final Consumable<Boolean> done;

        State(List<String> loaded, Consumable<Boolean> done) {
            this.loaded = loaded;
            this.done = done;
        }
    }

    static final class Add implements MviEvent {
        final String item;

        Add(String item) {
            this.item = item;
        }
    }

    public static class ListViewModel extends RxMviViewModel<State> {
        final PublishSubject<String> source = PublishSubject.create();

        @Override
        protected Function2<State, State, State> getReducer() {
            // Old items stay first, e.g. [a] then [b] gives [a, b]; done comes only from the newer
            // state, so an older flag is not carried forward.
            return (previous, next) -> {
                List<String> all = new ArrayList<>(previous.loaded);
                all.addAll(next.loaded);
                return new State(all, next.done);
            };
        }

        @Override
        protected Function1<Observable<MviEvent>, Observable<State>> getProcessor() {
            return events -> Observable.merge(
                    events.ofType(MviEvent.Default.class).switchMap(e -> source.map(s -> new State(List.of(s), null))),
                    events.ofType(Add.class).map(a -> new State(List.of(a.item), new Consumable<>(true))));
        }

        void clear() {
            onCleared();
        }
    }

    public static class ListActivity extends AppCompatActivity implements MviView<State> {
        final List<State> rendered = new ArrayList<>();
        final List<Boolean> done = new ArrayList<>();
        ListViewModel viewModel;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            viewModel = new ViewModelProvider(this).get(ListViewModel.class);
            // Processed before bind, yet it is rendered first, so events sent before binding are
            // kept; on recreation this runs again and adds a second "queued before bind".
            viewModel.process(new Add("queued before bind"));
            BindKt.bind(this, viewModel);
        }

        @Override
        public void render(State state) {
            rendered.add(state);
            // consume gives the value once and null after, so a state rendered again does not
            // record done twice.
            Boolean value = state.done == null ? null : state.done.consume();
            if (value != null) {
                done.add(value);
            }
        }
    }

    @Test
    public void statesReachTheBoundViewAndTheLatestIsRenderedAgainAfterRecreation() {
        ActivityController<ListActivity> controller = Robolectric.buildActivity(ListActivity.class).setup();
        // Idling the main looper runs pending main-thread work before the assertions read
        // rendered.
        shadowOf(Looper.getMainLooper()).idle();
        ListActivity first = controller.get();
        assertEquals(List.of("queued before bind"), last(first).loaded);

        first.viewModel.source.onNext("from default");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("queued before bind", "from default"), last(first).loaded);
        assertEquals(List.of(true), first.done);

        ListViewModel viewModel = first.viewModel;
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ListActivity second = controller.get();
        assertSame(viewModel, second.viewModel);
        // The reducer appends the re-sent Add to the kept state, giving three items; second.done
        // holds one true from that new Add, as the earlier flag was consumed by the first
        // activity.
        assertEquals(List.of("queued before bind", "from default", "queued before bind"), last(second).loaded);
        assertEquals(List.of(true), second.done);
    }

    @Test
    public void consumableGivesItsValueOnce() {
        Consumable<Integer> consumable = new Consumable<>(5);
        assertEquals(Integer.valueOf(5), consumable.consume());
        assertNull(consumable.consume());
    }

    @Test
    public void clearedViewModelStopsProcessing() {
        ListViewModel viewModel = new ListViewModel();
        // Subscribing to states connects the processor to source before clear is called.
        viewModel.states().test();
        viewModel.clear();
        assertFalse(viewModel.source.hasObservers());
    }

    private static State last(ListActivity activity) {
        return activity.rendered.get(activity.rendered.size() - 1);
    }
}

/*
 * Tests how RxPresenter's waitViewLatest holds results and errors from a subject until a view is
 * attached, and how onDestroy ends the subscriptions registered through addDisposable.
 * TestPresenter subscribes once in load. Each test then drives its PublishSubject, attaches or
 * detaches TestView instances, and checks the lists that the subscriber fills through getView().
 */
package com.zenvilor.mvp.presenter.rxjava3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenvilor.mvp.view.MvpView;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RxPresenterTest {

    /**
     * Records every delivered value and error in order, so a test can tell whether a result
     * arrived once, twice or not at all.
     */
    static class TestView implements MvpView {
        final List<String> shown = new ArrayList<>();
        final List<Throwable> errors = new ArrayList<>();
    }

    /** Subscribes the way the app's presenters do: compose(waitViewLatest()) and call getView(). */
    static class TestPresenter extends RxPresenter<TestView> {
        final PublishSubject<String> results = PublishSubject.create();
        Disposable subscription;

        void load() {
            // The subscriber reads getView() at delivery time, so the expectations below rely on
            // waitViewLatest emitting only while a view is attached; registering the Disposable
            // lets onDestroy dispose it.
            subscription = results.compose(waitViewLatest())
                    .subscribe(s -> getView().shown.add(s), e -> getView().errors.add(e));
            addDisposable(subscription);
        }
    }

    @Test
    public void resultsBeforeAttachReachTheViewWhenItAttaches() {
        TestPresenter presenter = new TestPresenter();
        // onCreate gets a null bundle here, as on a first creation; the later tests call load
        // without calling onCreate at all.
        presenter.onCreate(null);
        presenter.load();
        presenter.results.onNext("first");
        presenter.results.onNext("latest");

        TestView view = new TestView();
        presenter.attachView(view);
        // Two results arrived before any view, and only the later one is delivered, so earlier
        // ones are dropped rather than queued.
        assertEquals(List.of("latest"), view.shown);

        presenter.results.onNext("next");
        assertEquals(List.of("latest", "next"), view.shown);
    }

    @Test
    public void detachedViewHoldsResultsAndTheSameViewGetsEachOnce() {
        TestPresenter presenter = new TestPresenter();
        presenter.load();
        TestView view = new TestView();
        presenter.attachView(view);
        presenter.results.onNext("a");
        presenter.detachView();
        assertNull(presenter.getView());

        presenter.attachView(view);
        // "a" was already shown to this same view before it was detached, so reattaching it does
        // not replay "a" and the list stays at one entry.
        assertEquals(List.of("a"), view.shown);

        presenter.detachView();
        presenter.results.onNext("b");
        presenter.results.onNext("c");
        assertEquals(List.of("a"), view.shown);
        presenter.attachView(view);
        // Of "b" and "c", both sent while detached, only "c" reaches the view when it returns.
        assertEquals(List.of("a", "c"), view.shown);
    }

    @Test
    public void aNewViewInstanceGetsTheLatestResult() {
        TestPresenter presenter = new TestPresenter();
        presenter.load();
        TestView first = new TestView();
        presenter.attachView(first);
        presenter.results.onNext("loaded");
        presenter.detachView();

        TestView recreated = new TestView();
        presenter.attachView(recreated);
        // Unlike reattaching the same view, a different view instance is given the latest result
        // again, while the first view keeps its single copy.
        assertEquals(List.of("loaded"), recreated.shown);
        assertEquals(List.of("loaded"), first.shown);
    }

    @Test
    public void errorWaitsForTheView() {
        TestPresenter presenter = new TestPresenter();
        presenter.load();
        RuntimeException failure = new RuntimeException("offline");
        presenter.results.onError(failure);

        TestView view = new TestView();
        presenter.attachView(view);
        // The error raised while no view was attached is added to the view's error list once the
        // view attaches.
        assertEquals(List.of(failure), view.errors);
    }

    @Test
    public void disposablesEndOnDestroy() {
        TestPresenter presenter = new TestPresenter();
        presenter.load();
        presenter.attachView(new TestView());
        assertTrue(presenter.results.hasObservers());

        presenter.onDestroy();
        // onDestroy disposes the registered subscription, which removes the subject's only
        // observer and clears the view.
        assertTrue(presenter.subscription.isDisposed());
        assertTrue(!presenter.results.hasObservers());
        assertNull(presenter.getView());
    }
}

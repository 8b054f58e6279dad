package com.zenvilor.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Does the host's part for the app under Robolectric: starts the activities the app starts (and
 * the first one), keeps them on a back stack, hands results back to the activity that asked for
 * them, and lets a test or the start command act on the screen (click, type, back) and read it.
 */
public final class AppHost {

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        /** Whether an activity on top of it hides it (one with a translucent or floating window only pauses it). */
        boolean stopped;

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    private final Deque<Entry> stack = new ArrayDeque<>();
    /** The looper's time of the last frame drawn. */
    private long drawnAt = SystemClock.uptimeMillis();
    /** A device's frame time: the time between two frames drawn as time moves on. */
    private static final long FRAME = 16;
    /** The activity over which Google Play's purchase screen shows (opened by it, not yet answered), or null. */
    private Activity purchaseScreenOver;

    /**
     * The content providers of the manifest start with the app, before its onCreate, as on Android
     * (AppServices does it); this only makes sure the app has started. Kept for the tests that call it.
     */
    public static void startProviders() {
        RuntimeEnvironment.getApplication();
    }

    /** Starts the activity the intent names, as the launcher or another app would, and settles. */
    public static AppHost launch(Intent intent) {
        // The device's Google Play billing, which the paywall binds.
        com.zenvilor.stub.play.PlayBilling.install(RuntimeEnvironment.getApplication());
        // The device is online, as NetworkUtil asks (Robolectric's default network has no capabilities).
        android.net.ConnectivityManager connectivity =
                RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // The device's storage has room (Robolectric's StatFs reports none where nothing is registered);
        // a test that registers a fuller disk for a directory keeps it.
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 << 18, 1 << 18, 1 << 18);
        // The device's media player plays the media the app opens (Robolectric's knows none): a minute long, ready at once.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
        AppHost host = new AppHost();
        host.start(intent, -1);
        host.settle();
        return host;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    private void start(Intent intent, int requestCode) {
        Application app = RuntimeEnvironment.getApplication();
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            allow(intent);
            return;
        }
        if ("com.android.vending.billing.PURCHASE".equals(intent.getAction())) {
            // Play's purchase screen (of the Play stand-in): shown over the activity until the user leaves it (back).
            purchaseScreenOver = current();
            System.out.println("[host] Google Play's purchase screen (back leaves it unpaid)");
            return;
        }
        ComponentName component = intent.getComponent();
        if (component == null && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            // As the launcher does: its activity's MAIN/LAUNCHER filter needs no DEFAULT category.
            android.content.pm.ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
            component = launcher == null ? null : new ComponentName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        } else if (component == null) {
            component = intent.resolveActivity(app.getPackageManager());
        }
        if (component == null) {
            System.out.println("[host] no activity handles " + intent);
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                stack.pop().controller.pause().stop().destroy();
            }
        }
        Entry below = stack.peek();
        if (below != null) {
            below.controller.pause();
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
            intent.setComponent(component);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            stack.push(new Entry(controller, requestCode));
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (below != null && !below.controller.get().isFinishing() && !translucentOrFloating(current())) {
            below.controller.stop();
            below.stopped = true;
        }
    }

    private static boolean translucentOrFloating(Activity activity) {
        android.content.res.TypedArray window = activity.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        try {
            return window.getBoolean(0, false) || window.getBoolean(1, false);
        } finally {
            window.recycle();
        }
    }

    /**
     * Answers a permission request as a user who allows does: the permissions are granted and the
     * requesting activity gets the result while the system's prompt pauses it; the activity hands it
     * on (to the fragment that asked, if one did) as on Android.
     */
    private void allow(Intent request) {
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        int[] granted = new int[names.length];
        java.util.Arrays.fill(granted, android.content.pm.PackageManager.PERMISSION_GRANTED);
        Intent result = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", granted);
        Entry requester = stack.peek();
        requester.controller.pause();
        shadowOf(requester.controller.get()).receiveResult(request, Activity.RESULT_OK, result);
        requester.controller.resume();
    }

    /**
     * Turns the screen to the orientation that the activity on top asks for (setRequestedOrientation),
     * as a device does: the configuration turns, and the activity gets onConfigurationChanged if its
     * manifest's configChanges takes the change, or else is made again.
     */
    private boolean turnAsRequested() {
        if (stack.isEmpty()) {
            return false;
        }
        int requested = current().getRequestedOrientation();
        int orientation;
        if (requested == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || requested == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || requested == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE || requested == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) {
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        } else if (requested == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || requested == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || requested == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT || requested == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            orientation = Configuration.ORIENTATION_PORTRAIT;
        } else {
            return false;
        }
        android.content.res.Resources resources = RuntimeEnvironment.getApplication().getResources();
        if (resources.getConfiguration().orientation == orientation) {
            return false;
        }
        RuntimeEnvironment.setQualifiers(orientation == Configuration.ORIENTATION_LANDSCAPE ? "+land" : "+port");
        stack.peek().controller.configurationChange(resources.getConfiguration(), resources.getDisplayMetrics());
        return true;
    }

    /**
     * Runs the main looper and the app's background work until nothing is left to do for a while
     * (network calls to the backend stand-in run on real threads), starting what the app started
     * and closing what it finished.
     */
    public AppHost settle() {
        long quietSince = System.currentTimeMillis();
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            busy |= follow();
            busy |= turnAsRequested();
            busy |= com.zenvilor.stub.backend.Backend.busyWithin(200);
            busy |= backgroundWorking();
            if (busy) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 500) {
                break;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        if (SystemClock.uptimeMillis() != drawnAt && !stack.isEmpty()) {
            // Time has passed (a wait): a frame is drawn, as on the device, so slides and scrolls move on (the drawer's).
            drawFrame();
        }
        return this;
    }

    /**
     * Lets the app's time move on by that much, as on a device: its timers fire, and a frame is drawn
     * every FRAME ms, so view animations (a fade in) run on as the device's frames run them.
     */
    public AppHost pass(long millis) {
        for (long passed = 0; passed < millis; passed += FRAME) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Math.min(FRAME, millis - passed)));
            drawFrame();
        }
        return settle();
    }

    /** Draws a frame of the windows shown (the current activity's, its dialogs and popups; not those of activities under it). */
    private void drawFrame() {
        drawnAt = SystemClock.uptimeMillis();
        List<View> hidden = new ArrayList<>();
        for (Entry entry : stack) {
            if (entry.controller.get() != current()) {
                hidden.add(entry.controller.get().getWindow().peekDecorView());
            }
        }
        try {
            Object global = ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance");
            for (View root : new ArrayList<>(ReflectionHelpers.<List<View>>getField(global, "mViews"))) {
                if (root.isShown() && root.getWidth() > 0 && root.getHeight() > 0 && !hidden.contains(root)) {
                    // The frame's time, as the device's window sets it before drawing: view animations read it.
                    ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", drawnAt);
                    Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                    root.draw(new Canvas(frame));
                    frame.recycle(); // its native pixels let go at once (a long wait draws thousands of frames)
                }
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Whether the app's background work (Rx schedulers, OkHttp calls, AsyncTasks, the stand-in's
     * handlers) is running now: on a loaded machine it may be quiet on the main looper for a while
     * before its answer is posted there.
     */
    private static boolean backgroundWorking() {
        ThreadGroup root = Thread.currentThread().getThreadGroup();
        while (root.getParent() != null) {
            root = root.getParent();
        }
        Thread[] threads = new Thread[root.activeCount() + 16];
        int count = root.enumerate(threads, true);
        for (int i = 0; i < count; i++) {
            String name = threads[i].getName();
            if ((name.startsWith("Rx") || name.startsWith("OkHttp") || name.startsWith("AsyncTask")
                    || name.equals("backend")) && threads[i].getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    private boolean follow() {
        boolean changed = false;
        if (stack.isEmpty()) {
            return false;
        }
        ShadowActivity shadow = shadowOf(current());
        ShadowActivity.IntentForResult next;
        while ((next = shadow.getNextStartedActivityForResult()) != null) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            start(next.intent, next.requestCode);
            changed = true;
            if (stack.isEmpty()) {
                return true;
            }
            shadow = shadowOf(current());
        }
        while (!stack.isEmpty() && current().isFinishing()) {
            List<ShadowActivity.IntentForResult> started = startedBy(current());
            Entry done = stack.pop();
            purchaseScreenOver = done.controller.get() == purchaseScreenOver ? null : purchaseScreenOver;
            ShadowActivity doneShadow = shadowOf(done.controller.get());
            done.controller.pause().stop().destroy();
            changed = true;
            if (!stack.isEmpty()) {
                Entry back = stack.peek();
                if (done.requestCode >= 0) {
                    shadowOf(back.controller.get()).receiveResult(done.controller.getIntent(),
                            doneShadow.getResultCode(), doneShadow.getResultIntent());
                }
                if (back.stopped) {
                    back.controller.restart();
                    back.stopped = false;
                }
                back.controller.resume();
            }
            for (ShadowActivity.IntentForResult after : started) {
                start(after.intent, after.requestCode);
            }
        }
        return changed;
    }

    /**
     * What a finishing activity started as it finished (MainActivity's finish(); startActivity(getIntent())
     * in onActivityResult): started once it has gone, as Android does, so it is not lost with it.
     */
    private static List<ShadowActivity.IntentForResult> startedBy(Activity finishing) {
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(finishing).getNextStartedActivityForResult()) != null) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            started.add(next);
        }
        return started;
    }

    /**
     * Lets the app run until the condition holds (a reply may come after the host has found the app
     * quiet for a while), at most 60 s (a loaded machine is slow); the caller checks it once more.
     * The app's clock moves on meanwhile, so its timers (a chat's typing delays ...) fire.
     */
    public AppHost until(java.util.function.Predicate<AppHost> condition) {
        long deadline = System.currentTimeMillis() + 60000;
        while (!condition.test(this) && System.currentTimeMillis() < deadline) {
            pass(200);
        }
        return this;
    }

    /** The user leaves the app (the Home button): the activity on top is paused and stopped. */
    public AppHost background() {
        if (!stack.isEmpty()) {
            stack.peek().controller.pause().stop();
        }
        return settle();
    }

    /** The user comes back to the app: the activity on top is restarted and resumed. */
    public AppHost foreground() {
        if (!stack.isEmpty()) {
            stack.peek().controller.restart().resume();
        }
        return settle();
    }

    /**
     * The view of the last id, held by views of the ids before it (a parent that holds it: the
     * reporter's fields each hold a foldable_edit_text); where ids repeat (a pager's pages), the one
     * most on screen, else the first.
     */
    public View view(int... path) {
        View root = current().getWindow().getDecorView();
        for (Dialog dialog : dialogs()) {
            if (dialog.findViewById(path[0]) != null) {
                root = dialog.getWindow().getDecorView();
                break;
            }
        }
        List<View> found = java.util.Collections.singletonList(root);
        for (int id : path) {
            List<View> inside = new ArrayList<>();
            for (View holder : found) {
                withId(holder, id, inside);
            }
            found = inside;
        }
        View best = found.isEmpty() ? null : found.get(0);
        int most = 0;
        for (View view : found) {
            android.graphics.Rect shown = new android.graphics.Rect();
            if (view.isShown() && view.getGlobalVisibleRect(shown) && shown.width() * shown.height() > most) {
                best = view;
                most = shown.width() * shown.height();
            }
        }
        if (best == null) {
            StringBuilder names = new StringBuilder();
            for (int id : path) {
                names.append(names.length() == 0 ? "" : "/").append(name(id));
            }
            throw new AssertionError("no view " + names + " on " + current().getClass().getSimpleName());
        }
        return best;
    }

    /** The dialogs still shown, the top one (the last shown) first. */
    private static List<Dialog> dialogs() {
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialogs.remove(dialog);
            if (dialog.isShowing() && dialog.getWindow() != null) {
                dialogs.add(0, dialog);
            }
        }
        return dialogs;
    }

    /**
     * The view as a user's finger reaches it: shown, enabled and on the screen, scrolled into view first
     * where a scrolling parent holds it (as the user scrolls), in the top window; else the step fails and says why.
     */
    private View reach(View view) {
        android.graphics.Rect rect = new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight());
        String why = !view.isShown() ? "hidden" : covered(view);
        why = why == null && !view.isEnabled() ? "disabled" : why;
        if (why == null) {
            view.requestRectangleOnScreen(rect, true);
            shadowOf(Looper.getMainLooper()).idle();
            why = view.getGlobalVisibleRect(rect) ? null : "off the screen";
        }
        if (why != null) {
            throw new AssertionError(view.getClass().getSimpleName() + (view.getId() > 0 ? " #" + name(view.getId()) : "")
                    + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "") + " is " + why
                    + " on " + current().getClass().getSimpleName());
        }
        return view;
    }

    /**
     * What covers the view from a finger, as a device hands a touch to the top window that takes it: Play's
     * purchase screen, else a window the current activity shows over the view's window (a dialog; a popup
     * such as a dropdown list), which takes every touch, or where it is not focusable (an error's popup) only
     * those on it; or null.
     */
    private String covered(View view) {
        if (purchaseScreenOver != null) {
            return "covered by Google Play's purchase screen";
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        List<View> windows = new ArrayList<>();
        try {
            Object global = ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance");
            windows.addAll(ReflectionHelpers.<List<View>>getField(global, "mViews"));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        java.util.Collections.reverse(windows);
        for (View root : windows) {
            android.content.Context context = root.getContext();
            while (!(context instanceof Activity) && context instanceof android.content.ContextWrapper) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            if (context != current() || !root.isShown()) {
                // The activity's own window (its decor's context is not the activity) lies under all it shows.
                continue;
            }
            if (root == view.getRootView()) {
                return null;
            }
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            boolean modal = (params.flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0;
            if ((params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0 && (modal || new android.graphics.Rect(params.x, params.y,
                    params.x + root.getWidth(), params.y + root.getHeight()).contains(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2))) {
                return "covered by a " + (root.getClass().getName().startsWith("android.widget.PopupWindow") ? "popup" : "dialog");
            }
        }
        return null;
    }

    /** The views inside the holder with that id, in the order findViewById looks. */
    private static void withId(View holder, int id, List<View> found) {
        if (holder instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) holder).getChildCount(); i++) {
                View child = ((ViewGroup) holder).getChildAt(i);
                if (child.getId() == id) {
                    found.add(child);
                }
                withId(child, id, found);
            }
        }
    }

    public AppHost click(int... path) {
        if (path.length == 1 && menuItem(path[0])) {
            return settle();
        }
        View view = reach(view(path));
        if (!view.isClickable() && heldByItem(view)) {
            // A view in an AdapterView's item (a grid's cell): a finger on it.
            press(view);
            return settle();
        }
        if (!view.performClick() && !view.callOnClick() && !view.isClickable() && view instanceof ViewGroup) {
            // Nothing listens on the holder itself: a finger on it reaches what lies under its centre (a spinner's prompt).
            long now = SystemClock.uptimeMillis();
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
                view.dispatchTouchEvent(event);
                event.recycle();
            }
        }
        return settle();
    }

    /** The popup windows showing now (a spinner's dropdown), the top one last. */
    private static List<View> popups() {
        List<View> popups = new ArrayList<>();
        try {
            Object global = ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance");
            for (View root : ReflectionHelpers.<List<View>>getField(global, "mViews")) {
                if (root.getClass().getName().startsWith("android.widget.PopupWindow") && root.isShown()) {
                    popups.add(root);
                }
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return popups;
    }

    /** A toolbar's menu item with this id that shows no view of its own (an overflow item): chosen as from the menu. */
    private boolean menuItem(int id) {
        if (current().findViewById(id) != null) {
            return false;
        }
        Deque<View> views = new ArrayDeque<>();
        views.add(current().getWindow().getDecorView());
        while (!views.isEmpty()) {
            View view = views.poll();
            android.view.Menu menu = view instanceof androidx.appcompat.widget.Toolbar ? ((androidx.appcompat.widget.Toolbar) view).getMenu()
                    : view instanceof android.widget.Toolbar ? ((android.widget.Toolbar) view).getMenu() : null;
            if (menu != null && menu.findItem(id) != null && menu.findItem(id).isVisible()) {
                reach(view);
                return menu.performIdentifierAction(id, 0);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return false;
    }

    /** Clicks what shows this text or description (an item with no id, such as the drawer's): its nearest clickable holder. */
    public AppHost tap(String text) {
        View found = null;
        for (View popup : popups()) {
            found = found == null ? showing(popup, text) : found;
        }
        for (Dialog dialog : dialogs()) {
            found = found == null ? showing(dialog.getWindow().getDecorView(), text) : found;
        }
        if (found == null) {
            found = showing(current().getWindow().getDecorView(), text);
        }
        if (found == null) {
            throw new AssertionError("nothing shows \"" + text + "\" on " + current().getClass().getSimpleName());
        }
        press(reach(found));
        return settle();
    }

    /**
     * A finger on the view, as a touch goes: its nearest clickable holder takes it; an AdapterView's
     * item that none takes is the AdapterView's (its OnItemClickListener), and a clickable item its own.
     */
    private void press(View found) {
        View target = found;
        while (!target.isClickable() && target.getParent() instanceof View
                && !(target.getParent() instanceof android.widget.AdapterView)) {
            target = (View) target.getParent();
        }
        reach(target);
        if (!target.isClickable() && target.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) target.getParent();
            int position = list.getPositionForView(target);
            list.performItemClick(target, position, list.getItemIdAtPosition(position));
        } else {
            target.performClick();
        }
    }

    private static boolean heldByItem(View view) {
        for (android.view.ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof android.widget.AdapterView) {
                return true;
            }
        }
        return false;
    }

    private static View showing(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // As the screen print shows it: the text, else the description; a line break as a space.
        CharSequence shows = view instanceof TextView && ((TextView) view).length() > 0 ? ((TextView) view).getText() : view.getContentDescription();
        if (shows != null && text.equals(shows.toString().replace('\n', ' '))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (view instanceof androidx.viewpager.widget.ViewPager && view.getWidth() > 0
                        && (child.getRight() <= view.getScrollX() || child.getLeft() >= view.getScrollX() + view.getWidth())) {
                    // A pager's other pages lie beside the page shown, out of sight.
                    continue;
                }
                View found = showing(child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types a query into a search view and submits it, as the keyboard's search key does. */
    public AppHost submit(int id, String query) {
        // The search view with that id (a toolbar's menu item may have the same id).
        View view = null;
        Deque<View> views = new ArrayDeque<>();
        views.add(current().getWindow().getDecorView());
        while (view == null && !views.isEmpty()) {
            View next = views.poll();
            if (next.getId() == id && (next instanceof androidx.appcompat.widget.SearchView || next instanceof android.widget.SearchView)) {
                view = next;
            } else if (next instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) next).getChildCount(); i++) {
                    views.add(((ViewGroup) next).getChildAt(i));
                }
            }
        }
        if (view == null) {
            throw new AssertionError("no search view " + name(id) + " on " + current().getClass().getSimpleName());
        }
        reach(view);
        if (view instanceof androidx.appcompat.widget.SearchView) {
            ((androidx.appcompat.widget.SearchView) view).setQuery(query, true);
        } else {
            ((android.widget.SearchView) view).setQuery(query, true);
        }
        return settle();
    }

    /**
     * A finger on a point of the view, x and y in dp from its top left: down and up there, handed to
     * its window as the screen hands them (what lies on top there takes them; a game's sprite on its surface).
     */
    public AppHost touch(float x, float y, int... path) {
        View view = reach(view(path));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float density = view.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + x * density, at[1] + y * density, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        return settle();
    }

    public AppHost longClick(int... path) {
        reach(view(path)).performLongClick();
        return settle();
    }

    public AppHost type(int id, String text) {
        return type(new int[] {id}, text);
    }

    /** Types into the field of that path (a parent that holds it, then its id). */
    public AppHost type(int[] path, String text) {
        EditText edit = (EditText) reach(view(path));
        edit.requestFocus();
        edit.setText(text);
        return settle();
    }

    /**
     * Presses the keyboard's action key (Done, Send, Search ...) for the field: its IME action, or
     * where it names none, the one TextView gives the keyboard (Next where a field follows, else Done;
     * the user types in touch mode, where only what takes focus in touch mode follows, not a button).
     */
    public AppHost action(int... path) {
        TextView field = (TextView) reach(view(path));
        int action = field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
        if (action == android.view.inputmethod.EditorInfo.IME_ACTION_UNSPECIFIED) {
            View next = field.focusSearch(View.FOCUS_FORWARD);
            action = next != null && next.isFocusableInTouchMode()
                    ? android.view.inputmethod.EditorInfo.IME_ACTION_NEXT : android.view.inputmethod.EditorInfo.IME_ACTION_DONE;
        }
        field.onEditorAction(action);
        return settle();
    }

    public AppHost back() {
        if (purchaseScreenOver != null) {
            // The user leaves Play's purchase screen unpaid: Play answers that the user cancelled.
            com.zenvilor.stub.play.PlayBilling.answer(purchaseScreenOver, false);
            purchaseScreenOver = null;
            return settle();
        }
        if (!dialogs().isEmpty()) {
            dialogs().get(0).onBackPressed();
        } else {
            current().onBackPressed();
        }
        return settle();
    }

    /** The texts a user sees now: the current activity, the dialogs on top of it (the top one first), and the last toast. */
    public String screenText() {
        StringBuilder out = new StringBuilder();
        if (current() != null) {
            describe(current().getWindow().getDecorView(), out, "");
        }
        for (Dialog dialog : dialogs()) {
            out.append("-- dialog --\n");
            describe(dialog.getWindow().getDecorView(), out, "");
        }
        for (View popup : popups()) {
            out.append("-- popup --\n");
            describe(popup, out, "");
        }
        if (purchaseScreenOver != null) {
            out.append("-- Google Play's purchase screen --\n");
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            out.append("-- toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    private void describe(View view, StringBuilder out, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = null;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if ((t == null || t.length() == 0) && view instanceof EditText) {
                t = ((EditText) view).getHint();
                text = t == null ? null : "hint: " + t;
            } else if (t != null && t.length() > 0) {
                text = t.toString();
            }
        }
        if (text == null && view.getContentDescription() != null) {
            text = "desc: " + view.getContentDescription();
        }
        boolean named = view.getId() != View.NO_ID && view.getId() > 0x7f000000;
        if (named || text != null) {
            out.append(indent).append(view.getClass().getSimpleName());
            if (named) {
                out.append(" #").append(name(view.getId()));
            }
            if (text != null) {
                out.append(" \"").append(text.replace('\n', ' ')).append('"');
            }
            if (!view.isEnabled()) {
                out.append(" (disabled)");
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out, named || text != null ? indent + "  " : indent);
            }
        }
    }

    private static String name(int id) {
        try {
            return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return Integer.toHexString(id);
        }
    }

    /** Draws the current activity's window (and the dialogs on top) into a PNG file. */
    public File screenshot(File file) throws IOException {
        View root = current().getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        List<Dialog> dialogs = dialogs();
        java.util.Collections.reverse(dialogs);
        for (Dialog dialog : dialogs) {
            View top = dialog.getWindow().getDecorView();
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.save();
            canvas.translate((width - top.getWidth()) / 2f, (height - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        for (View popup : popups()) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) popup.getLayoutParams();
            canvas.save();
            canvas.translate(params.x, params.y);
            popup.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return file;
    }

    public List<Activity> activities() {
        List<Activity> list = new ArrayList<>();
        for (Entry e : stack) {
            list.add(e.controller.get());
        }
        return list;
    }
}

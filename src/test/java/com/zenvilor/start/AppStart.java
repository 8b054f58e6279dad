package com.zenvilor.start;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.zenvilor.di.entries.LegacyEntryPoint;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;

import java.io.File;

import dagger.hilt.EntryPoints;

import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * README's start command (not one of the tests: surefire runs it only when named):
 * mvn -q test -Dtest=AppStart [-Dopen=ACTIVITY|LINK] [-Duser=EMAIL] [-Dlocale=de-rDE] [-Dsteps="click:ID;tap:TEXT;touch:ID@X,Y;type:PARENT/ID=TEXT;action:ID;submit:ID=TEXT;back;..."]
 * [-Dshot=FILE]. The real Application under Robolectric, the backend stand-in running, the launcher (or what
 * -Dopen names) shown; prints the screen after each step and writes a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-mdpi")
public class AppStart {

    /** LocaleApiService's environment call, its JSON as the app stores it. */
    interface EnvironmentJson {
        @GET("api/environment/")
        Call<ResponseBody> state();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String locale = System.getProperty("locale", "");
        if (!locale.isEmpty()) {
            // The device's language and region, as a qualifier: de-rDE.
            RuntimeEnvironment.setQualifiers("+" + locale);
        }
        AppHost.startProviders();
        TestBackend.start();
        String user = System.getProperty("user", "");
        if (!user.isEmpty()) {
            TestBackend.signIn(user);
            // A user who has signed in before has been through the first-run screens, and the app
            // keeps the environment state they fetched (LocaleModelImpl.getAvailableLocales).
            LegacyEntryPoint entry = EntryPoints.get(app, LegacyEntryPoint.class);
            entry.settingsModel().setFirstRun(false);
            entry.environment().setEnvironmentState(
                    entry.retrofit().create(EnvironmentJson.class).state().execute().body().string());
        }
        String open = System.getProperty("open", "");
        Intent intent;
        if (open.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        } else if (open.contains("://")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(open)).setPackage(app.getPackageName());
        } else {
            intent = new Intent().setClassName(app, open);
        }
        AppHost host = AppHost.launch(intent);
        show(host, "start");
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            if (step.startsWith("click:")) {
                host.click(ids(host, arg));
            } else if (step.startsWith("longclick:")) {
                host.longClick(ids(host, arg));
            } else if (step.startsWith("type:")) {
                host.type(ids(host, arg.substring(0, arg.indexOf('='))), arg.substring(arg.indexOf('=') + 1));
            } else if (step.startsWith("action:")) {
                host.action(ids(host, arg));
            } else if (step.startsWith("touch:")) {
                String[] point = arg.substring(arg.indexOf('@') + 1).split(",");
                host.touch(Float.parseFloat(point[0]), Float.parseFloat(point[1]), ids(host, arg.substring(0, arg.indexOf('@'))));
            } else if (step.startsWith("tap:")) {
                host.tap(arg);
            } else if (step.startsWith("submit:")) {
                host.submit(id(arg.substring(0, arg.indexOf('='))), arg.substring(arg.indexOf('=') + 1));
            } else if (step.equals("back")) {
                host.back();
            } else if (step.startsWith("wait:")) {
                // The app's timers (delayed posts on the main looper) and its view animations move on by that much too.
                Thread.sleep(Long.parseLong(arg));
                host.pass(Long.parseLong(arg));
            } else {
                throw new IllegalArgumentException("Unknown step " + step);
            }
            show(host, step);
        }
        if (host.current() != null) {
            File shot = host.screenshot(new File(System.getProperty("shot", "target/screen.png")));
            System.out.println("screenshot: " + shot.getAbsolutePath());
        }
    }

    /**
     * PARENT/ID: the view of that id that the view of id PARENT holds. A name that the app and the platform
     * both give an id (content) is the platform's where no view of the app's is shown and one of the platform's is.
     */
    private static int[] ids(AppHost host, String path) {
        String[] names = path.split("/");
        int[] ids = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            ids[i] = id(names[i]);
            int platform = RuntimeEnvironment.getApplication().getResources().getIdentifier(names[i], "id", "android");
            ids[i] = platform != 0 && !shown(host, ids[i]) && shown(host, platform) ? platform : ids[i];
        }
        return ids;
    }

    private static boolean shown(AppHost host, int id) {
        try {
            return host.view(id).isShown();
        } catch (AssertionError e) {
            return false;
        }
    }

    private static int id(String name) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) {
            // The platform's ids, such as a dialog's button1 (OK) and button2 (Cancel).
            id = app.getResources().getIdentifier(name, "id", "android");
        }
        if (id == 0) {
            throw new IllegalArgumentException("No id " + name);
        }
        return id;
    }

    private static void show(AppHost host, String step) {
        System.out.println("==== after " + step + ": "
                + (host.current() == null ? "no activity" : host.current().getClass().getName()));
        System.out.print(host.screenText());
    }
}

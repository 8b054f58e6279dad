package com.zenvilor.testing;

import android.app.Application;
import android.app.Instrumentation;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * Does the host's part for the app's own services (those of the manifest), which Robolectric only
 * records: a bind creates the service (once) and hands its binder to the connection with the bind
 * intent (onBind, or onRebind after the service was unbound); a start (startService,
 * startForegroundService) delivers onStartCommand; when the last connection unbinds the service is
 * unbound, and destroyed unless it was started and has not stopped itself. And, as Android does
 * when it starts the app, creates the manifest's content providers (androidx.startup's, Picasso's
 * ...) before the Application's onCreate, which Robolectric leaves out. Registered for every test
 * in robolectric.properties.
 */
@Implements(Instrumentation.class)
public class AppServices extends ShadowInstrumentation {

    private static final class Running {
        final Service service;
        IBinder binder;
        int connections;
        boolean unbound;
        int startId;

        Running(Service service) {
            this.service = service;
        }
    }

    private final Map<String, Running> running = new HashMap<>();
    private final Map<ServiceConnection, Running> bound = new HashMap<>();
    private final Map<ServiceConnection, Intent> bindIntents = new HashMap<>();

    /** The app's start: its content providers (ActivityThread.installContentProviders), then onCreate. */
    @Implementation
    protected void callApplicationOnCreate(Application app) {
        try {
            // A new process: androidx.startup has run no initializer yet (its AppInitializer is a
            // static, else still the one of an earlier test's Application).
            java.lang.reflect.Field startup = androidx.startup.AppInitializer.class.getDeclaredField("sInstance");
            startup.setAccessible(true);
            startup.set(null, null);
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers == null ? new ProviderInfo[0] : info.providers) {
                ContentProvider instance = (ContentProvider) Class.forName(provider.name).getDeclaredConstructor().newInstance();
                instance.attachInfo(app, provider);
                for (String authority : provider.authority.split(";")) {
                    ShadowContentResolver.registerProviderInternal(authority, instance);
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("A content provider of the manifest did not start", e);
        }
        app.onCreate();
    }

    @Override
    protected ServiceConnectionDataWrapper getServiceConnectionDataWrapper(Intent intent) {
        Running service = appService(intent);
        if (service == null) {
            return super.getServiceConnectionDataWrapper(intent);
        }
        if (service.binder == null) {
            service.binder = service.service.onBind(intent);
        } else if (service.unbound) {
            service.service.onRebind(intent);
        }
        service.unbound = false;
        return new ServiceConnectionDataWrapper(intent.getComponent(), service.binder);
    }

    @Override
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        return track(intent, connection, super.bindService(intent, connection, flags));
    }

    @Override
    protected boolean bindService(Intent intent, int flags, java.util.concurrent.Executor executor, ServiceConnection connection) {
        return track(intent, connection, super.bindService(intent, flags, executor, connection));
    }

    private boolean track(Intent intent, ServiceConnection connection, boolean done) {
        Running service = appService(intent);
        if (service != null && bound.put(connection, service) == null) {
            service.connections++;
            bindIntents.put(connection, intent);
        }
        return done;
    }

    @Override
    protected void unbindService(ServiceConnection connection) {
        super.unbindService(connection);
        Running service = bound.remove(connection);
        Intent intent = bindIntents.remove(connection);
        if (service != null && --service.connections == 0) {
            service.unbound = service.service.onUnbind(intent);
            if (service.startId == 0 || org.robolectric.Shadows.shadowOf(service.service).isStoppedBySelf()) {
                destroy(service);
            }
        }
    }

    @Override
    protected ComponentName startService(Intent intent) {
        ComponentName name = super.startService(intent);
        Running service = appService(intent);
        if (service != null) {
            service.service.onStartCommand(intent, 0, ++service.startId);
            if (service.connections == 0 && org.robolectric.Shadows.shadowOf(service.service).isStoppedBySelf()) {
                destroy(service);
            }
        }
        return name;
    }

    private void destroy(Running service) {
        running.values().remove(service);
        service.service.onDestroy();
    }

    /** The app's service the intent names, created on first use; null for any other. */
    private Running appService(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            return null;
        }
        Running service = running.get(component.getClassName());
        if (service == null) {
            try {
                RuntimeEnvironment.getApplication().getPackageManager().getServiceInfo(component, 0);
                @SuppressWarnings("unchecked")
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(component.getClassName());
                service = new Running(Robolectric.buildService(type, intent).create().get());
            } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
                return null;
            }
            running.put(component.getClassName(), service);
        }
        return service;
    }
}

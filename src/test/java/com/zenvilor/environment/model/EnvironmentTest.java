package com.zenvilor.environment.model;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenvilor.di.entries.LegacyEntryPoint;
import com.zenvilor.testing.TestBackend;

import dagger.hilt.EntryPoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The environment setting that points the app at a backend, and the server switches of sign-in. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentTest {

    @Test
    public void customUrlOutlivesTheRunAndOnlyKnownHostsSwitchTheConfig() {
        LegacyEntryPoint app = EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint.class);
        Environment environment = app.environment();
        String url = TestBackend.start().url();

        // The next run of the app reads the same setting.
        Environment nextRun = new Environment(app.settingsModel(), new ObjectMapper());
        assertEquals(url, nextRun.getUrl());
        assertEquals("127.0.0.1", nextRun.getCurrentConfig().host());

        // A sign-in naming this server, or a host no config has, keeps the setting.
        environment.setConfigFromHost("127.0.0.1");
        environment.setConfigFromHost("api.elsewhere.example");
        assertEquals(url, environment.getUrl());

        // A server of the app's domain switches to its config and drops the custom URL.
        environment.setConfigFromUrl("https://b2b-europe.app.example/welcome");
        assertEquals(Config.CONFIG_B2B_EUROPE, environment.getConfig().name());
        assertEquals("b2b-europe.app.example", environment.getHost());
        assertEquals(true, environment.isB2b());
    }
}

/*
 * Runs the app's real launcher against a local backend replacement and checks which screen it
 * routes to. A new user gets login, a far newer required version gets the update screen, and a
 * backend that is down gets the login error screen. Each test gets its own backend, whose address
 * reaches the app through a system property. That property is set before the launcher starts and
 * cleared afterwards.
 */
package ua.branoto.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.di2.BackendUrls;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.BackendServer;

import testing.FakeAndroidKeyStore;
import testing.UserFlow;

import ua.branoto.auto.presentation.features.auth.error.LoginErrorActivity;
import ua.branoto.auto.presentation.features.auth.login.LoginActivity;
import ua.branoto.auto.presentation.features.auth.route.RouteActivity;
import ua.branoto.auto.presentation.features.auth.update.AppUpdateActivity;

/**
 * The app's start (README's start command): the real App, then the launcher against the backend
 * replacement, as a device would start it. Each test names the screen the launcher routes to; the
 * first one opens it and saves a screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private BackendServer backend;

    @Before
    public void startBackend() {
        // Installed before the app needs key storage, since the JVM has no AndroidKeyStore
        // provider.
        FakeAndroidKeyStore.install();
        backend = BackendServer.start(0);
        // The app reads its backend address from this property, so it must be set before the
        // launcher is built.
        System.setProperty(BackendUrls.SETTING, backend.baseUrl());
    }

    @After
    public void stopBackend() {
        System.clearProperty(BackendUrls.SETTING);
        backend.stop();
    }

    /** Starts the launcher and returns the screen it opened; the launcher finishes itself. */
    private Intent launch() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof App);
        // setup() takes the launcher through create, start and resume, so it can start its next
        // screen.
        Activity route = Robolectric.buildActivity(RouteActivity.class).setup().get();
        // Polls until Robolectric records the launcher's next started activity, which may come
        // only after a backend answer.
        Intent next = UserFlow.await(() -> shadowOf(app).getNextStartedActivity(), "the launcher's next screen");
        assertTrue(route.isFinishing());
        System.out.println("Start reached: " + next.getComponent().getShortClassName());
        return next;
    }

    @Test
    public void newUserReachesLogin() throws Exception {
        Intent next = launch();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // visible() attaches the window so the decor view can be laid out and drawn.
        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().visible().get();
        assertTrue(!login.isFinishing());
        View root = login.getWindow().getDecorView();
        // If the window was never laid out, a fixed 480 by 800 layout is forced, since a bitmap
        // cannot be created with zero width.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
        }
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File file = new File("target/start-screen.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    @Test
    public void appThatMustUpdateReachesUpdateScreen() throws Exception {
        // A minimum of 99.0 lies above the installed version, so the launcher must ask for an
        // update.
        backend.setMinAppVersion("99.0");
        assertEquals(AppUpdateActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void failingBackendReachesLoginError() throws Exception {
        // Stopped before launch, so every request the launcher makes fails.
        backend.stop();
        assertEquals(LoginErrorActivity.class.getName(), launch().getComponent().getClassName());
    }
}

package com.alvevex.ytvip.ui;

import com.alvevex.ytvip.app.ShadowPolyvSDKClient;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import standin.backend.StandInBackend;

/** The app as Android starts it, on the stand-in backend; the screens a test opened are closed after it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPolyvSDKClient.class)
public abstract class JobTest {

    protected static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = JobSteps.backend();
    }

    @Before
    public void freshStart() {
        JobSteps.freshStart();
    }

    @After
    public void closeScreens() {
        JobSteps.closeAll();
    }
}

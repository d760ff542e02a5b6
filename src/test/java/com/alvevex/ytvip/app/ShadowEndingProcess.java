package com.alvevex.ytvip.app;

import android.os.Process;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;

/**
 * The crash handlers of Bugly and Sensors end the process after an uncaught exception: {@code Process.killProcess},
 * then {@code System.exit}. Here the process is the JVM of a whole test class, so killing the app's own process
 * throws instead, and the exit after it is never reached: the handler's error is printed and the tests' assertions
 * decide. Set for all tests in robolectric.properties.
 */
@Implements(Process.class)
public class ShadowEndingProcess extends ShadowProcess {

    @Implementation
    protected static void killProcess(int pid) {
        if (pid == Process.myPid()) {
            throw new IllegalStateException("the app's crash handler ended its process");
        }
        ShadowProcess.killProcess(pid);
    }
}

package com.alvevex.ytvip.app;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Surefire's run listener (pom.xml): the JVM's default handler for uncaught exceptions, set before the first
 * Application, so that the analytics SDK's crash handler, which chains to it, hands them on here instead of ending
 * the JVM. Each test method gets a new Application and with it a new analytics task thread while the SDK's
 * persisted state is static, so two such threads ("SA." names) can race on it, which one process on a device never
 * does. Uncaught exceptions are printed, as the JVM's own default does; the tests' assertions decide.
 */
public class SensorsThreadErrors extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            System.err.println("Uncaught exception on " + thread.getName());
            error.printStackTrace();
        });
    }
}

package com.lorralio.supermanga;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: a plain main() that runs the app under Robolectric outside of Maven's test run:
 *   mvn -q test-compile exec:exec@start -Dfirestore.dir=stubs/firestore -Dstart.png=start.png
 * Robolectric's sandbox can only be entered through its JUnit runner, so this drives JUnitCore
 * on AppHost.run().
 */
public class Launcher {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(AppHost.class, "run"));
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

package io.quarkus.runner;

/**
 * Entry point: Quarkus.run loads io.quarkus.runner.ApplicationImpl by name and runs it until the
 * process is asked to stop (SIGTERM or Ctrl-C).
 */
public class GeneratedMain {

    public static void main(String... args) {
        io.quarkus.runtime.Quarkus.run(args);
        // A stop ends the JVM inside run. run returns only after a failed start, without setting
        // an exit code, so the failure is reported here rather than as a clean exit with 0.
        try {
            io.quarkus.dev.appstate.ApplicationStateNotification.waitForApplicationStart();
        } catch (RuntimeException startupProblem) {
            System.exit(1);
        }
    }
}

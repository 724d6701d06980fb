package io.quarkus.runner;

/**
 * Entry point: Quarkus.run loads io.quarkus.runner.ApplicationImpl by name and runs it until the
 * process is asked to stop (SIGTERM or Ctrl-C).
 */
public class GeneratedMain {

    public static void main(String... args) {
        io.quarkus.runtime.Quarkus.run(args);
    }
}

/*
 * Runs the application's main class in a separate JVM, with its output sent to a temporary log
 * file, and judges it from outside by that log, by HTTP and by its exit code. One test waits for
 * the startup message, checks the log and a preflight, then sends SIGTERM and expects a clean
 * stop. The other holds the port open so that startup fails and the process exits with 1. Both
 * tests kill the process and delete the log in finally blocks.
 */
package org.kie.kogito.trusty.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Starts the program as a user does, through its main class in a child JVM, and stops it with
 * SIGTERM.
 */
class ServiceMainTest {

    @Test
    void startsOnTheGivenPortAndStopsOnSigterm() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Path log = Files.createTempFile("trusty-service", ".log");
        Process process = start(port, log);
        try {
            // Polls the log every 100 ms for up to 30 s; if the child dies first, the assertion
            // fails with the log so far as its message.
            long deadline = System.currentTimeMillis() + 30_000;
            while (!Files.readString(log).contains("Installed features") && System.currentTimeMillis() < deadline) {
                assertTrue(process.isAlive(), () -> read(log));
                Thread.sleep(100);
            }
            // Read again after the loop: if the deadline passed without the message, the
            // assertions below fail and show the whole log.
            String started = Files.readString(log);
            assertTrue(started.contains("trusty-service 0.11.1 (powered by Quarkus 1.4.1.Final) started in"), started);
            assertTrue(started.contains("Listening on: http://0.0.0.0:" + port), started);
            assertTrue(started.contains("Installed features: [cdi, resteasy, resteasy-jackson, smallrye-openapi]"), started);

            // CORS is off by default: a preflight gets no CORS headers.
            HttpResponse<String> preflight = HttpClient.newHttpClient().send(
                    HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/v1/executions"))
                            .method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                            .header("Origin", "http://example.org")
                            .header("Access-Control-Request-Method", "GET").build(),
                    HttpResponse.BodyHandlers.ofString());
            assertFalse(preflight.headers().firstValue("Access-Control-Allow-Origin").isPresent());

            process.destroy(); // SIGTERM
            assertTrue(process.waitFor(30, TimeUnit.SECONDS));
            // 143 = 128 + SIGTERM: the JVM ran its shutdown hooks and ended on the signal.
            assertEquals(143, process.exitValue(), read(log));
            String stopped = Files.readString(log);
            assertTrue(stopped.contains("trusty-service stopped in"), stopped);
            assertFalse(stopped.contains("ERROR"), stopped);
        } finally {
            // Has no effect when the process has already ended; otherwise it keeps a failed
            // assertion from leaving the child JVM running.
            process.destroyForcibly();
            Files.deleteIfExists(log);
        }
    }

    @Test
    void aFailedStartEndsWithExitCode1() throws Exception {
        Path log = Files.createTempFile("trusty-service", ".log");
        // Keeping this socket open for the whole test keeps the port busy, so the child's HTTP
        // server cannot bind to it and startup fails.
        try (ServerSocket taken = new ServerSocket(0)) {
            Process process = start(taken.getLocalPort(), log);
            try {
                assertTrue(process.waitFor(30, TimeUnit.SECONDS), () -> read(log));
                assertEquals(1, process.exitValue(), read(log));
                assertTrue(read(log).contains("Failed to start application"), read(log));
            } finally {
                process.destroyForcibly();
            }
        } finally {
            Files.deleteIfExists(log);
        }
    }

    private static Process start(int port, Path log) throws Exception {
        // Uses the java binary and class path of the JVM running the tests, so the child sees the
        // same classes. Error output is merged into standard output, and both go to the log file
        // the tests poll.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        return new ProcessBuilder(java, "-Dquarkus.http.port=" + port,
                "-cp", System.getProperty("java.class.path"), "io.quarkus.runner.GeneratedMain")
                .redirectErrorStream(true).redirectOutput(log.toFile()).start();
    }

    /**
     * Returns the error's text instead of throwing, so it can serve as an assertion message even
     * when reading fails.
     */
    private static String read(Path log) {
        try {
            return Files.readString(log);
        } catch (Exception e) {
            return e.toString();
        }
    }
}

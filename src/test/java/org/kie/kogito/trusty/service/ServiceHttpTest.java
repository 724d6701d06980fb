/*
 * Starts the whole application once for all tests, on a free port with CORS on, and checks it
 * through real HTTP calls: listing stored executions, rejecting bad parameters, serving the
 * OpenAPI document and Swagger UI files, and answering a CORS preflight. Data is stored through
 * the ITrustyService bean of the running container, so the test and the endpoint share one
 * in-memory store. The system properties must be set before start(), and stop() clears them so
 * that later tests in the same JVM don't inherit them.
 */
package org.kie.kogito.trusty.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.OffsetDateTime;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;
import io.quarkus.runner.ApplicationImpl;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.kie.kogito.trusty.service.models.Execution;

/**
 * Runs the program in this JVM, through its generated ApplicationImpl, and calls it over HTTP.
 */
class ServiceHttpTest {

    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    private static ApplicationImpl application;
    private static String base;

    @BeforeAll
    static void start() throws Exception {
        int port;
        // Binding port 0 lets the OS choose a free port; the socket is closed right away so that
        // the application can bind the port itself.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("quarkus.http.port", String.valueOf(port));
        System.setProperty("quarkus.http.cors", "true");
        base = "http://localhost:" + port;
        application = new ApplicationImpl();
        application.start(new String[0]);
    }

    @AfterAll
    static void stop() {
        application.stop();
        System.clearProperty("quarkus.http.port");
        System.clearProperty("quarkus.http.cors");
    }

    @Test
    void executionsStoredThroughTheBeanAreListedOverHttp() throws Exception {
        // Looks up the bean the running application uses, so what is stored here is what the
        // endpoint lists. The data stays there for the other tests, since the application runs
        // once for the whole class.
        ITrustyService service = Arc.container().instance(ITrustyService.class).get();
        service.storeExecution("first", new Execution("first", OffsetDateTime.parse("2020-01-01T00:00:00Z")));
        service.storeExecution("second", new Execution("second", OffsetDateTime.parse("2020-01-02T00:00:00Z")));
        service.storeExecution("third", new Execution("third", OffsetDateTime.parse("2020-01-03T00:00:00Z")));

        // Trace: from and to keep second and third, desc puts third first, and limit 5 keeps both.
        HttpResponse<String> response = get("/v1/executions?from=2020-01-02T00:00:00Z&to=2020-01-03T00:00:00Z&sort=desc&limit=5&offset=0");
        assertEquals(200, response.statusCode());
        JsonNode list = new ObjectMapper().readTree(response.body());
        assertEquals(2, list.size());
        assertEquals("third", list.get(0).get("executionId").asText());
        assertEquals("second", list.get(1).get("executionId").asText());
        // Written through the registered JavaTimeModule: a timestamp, not OffsetDateTime's getters.
        assertTrue(list.get(1).get("executionDate").isNumber());
        // 1577923200 is the second execution's date in seconds since the epoch.
        assertEquals(1577923200L, list.get(1).get("executionDate").asLong());

        // With no bounds and the default asc order, limit 1 keeps the earliest, first; offset 1
        // skips it and keeps second.
        assertEquals("[first]", ids(get("/v1/executions?limit=1")));
        assertEquals("[second]", ids(get("/v1/executions?offset=1&limit=1")));
    }

    @Test
    void badParametersAnswer400WithAReason() throws Exception {
        // Each query breaks one rule of the endpoint: an unparseable from, a to with no time or
        // offset, a negative limit, a negative offset, and a sort other than asc or desc.
        for (String query : new String[] {"from=yesterday", "to=2020-01-01", "limit=-1", "offset=-1", "sort=up"}) {
            HttpResponse<String> response = get("/v1/executions?" + query);
            assertEquals(400, response.statusCode(), query);
            assertTrue(response.headers().firstValue("Content-Type").orElse("").startsWith("text/plain"), query);
            assertFalse(response.body().isEmpty(), query);
        }
    }

    @Test
    void servesTheOpenApiDocumentAsYamlAndJson() throws Exception {
        HttpResponse<String> yaml = get("/openapi");
        assertEquals(200, yaml.statusCode());
        assertTrue(yaml.body().contains("openapi: 3.0.1"));
        assertTrue(yaml.body().contains("/v1/executions:"));

        HttpResponse<String> json = get("/openapi?format=json");
        assertEquals(200, json.statusCode());
        JsonNode doc = new ObjectMapper().readTree(json.body());
        assertTrue(doc.get("paths").has("/v1/executions"));
        // The document describes the date as the service writes it.
        assertEquals("number", doc.at("/components/schemas/Execution/properties/executionDate/type").asText());
        // Asking for JSON through the Accept header must give the same document as the format=json
        // query parameter.
        assertEquals(doc, new ObjectMapper().readTree(CLIENT.send(HttpRequest.newBuilder(URI.create(base + "/openapi"))
                .header("Accept", "application/json").build(), HttpResponse.BodyHandlers.ofString()).body()));
    }

    @Test
    void servesTheSwaggerUiFiles() throws Exception {
        HttpResponse<String> response = get("/webjars/swagger-ui/3.25.0/index.html");
        assertEquals(200, response.statusCode());
        assertTrue(response.headers().firstValue("Content-Type").orElse("").startsWith("text/html"));
        assertTrue(response.body().contains("swagger-ui-bundle.js"));
    }

    @Test
    void answersACorsPreflightWhenCorsIsOn() throws Exception {
        // A preflight is an OPTIONS request carrying Origin and Access-Control-Request-Method;
        // because quarkus.http.cors was set in start(), the reply echoes the origin back.
        HttpResponse<String> response = CLIENT.send(HttpRequest.newBuilder(URI.create(base + "/v1/executions"))
                .method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", "http://example.org")
                .header("Access-Control-Request-Method", "GET").build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, response.statusCode());
        assertEquals("http://example.org", response.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
    }

    private static HttpResponse<String> get(String path) throws Exception {
        return CLIENT.send(HttpRequest.newBuilder(URI.create(base + path)).build(), HttpResponse.BodyHandlers.ofString());
    }

    /**
     * Joins the executionId of each element with commas inside brackets: two elements give
     * [third,second], and an empty array gives [].
     */
    private static String ids(HttpResponse<String> response) throws Exception {
        JsonNode list = new ObjectMapper().readTree(response.body());
        StringBuilder ids = new StringBuilder();
        list.forEach(e -> ids.append(ids.length() == 0 ? "" : ",").append(e.get("executionId").asText()));
        return "[" + ids + "]";
    }
}

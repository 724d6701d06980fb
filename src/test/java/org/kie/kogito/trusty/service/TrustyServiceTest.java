/*
 * Tests TrustyService directly, without the container. Each test gets a new service, filled by
 * store() with three dated executions, and checks date bounds, sort direction, a missing date and
 * paging by comparing the ids returned.
 */
package org.kie.kogito.trusty.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.kie.kogito.trusty.service.models.Execution;

class TrustyServiceTest {

    private final TrustyService service = new TrustyService();

    @BeforeEach
    void store() {
        // Stored out of date order; "b" is stored twice, the second one replaces the first.
        service.storeExecution("c", new Execution("c", date(3)));
        service.storeExecution("a", new Execution("a", date(1)));
        service.storeExecution("b", new Execution("b", date(9)));
        service.storeExecution("b", new Execution("b", date(2)));
    }

    @Test
    void boundsAreInclusiveAndANullBoundIsOpen() {
        // Executions dated exactly date(2) and date(3) are both kept, so both ends are inclusive;
        // a is dated day 1, and b's replaced day 9 is gone.
        assertEquals(List.of("b", "c"), ids(service.getExecutionHeaders(date(2), date(3), 100, 0, "asc")));
        assertEquals(List.of("a", "b"), ids(service.getExecutionHeaders(null, date(2), 100, 0, "asc")));
        assertEquals(List.of("b", "c"), ids(service.getExecutionHeaders(date(2), null, 100, 0, "asc")));
        assertEquals(List.of(), ids(service.getExecutionHeaders(date(4), null, 100, 0, "asc")));
    }

    @Test
    void ordersByDateInEitherDirection() {
        assertEquals(List.of("a", "b", "c"), ids(service.getExecutionHeaders(null, null, 100, 0, "asc")));
        // Upper-case DESC also sorts descending, since the service compares case-insensitively.
        assertEquals(List.of("c", "b", "a"), ids(service.getExecutionHeaders(null, null, 100, 0, "DESC")));
    }

    @Test
    void anExecutionWithoutADateComesLastAndLiesOutsideAnyBound() {
        service.storeExecution("d", new Execution("d", null));
        assertEquals(List.of("a", "b", "c", "d"), ids(service.getExecutionHeaders(null, null, 100, 0, "asc")));
        assertEquals(List.of("c", "b", "a", "d"), ids(service.getExecutionHeaders(null, null, 100, 0, "desc")));
        // d has no date, so the bounded query drops it even though the unbounded ones list it
        // last.
        assertEquals(List.of("b", "c"), ids(service.getExecutionHeaders(date(2), date(3), 100, 0, "asc")));
    }

    @Test
    void skipsOffsetThenKeepsAtMostLimit() {
        assertEquals(List.of("b"), ids(service.getExecutionHeaders(null, null, 1, 1, "asc")));
        // Descending order is c, b, a; offset 1 drops c, and limit 5 keeps the remaining two.
        assertEquals(List.of("b", "a"), ids(service.getExecutionHeaders(null, null, 5, 1, "desc")));
        // An offset of 3 equals the number of stored executions, so nothing is left.
        assertEquals(List.of(), ids(service.getExecutionHeaders(null, null, 5, 3, "asc")));
        assertEquals(List.of(), ids(service.getExecutionHeaders(null, null, 0, 0, "asc")));
    }

    /**
     * Builds a date on the given day of the month at 10:00 with offset +01:00; only one-digit days
     * work, since the string prepends a single 0.
     */
    private static OffsetDateTime date(int day) {
        return OffsetDateTime.parse("2020-01-0" + day + "T10:00:00+01:00");
    }

    private static List<String> ids(List<Execution> executions) {
        return executions.stream().map(Execution::getExecutionId).collect(Collectors.toList());
    }
}

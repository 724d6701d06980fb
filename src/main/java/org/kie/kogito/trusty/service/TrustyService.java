/*
 * Stores executions in a ConcurrentHashMap and answers header queries by streaming over its
 * values: filter by the inclusive date range, sort by date, then skip offset and keep limit.
 * Storing and querying need no extra locking, and a query sees the values as iteration reaches
 * them.
 */
package org.kie.kogito.trusty.service;

import java.time.OffsetDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;

import org.kie.kogito.trusty.service.models.Execution;

/**
 * Keeps the executions in memory, keyed by trustyId.
 */
@ApplicationScoped
public class TrustyService implements ITrustyService {

    private final Map<String, Execution> executions = new ConcurrentHashMap<>();

    @Override
    public void storeExecution(String trustyId, Execution executionModel) {
        // A second store under the same trustyId replaces the earlier execution, so the map keeps
        // one execution per id.
        executions.put(trustyId, executionModel);
    }

    @Override
    public List<Execution> getExecutionHeaders(OffsetDateTime from, OffsetDateTime to, int limit, int offset, String sort) {
        // An execution without a date lies outside any bound and comes last in either order.
        Comparator<OffsetDateTime> order = "desc".equalsIgnoreCase(sort) ? Comparator.reverseOrder() : Comparator.naturalOrder();
        // The negated isBefore and isAfter checks make both bounds inclusive. Skip and limit run
        // after sorting, so offset 1 and limit 1 return the second execution in the chosen order.
        return executions.values().stream()
                .filter(e -> from == null || (e.getExecutionDate() != null && !e.getExecutionDate().isBefore(from)))
                .filter(e -> to == null || (e.getExecutionDate() != null && !e.getExecutionDate().isAfter(to)))
                .sorted(Comparator.comparing(Execution::getExecutionDate, Comparator.nullsLast(order)))
                .skip(offset)
                .limit(limit)
                .collect(Collectors.toList());
    }
}

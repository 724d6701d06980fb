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
        executions.put(trustyId, executionModel);
    }

    @Override
    public List<Execution> getExecutionHeaders(OffsetDateTime from, OffsetDateTime to, int limit, int offset, String sort) {
        Comparator<Execution> byDate = Comparator.comparing(Execution::getExecutionDate);
        return executions.values().stream()
                .filter(e -> from == null || !e.getExecutionDate().isBefore(from))
                .filter(e -> to == null || !e.getExecutionDate().isAfter(to))
                .sorted("desc".equalsIgnoreCase(sort) ? byDate.reversed() : byDate)
                .skip(offset)
                .limit(limit)
                .collect(Collectors.toList());
    }
}

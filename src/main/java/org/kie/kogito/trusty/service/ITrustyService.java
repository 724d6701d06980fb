package org.kie.kogito.trusty.service;

import java.time.OffsetDateTime;
import java.util.List;

import org.kie.kogito.trusty.service.models.Execution;

public interface ITrustyService {

    void storeExecution(String trustyId, Execution executionModel);

    /**
     * The stored executions whose date lies in [from, to] (a null bound is open), ordered by date
     * ("desc" for descending, anything else ascending; executions without a date last), with
     * offset skipped and at most limit kept.
     */
    List<Execution> getExecutionHeaders(OffsetDateTime from, OffsetDateTime to, int limit, int offset, String sort);
}

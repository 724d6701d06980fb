/*
 * Holds one execution's id and date as a mutable bean. The no-argument constructor and the setters
 * let it be built empty and filled field by field, while the two-argument constructor sets both
 * fields at once.
 */
package org.kie.kogito.trusty.service.models;

import java.time.OffsetDateTime;

public class Execution {

    private String executionId;
    private OffsetDateTime executionDate;

    public Execution() {
    }

    public Execution(String executionId, OffsetDateTime executionDate) {
        this.executionId = executionId;
        this.executionDate = executionDate;
    }

    public String getExecutionId() {
        return executionId;
    }

    public void setExecutionId(String executionId) {
        this.executionId = executionId;
    }

    public OffsetDateTime getExecutionDate() {
        return executionDate;
    }

    public void setExecutionDate(OffsetDateTime executionDate) {
        this.executionDate = executionDate;
    }
}

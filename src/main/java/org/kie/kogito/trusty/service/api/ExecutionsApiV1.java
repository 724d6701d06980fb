/*
 * Serves GET /v1/executions. It checks the query parameters, turns the date strings into
 * OffsetDateTime values and hands them to the injected ITrustyService, returning its list as JSON
 * with status 200. Each bad parameter ends the request with a 400 and a plain-text reason built by
 * badRequest().
 */
package org.kie.kogito.trusty.service.api;

import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

import javax.inject.Inject;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.kie.kogito.trusty.service.ITrustyService;

@Path("/v1/executions")
public class ExecutionsApiV1 {

    @Inject
    ITrustyService executionService;

    /**
     * Lists the headers of the stored executions. Dates are ISO-8601 date-times with an offset;
     * a missing one leaves that end open.
     */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public Response getExecutions(@QueryParam("from") String from,
                                  @QueryParam("to") String to,
                                  @DefaultValue("100") @QueryParam("limit") int limit,
                                  @DefaultValue("0") @QueryParam("offset") int offset,
                                  @DefaultValue("asc") @QueryParam("sort") String sort) {
        if (limit < 0 || offset < 0) {
            return badRequest("limit and offset must not be negative");
        }
        // The check ignores case, so DESC passes here, and the service also treats it as
        // descending.
        if (!"asc".equalsIgnoreCase(sort) && !"desc".equalsIgnoreCase(sort)) {
            return badRequest("sort must be asc or desc");
        }
        OffsetDateTime fromDate;
        OffsetDateTime toDate;
        try {
            // A missing parameter stays null, which the service reads as an open end. A value
            // without a time and offset, such as a plain date, fails parsing and lands in the
            // catch.
            fromDate = from == null ? null : OffsetDateTime.parse(from);
            toDate = to == null ? null : OffsetDateTime.parse(to);
        } catch (DateTimeParseException e) {
            return badRequest("from and to must be ISO-8601 date-times with an offset");
        }
        return Response.ok(executionService.getExecutionHeaders(fromDate, toDate, limit, offset, sort)).build();
    }

    private static Response badRequest(String reason) {
        return Response.status(Response.Status.BAD_REQUEST).type(MediaType.TEXT_PLAIN).entity(reason).build();
    }
}

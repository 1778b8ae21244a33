/*
 * Event-sourced aggregate whose only state is its identifier: creating one applies a Created
 * event, and the handler sets the id from that event on creation and on replay.
 */
package com.yn.supplier.gift.domain;

import static org.axonframework.commandhandling.model.AggregateLifecycle.apply;

import org.axonframework.commandhandling.model.AggregateIdentifier;
import org.axonframework.eventsourcing.EventSourcingHandler;

public class Gift {

    @AggregateIdentifier
    private String id;

    /**
     * Lets the framework create an empty aggregate before replaying its events.
     */
    public Gift() {
    }

    public Gift(String id) {
        apply(new Created(id));
    }

    @EventSourcingHandler
    public void on(Created event) {
        id = event.id;
    }

    public static class Created {
        private final String id;

        public Created(String id) {
            this.id = id;
        }
    }
}

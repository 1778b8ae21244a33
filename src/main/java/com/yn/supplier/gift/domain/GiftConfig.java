/*
 * Wires Axon event sourcing for the Gift aggregate into Spring. A prototype-scoped Gift bean is
 * looked up by name through the aggregate factory. The repository combines that factory with the
 * event store, a JCache cache and a snapshot trigger to load and save Gift aggregates.
 */
package com.yn.supplier.gift.domain;

import org.axonframework.commandhandling.model.Repository;
import org.axonframework.common.caching.JCacheAdapter;
import org.axonframework.eventsourcing.AggregateFactory;
import org.axonframework.eventsourcing.CachingEventSourcingRepository;
import org.axonframework.eventsourcing.EventCountSnapshotTriggerDefinition;
import org.axonframework.eventsourcing.Snapshotter;
import org.axonframework.eventsourcing.eventstore.EventStore;
import org.axonframework.spring.eventsourcing.SpringPrototypeAggregateFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Scope;

@Configuration
public class GiftConfig {

    @Autowired
    private EventStore eventStore;

    @Autowired
    private Snapshotter snapshotter;

    @Bean
    @Scope("prototype")
    public Gift gift() {
        return new Gift();
    }

    @Bean
    public AggregateFactory<Gift> giftFactory() {
        SpringPrototypeAggregateFactory<Gift> springPrototypeAggregateFactory = new SpringPrototypeAggregateFactory<>();
        // This must match the bean method name "gift" above, or the factory cannot find the
        // prototype.
        springPrototypeAggregateFactory.setPrototypeBeanName("gift");
        return springPrototypeAggregateFactory;
    }

    @Bean
    public Repository<Gift> giftRepository(AggregateFactory<Gift> factory,JCacheAdapter cacheAdapter) {
        // A threshold of 1 asks the snapshotter for a snapshot once more than one event has been
        // applied, so snapshots are taken very often.
        EventCountSnapshotTriggerDefinition snapshotTriggerDefinition = new EventCountSnapshotTriggerDefinition(snapshotter, 1);
        // Cached aggregates are served from cacheAdapter; otherwise, events are replayed from
        // eventStore, starting at the latest snapshot.
        return new CachingEventSourcingRepository<>(factory, eventStore,cacheAdapter,snapshotTriggerDefinition );
    }
}

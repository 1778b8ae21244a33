/*
 * Starts the Spring Boot application and registers Axon beans: an event storage engine that keeps
 * events in memory, a factory bean for the aggregate snapshotter, and a cache adapter.
 */
package com.yn.supplier;

import javax.cache.Caching;
import org.axonframework.common.caching.JCacheAdapter;
import org.axonframework.eventsourcing.eventstore.inmemory.InMemoryEventStorageEngine;
import org.axonframework.spring.eventsourcing.SpringAggregateSnapshotterFactoryBean;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

@SpringBootApplication
public class Application {

    public static void main(String[] args) {
        SpringApplication.run(Application.class, args);
    }

    @Bean
    public InMemoryEventStorageEngine eventStorageEngine() {
        return new InMemoryEventStorageEngine();
    }

    @Bean
    public SpringAggregateSnapshotterFactoryBean snapshotter() {
        return new SpringAggregateSnapshotterFactoryBean();
    }

    @Bean
    public JCacheAdapter cacheAdapter() {
        // Looks up the JCache cache named "gift", with untyped keys and values, from the default
        // caching provider and wraps it for Axon.
        return new JCacheAdapter(Caching.getCache("gift", Object.class, Object.class));
    }
}

/*
 * Boots the whole application, creates a gift through the repository and reads it back to check
 * that its identifier survives storing and loading.
 */
package com.yn.supplier;

import static org.junit.Assert.assertEquals;

import com.yn.supplier.gift.domain.Gift;
import org.axonframework.commandhandling.model.Repository;
import org.axonframework.messaging.unitofwork.DefaultUnitOfWork;
import org.junit.Test;
import org.springframework.boot.SpringApplication;

public class ApplicationTest {

    @Test
    public void giftIsStoredAndLoaded() throws Exception {
        Repository<Gift> repository = SpringApplication.run(Application.class).getBean(Repository.class);
        // Creation runs in its own unit of work, so the Created event is stored before the
        // separate load below replays it.
        DefaultUnitOfWork.startAndGet(null).executeWithResult(() -> repository.newInstance(() -> new Gift("g1")));
        assertEquals("g1", DefaultUnitOfWork.startAndGet(null).executeWithResult(() -> repository.load("g1").identifierAsString()));
    }
}

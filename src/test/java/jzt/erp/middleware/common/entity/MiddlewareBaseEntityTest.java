/*
 * Round-trips two empty subclasses of the middleware base entities through Hibernate on an
 * in-memory H2 database and checks the inherited columns. Each save runs in its own session, and
 * each read opens a fresh one, so the assertions see stored rows rather than cached objects. An
 * update then checks that the version and last-modify time move. A final Jackson serialization
 * checks the JSON name of the branch id property.
 */
package jzt.erp.middleware.common.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Date;

import javax.persistence.Entity;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.junit.jupiter.api.Test;

class MiddlewareBaseEntityTest {

    /**
     * Adds nothing, so every column checked comes from MiddlewareBaseEntity.
     */
    @Entity(name = "TestOrder")
    public static class TestOrder extends MiddlewareBaseEntity {
    }

    @Entity(name = "TestDomain")
    public static class TestDomain extends MiddlewareBaseDomainEntity {
    }

    private static void save(SessionFactory factory, Object entity) {
        try (Session session = factory.openSession()) {
            session.beginTransaction();
            session.persist(entity);
            session.getTransaction().commit();
        }
    }

    @Test
    void entitiesAreSavedUpdatedAndReadBack() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between sessions, and hbm2ddl
        // "create" builds the tables from the two annotated classes.
        Configuration configuration = new Configuration()
                .setProperty("hibernate.connection.url", "jdbc:h2:mem:entities;DB_CLOSE_DELAY=-1")
                .setProperty("hibernate.hbm2ddl.auto", "create")
                .addAnnotatedClass(TestOrder.class)
                .addAnnotatedClass(TestDomain.class);
        try (SessionFactory factory = configuration.buildSessionFactory()) {
            TestOrder order = new TestOrder();
            order.setBranchId("FDG");
            order.setDeleteFlag(1);
            order.setNote("first");
            order.setLineId(7);
            order.setFk(99L);
            save(factory, order);
            TestDomain domain = new TestDomain();
            domain.setBranchId("FDG");
            save(factory, domain);
            // Keys are assigned on persist, and the two must differ even though they belong to
            // different entity types.
            assertTrue(order.getPk() > 0);
            assertTrue(domain.getPk() > 0);
            assertNotEquals(order.getPk(), domain.getPk());

            Date modified;
            try (Session session = factory.openSession()) {
                TestOrder read = session.get(TestOrder.class, order.getPk());
                assertEquals(1, read.getVersion());
                assertEquals("FDG", read.getBranchId());
                assertEquals(1, read.getDeleteFlag());
                assertEquals("first", read.getNote());
                assertEquals(7, read.getLineId());
                // The fk was set to 99 before saving but is expected back as 0, so that value does
                // not survive the round trip.
                assertEquals(0L, read.getFk());
                assertNotNull(read.getCreateTime());
                modified = read.getLastModifyTime();

                // Lets the clock advance so the new last-modify time can be strictly after the old
                // one.
                Thread.sleep(20);
                session.beginTransaction();
                read.setNote("second");
                // There is no explicit save: read is managed by this session, so the changed note
                // is flushed as an update at commit. The test expects that update to raise the
                // version from 1 to 2.
                session.getTransaction().commit();
            }
            try (Session session = factory.openSession()) {
                TestOrder read = session.get(TestOrder.class, order.getPk());
                assertEquals(2, read.getVersion());
                assertEquals("second", read.getNote());
                assertTrue(read.getLastModifyTime().after(modified));
                assertEquals("FDG", session.get(TestDomain.class, domain.getPk()).getBranchId());
            }
            assertTrue(new ObjectMapper().writeValueAsString(order).contains("\"BranchID\":\"FDG\""));
        }
    }
}

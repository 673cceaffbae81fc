/*
 * Checks that DefaultSqlService gives a non-blank driver class name for every SqlDatabaseType. It
 * also checks that loadSqlDriver loads the PostgreSQL driver, which is on the test classpath, and
 * throws ClassNotFoundException for MySQL, which is not.
 */
package com.telderix.link.sdk.services;

import com.telderix.link.sdk.interfaces.SqlDatabaseType;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

class DefaultSqlServiceTest {

    private final DefaultSqlService sqlService = new DefaultSqlService();

    @Test
    void namesADriverClassForEveryDatabaseType() {
        for (SqlDatabaseType type : SqlDatabaseType.values()) {
            // The type name is the failure message, so a failure names the type with a blank
            // driver.
            assertFalse(sqlService.getSqlDriverClassName(type).isBlank(), type.name());
        }
    }

    @Test
    void loadsADriverOnTheClasspathAndRefusesOneThatIsNot() {
        assertDoesNotThrow(() -> sqlService.loadSqlDriver(DefaultSqlServiceTest.class, SqlDatabaseType.POSTGRES));
        assertThrows(ClassNotFoundException.class,
                () -> sqlService.loadSqlDriver(DefaultSqlServiceTest.class, SqlDatabaseType.MYSQL));
    }
}

package com.telderix.link.sdk.interfaces;

/**
 * This interface allows SQL-based connectors to look up and load JDBC drivers through a SQL service
 */
public interface SqlService {

    /**
     * An unsupported type is reported by throwing IllegalArgumentException.
     */
    String getSqlDriverClassName(SqlDatabaseType databaseType) throws IllegalArgumentException;

    /**
     * The driver is loaded through the calling class's class loader.
     */
    void loadSqlDriver(Class<?> callingClass, SqlDatabaseType databaseType) throws ClassNotFoundException;

}

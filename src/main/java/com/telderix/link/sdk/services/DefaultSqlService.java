/*
 * Maps each SqlDatabaseType to a JDBC driver class name and loads that driver. loadSqlDriver gets
 * the name from getSqlDriverClassName, then initializes the class through the calling class's
 * loader while holding this instance's monitor.
 */
package com.telderix.link.sdk.services;

import com.telderix.link.sdk.interfaces.SqlDatabaseType;
import com.telderix.link.sdk.interfaces.SqlService;

/**
 * This is the default implementation of the SqlService.
 */
public class DefaultSqlService implements SqlService {
    @Override
    public String getSqlDriverClassName(final SqlDatabaseType databaseType) throws IllegalArgumentException {
        // Every enum constant has a case, so the default only covers constants added later; a null
        // databaseType throws NullPointerException instead.
        switch (databaseType) {
            case MYSQL:
                return "com.mysql.jdbc.Driver";
            case MSSQLSERVER:
                return "com.microsoft.sqlserver.jdbc.SQLServerDriver";
            case ORACLE:
                return "oracle.jdbc.OracleDriver";
            case POSTGRES:
                return "org.postgresql.Driver";
            case REDSHIFT:
                return "com.amazon.redshift.jdbc.Driver";
            case VERTICA:
                return "com.vertica.jdbc.Driver";
            case ATHENA:
                return "com.simba.athena.jdbc.Driver";
            case SNOWFLAKE:
                return "net.snowflake.client.jdbc.SnowflakeDriver";
            case TIMESTREAM:
                return "com.amazon.timestream.jdbc.TimestreamDriver";
            case SAPHANA:
                return "com.sap.db.jdbc.Driver";
            default:
                throw new IllegalArgumentException("Unsupported database type: " + databaseType);
        }
    }

    @Override
    public synchronized void loadSqlDriver(final Class<?> callingClass, final SqlDatabaseType databaseType) throws ClassNotFoundException {
        // Passing true runs the driver's static initializer, where JDBC drivers usually register
        // themselves; a driver the loader cannot find raises ClassNotFoundException.
        Class.forName(getSqlDriverClassName(databaseType), true, callingClass.getClassLoader());
    }

}

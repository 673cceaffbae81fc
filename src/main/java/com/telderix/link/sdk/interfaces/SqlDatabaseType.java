package com.telderix.link.sdk.interfaces;

/**
 * This is the list of supported SQL server database types (i.e. a way to find the correct JDBC driver)
 */
public enum SqlDatabaseType {
    /**
     * Each constant needs a matching case in DefaultSqlService, or the lookup there throws
     * IllegalArgumentException.
     */
    MYSQL,
    MSSQLSERVER,
    ORACLE,
    POSTGRES,
    REDSHIFT,
    VERTICA,
    ATHENA,
    SNOWFLAKE,
    TIMESTREAM,
    SAPHANA
}

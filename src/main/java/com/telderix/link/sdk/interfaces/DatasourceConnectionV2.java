package com.telderix.link.sdk.interfaces;

/**
 * A data source connection written by a connector. The host calls it and gives it a
 * {@link DatasourceConnectionServiceV2} to call back.
 */
public interface DatasourceConnectionV2 {
    /**
     * Called once by the host. A connection that is enabled keeps the service and calls
     * {@link DatasourceConnectionServiceV2#enable()}; the host then connects and monitors it.
     */
    void initialize(DatasourceConnectionServiceV2 connectionService);

    /**
     * Connects to the data source, reporting the state through the service.
     */
    void connect();

    /**
     * @return false if the connection was lost; the host then disconnects it
     */
    boolean monitor();

    /**
     * Called by the host, among other times when monitor returns false.
     */
    void disconnect();

    /**
     * Called when the host is destroyed. By default there is nothing to release.
     */
    default void destroy() {
    }

    void saveConfig();

    /**
     * Class, name and ID describe the datasource of this connection's items.
     */
    String getDatasourceClass();

    String getDatasourceName();

    String getDatasourceId();
}

package app.socket;

/**
 * Where the device server is reached. The coded host and port are used unless the system property
 * {@value #SETTING} names another server as "host:port" (e.g. "127.0.0.1:9000").
 */
public final class DeviceServerAddress {
    public static final String SETTING = "device_server_address";

    private DeviceServerAddress() {}

    public static String host(String codedHost) {
        String setting = setting();
        if (setting == null) {
            return codedHost;
        }
        int colon = setting.lastIndexOf(':');
        return colon < 0 ? setting : setting.substring(0, colon);
    }

    public static int port(int codedPort) {
        String setting = setting();
        if (setting == null) {
            return codedPort;
        }
        int colon = setting.lastIndexOf(':');
        return colon < 0 ? codedPort : Integer.parseInt(setting.substring(colon + 1).trim());
    }

    private static String setting() {
        String value = System.getProperty(SETTING);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }
}

package socket;

/**
 * Base of the payloads sent over the device socket inside a TcpSocketRequestEntity ("d"). Gson
 * writes a payload by its own class, so each subclass carries its own keys.
 */
public abstract class SocketMessage {
}

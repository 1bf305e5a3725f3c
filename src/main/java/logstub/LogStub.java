package logstub;

/** Writes the line that Logger.tag(...) named, with no text of its own. */
public final class LogStub {

    private LogStub() {
    }

    public static void log() {
        logging.Logger.INSTANCE.log("");
    }
}

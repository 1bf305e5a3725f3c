package app.holder;

/** A text answer (such as a payment page's address or markup) before it is mapped to a model. */
public final class StringHolder {

    private final String value;

    public StringHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

package app.payment;

import java.util.Objects;

/** An answer that is one text, such as the address of a payment page. */
public final class SingleStringModel {

    public final String value;

    public SingleStringModel(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SingleStringModel && Objects.equals(value, ((SingleStringModel) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "SingleStringModel(value=" + value + ")";
    }
}

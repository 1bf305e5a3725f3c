package payment;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment methods offered on the payment layout, in display order, with the one selected
 * (-1 while none is).
 */
public final class PaymentMethods {
    public final List<String> methods;
    public int selectedIndex;

    public PaymentMethods(List<String> methods, int selectedIndex) {
        this.methods = new ArrayList<>(methods);
        this.selectedIndex = selectedIndex;
    }

    public String getSelected() {
        return selectedIndex >= 0 && selectedIndex < methods.size() ? methods.get(selectedIndex) : null;
    }
}

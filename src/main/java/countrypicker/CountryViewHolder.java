/*
 * Holds one country row's binding and the callback to run when that row is clicked; the binding's
 * RelativeLayout root becomes the item view.
 */
package countrypicker;

import android.widget.RelativeLayout;

import app.branoto.security.AppSecurityHelper;
import q0.ViewHolder;
import kotlin.jvm.functions.Function1;
import V4.Intrinsics;

public final class CountryViewHolder extends ViewHolder {

    public final AppSecurityHelper binding;

    public final Function1 onCountryClick;

    public CountryViewHolder(AppSecurityHelper binding, Function1 onCountryClick) {
        // The binding's root becomes the item view.
        super((RelativeLayout) binding.primary);
        // A null callback is rejected here, after the base holder has been built.
        Intrinsics.g("onCountryClick", onCountryClick);
        this.binding = binding;
        this.onCountryClick = onCountryClick;
    }
}

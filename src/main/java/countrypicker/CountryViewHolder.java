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
        // The click callback is null-checked before the superclass call. The binding's root
        // becomes the item view.
        Intrinsics.g("onCountryClick", onCountryClick);
        super((RelativeLayout) binding.primary);
        this.binding = binding;
        this.onCountryClick = onCountryClick;
    }
}

package w2;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.switchmaterial.SwitchMaterial;

/** Material's switch under its shipped short name. */
public class SwitchListener extends SwitchMaterial {
    public SwitchListener(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

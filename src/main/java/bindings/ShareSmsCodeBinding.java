package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.bindings.DeviceCodeViewBinding;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;
import ua.branoto.auto.presentation.features.ui.text.DeviceCodeEditText;

/**
 * View binding of the share-by-SMS code screen, which uses the SMS code layout (see
 * {@link DeviceCodeViewBinding}): the code field, the enter, skip and support buttons and the
 * change-number block.
 */
public final class ShareSmsCodeBinding implements binding.BindingHolder {
    public final View root;
    public final DeviceCodeEditText etSmsCode;
    public final BranotoButton btnEnter;
    public final BranotoTextButton skipButton;
    public final BranotoTextButton btnSupport;
    public final LinearLayout changeNumberContainer;
    /** The countdown line under the code (the layout's infoText). */
    public android.widget.TextView subtitleText;
    /** The block of the skip and support buttons (the layout's buttonsLayout). */
    public View footerLayout;
    /** The line naming the phone the code went to (the layout's hintText). */
    public android.widget.TextView descriptionText;

    public ShareSmsCodeBinding(View root, DeviceCodeEditText etSmsCode, BranotoButton btnEnter, BranotoTextButton skipButton,
            BranotoTextButton btnSupport, LinearLayout changeNumberContainer) {
        this.root = root;
        this.etSmsCode = etSmsCode;
        this.btnEnter = btnEnter;
        this.skipButton = skipButton;
        this.btnSupport = btnSupport;
        this.changeNumberContainer = changeNumberContainer;
    }

    public static ShareSmsCodeBinding inflate(LayoutInflater inflater) {
        DeviceCodeViewBinding code = DeviceCodeViewBinding.inflate(inflater);
        ShareSmsCodeBinding binding = new ShareSmsCodeBinding(code.getRoot(), code.codeInput, code.btnEnter, code.skipButton, code.btnSupport,
                code.changeNumberContainer);
        binding.subtitleText = code.subtitleText;
        binding.footerLayout = code.footerLayout;
        binding.descriptionText = code.hintText;
        return binding;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

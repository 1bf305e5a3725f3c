package phone;

import androidx.fragment.app.Fragment;

import U4.ActionCallback;

import runtime.LambdaBase;

/** Gives the new-phone code screen itself, the view model store owner of its view model. */
public final class PhoneFragmentProvider extends LambdaBase implements ActionCallback {
    public final int index;
    public final Fragment fragment;

    public PhoneFragmentProvider(int index, Fragment fragment) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}

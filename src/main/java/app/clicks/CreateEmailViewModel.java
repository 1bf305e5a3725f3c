/*
 * View model whose state starts as IdleState and is exposed through a wrapper around a mutable
 * holder; proceeding is never allowed.
 */
package app.clicks;

import androidx.lifecycle.E_2;

import app.dialog.BaseViewModel2;

import app.session.ClientProvider;

import distinct.o;
import distinct.s_2;
import distinct.w_2;

import ua.branoto.auto.presentation.features.model.RegistrationModel;

public final class CreateEmailViewModel extends BaseViewModel2 {
    public final ClientProvider repository;
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public RegistrationModel registrationModel;
    public final E_2 eventChannel = new E_2(1);
    /**
     * Same object as eventChannel, so both names see the same events.
     */
    public final E_2 events = eventChannel;
    public final w_2 mutableState = s_2.b(IdleState.instance);
    public final o state = new o(mutableState);

    public CreateEmailViewModel(ClientProvider repository) {
        super(null);
        this.repository = repository;
    }

    @Override
    public final boolean isProceedAllowed() {
        return false;
    }
}

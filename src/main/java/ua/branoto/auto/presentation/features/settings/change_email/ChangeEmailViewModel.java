/*
 * Drives the change-email screen. It reads the signed-in user once, seeds the email field with
 * that user's address, and starts the input and status tasks on construction. updateButton derives
 * the button text and flags from newEmail, emailInfo and the current address. submitEmail first
 * updates the state, then launches the submit task with the pending address. Failures and
 * refreshes go through the same paths, so the button state is recomputed after an error.
 */
package ua.branoto.auto.presentation.features.settings.change_email;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import app.dialog.BaseViewModel;

import changeemail.ChangeEmailState;
import changeemail.LoadEmailStatusTask;
import changeemail.ObserveInputTask;
import changeemail.ResendCodeTask;
import changeemail.SubmitEmailTask;

import handler.ErrorHandler;

import failures.Failure;

import V4.Intrinsics;

import model.EmailStatus;
import model.User;

import o6.f1_2;

import q9.h_2;
import q9.m_2;
import q9.q_2;

import repository.AccountRepository;
import repository.SessionRepository;
import repository.UserRepository;

import storage.LocalStorage;

import ua.branoto.online.R;

public final class ChangeEmailViewModel extends BaseViewModel {

    public final g0_2 navigationEvent;

    public final g0_2 navigationLive;

    public final g0_2 resultEvent;

    public final g0_2 resultLive;

    public final User currentUser;

    public final i0_2 emailLive;

    public final i0_2 email;

    public String newEmail;

    public EmailStatus emailInfo;

    public boolean canSubmit;

    public final AccountRepository repository;

    public final UserRepository userRepository;

    public final SessionRepository sessionRepository;

    public final q_2 mutableState;

    public final h_2 state;

    public final g0_2 emailErrors;

    public ChangeEmailViewModel(ErrorHandler errorHandler, LocalStorage sessionHolder, AccountRepository repository, UserRepository userRepository, SessionRepository sessionRepository) {
        super(errorHandler);
        this.repository = repository;
        this.userRepository = userRepository;
        this.sessionRepository = sessionRepository;
        // getUser must return a user here, because its email is read on the next line.
        this.currentUser = sessionHolder.getUser();
        i0_2 emailData = new i0_2(this.currentUser.email);
        this.emailLive = emailData;
        this.email = emailData;
        q_2 stateFlow = m_2.b(new ChangeEmailState(0, 31, false, false));
        this.mutableState = stateFlow;
        this.state = new h_2(stateFlow);
        this.emailErrors = new g0_2(1);
        g0_2 navigation = new g0_2(1);
        this.navigationEvent = navigation;
        this.navigationLive = navigation;
        g0_2 result = new g0_2(1);
        this.resultEvent = result;
        this.resultLive = result;
        this.newEmail = "";
        this.canSubmit = true;
        // Both tasks receive this view model and start as soon as it is built. refresh relaunches
        // only the status load, and resendCode launches only its own task.
        e3.h_2.O(f1_2.e(this), null, new ObserveInputTask(this, null), 3);
        e3.h_2.O(f1_2.e(this), null, new LoadEmailStatusTask(this, null), 3);
    }

    @Override
    public final void onFailure(Failure failure) {
        // Recomputes the button state from the current fields before the base class handles the
        // failure.
        updateButton();
        super.onFailure(failure);
    }

    @Override
    public final void resendCode() {
        e3.h_2.O(f1_2.e(this), null, new ResendCodeTask(this, null), 3);
    }

    @Override
    public final void refresh() {
        super.refresh();
        e3.h_2.O(f1_2.e(this), null, new LoadEmailStatusTask(this, null), 3);
    }

    public final void updateButton() {
        EmailStatus status = this.emailInfo;
        // A missing emailInfo counts as not confirmed, the same as an explicit false.
        boolean confirmed = Intrinsics.areEqual(status != null ? Boolean.valueOf(status.confirmed) : null, Boolean.TRUE);
        // A null newEmail is never a change. An empty newEmail counts as changed whenever the
        // user's current email is non-empty.
        boolean changed = (this.newEmail == null || Intrinsics.areEqual(this.newEmail, this.currentUser.email)) ? false : true;
        // An empty newEmail shows the change-email label, and any other value shows the save
        // label.
        int buttonText = Intrinsics.areEqual(this.newEmail, "") ? R.string.change_email_action : R.string.save_changes;
        // Replaces the whole state object directly instead of copying the previous value through
        // the retry loop.
        this.mutableState.h(new ChangeEmailState(buttonText, 12, confirmed, changed));
    }

    public final void submitEmail() {
        String pendingEmail = this.newEmail;
        // With a null newEmail nothing happens: the state is left as is and no task starts.
        if (pendingEmail != null) {
            q_2 stateFlow = this.mutableState;
            // Keeps the current button text, confirmation and editable values. The remaining two
            // flags are set to false and true. The loop repeats until g accepts the new value.
            while (true) {
                Object value = stateFlow.getValue();
                ChangeEmailState current = (ChangeEmailState) value;
                if (stateFlow.g(value, new ChangeEmailState(current.buttonText, current.emailConfirmed, false, current.editable, true))) {
                    break;
                }
            }
            // The address captured before the loop is passed in, so later edits to newEmail do not
            // change this submission.
            e3.h_2.O(f1_2.e(this), null, new SubmitEmailTask(this, pendingEmail, null), 3);
        }
    }
}

/*
 * Shows a code-entry screen for confirming an email, reusing the SMS code screen with its texts
 * replaced. The view model comes from a lazy lookup bound to an owner, and the navigation
 * arguments come from a lazy args holder. setupViews copies the arguments' model into the view
 * model only once. All three view-model getters hand out that same object. After a confirmed code,
 * navigateNext moves to the next screen.
 */
package ua.branoto.auto.presentation.features.sms;

import android.view.View;

import androidx.lifecycle.j1_2;

import base.BaseViewModel;

import binding.Binding;

import clicks.ClickListener;

import code.CodeScreen;
import code.CodeViewModel;

import databinding.FragmentSmsCodeBinding;

import directions.EmailCodeDirections;

import lazy.LazyValue;

import navext.Navigation;

import navigation.ArgsLazy;
import navigation.Directions;

import producers.FragmentProducer;
import producers.OwnerProducer;

import V4.ClassReferences;

import smscode.EmailSmsCodeArgs;
import smscode.SmsCodeFragment;

import ua.branoto.auto.presentation.features.settings.change_email.ConfirmEmailModel;
import ua.branoto.online.R;

import util.Utils;

import viewmodellazy.ViewModelLazies;

import viewmodelproducers.ExtrasProducer;
import viewmodelproducers.FactoryProducer;
import viewmodelproducers.StoreProducer;

public final class EmailSmsCodeFragment extends SmsCodeFragment {
    public static final int initialCount = 0;
    /**
     * Resolved on first getValue; each getter below casts the same instance to the type the parent
     * asks for.
     */
    public final j1_2 viewModelLazy;
    public final ArgsLazy args;
    /**
     * The same string as the subtitle set directly in setupViews.
     */
    public final int subtitleRes;

    @Override
    public final Binding createBinding() {
        return FragmentSmsCodeBinding.inflate(u());
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        return (EmailSmsViewModel) this.viewModelLazy.getValue();
    }

    /**
     * On the first setup, the model from the navigation args is stored on the view model first.
     * Only then is the timer started and the email passed to recipient.k.
     */
    @Override
    public final void setupViews() {
        super.setupViews();
        EmailSmsViewModel emailSmsViewModel = (EmailSmsViewModel) this.viewModelLazy.getValue();
        ConfirmEmailModel confirmEmailModel = ((EmailSmsCodeArgs) this.args.getValue()).model;
        Utils.checkParameter("model", confirmEmailModel);
        // Only the first setup fills the view model in. A surviving view model keeps its model,
        // its running timer and the email already passed on.
        if (emailSmsViewModel.confirmEmailModel == null) {
            emailSmsViewModel.confirmEmailModel = confirmEmailModel;
            emailSmsViewModel.timer.start();
            emailSmsViewModel.recipient.k(confirmEmailModel.getEmail());
        }
        FragmentSmsCodeBinding binding = (FragmentSmsCodeBinding) this.binding;
        // Four input cells, matching the code length of 4 that EmailSmsViewModel reports; change
        // both together.
        binding.codeInput.setMNumChars(4);
        binding.tvConfirmPhoneNumber.setText(R.string.email_code_confirm_phone_number);
        binding.tvTitle.setText(R.string.email_code_screen_title);
        binding.tvSubtitle.setText(R.string.email_code_screen_subtitle);
        binding.tvSendAgain.setText(R.string.email_code_send_again);
        binding.tvSomethingWrong.setText(R.string.email_code_smth_wrong);
        binding.tvCallSupport.setText(R.string.email_code_call_support);
        View changeNumberContainer = binding.changeNumberContainer;
        Utils.checkValue("changeNumberContainer", changeNumberContainer);
        // The change container is shown and the support button is hidden.
        changeNumberContainer.setVisibility(View.VISIBLE);
        View supportButton = binding.btnSupport;
        Utils.checkValue("btnSupport", supportButton);
        supportButton.setVisibility(View.GONE);
        // The container, not the hidden support button, is the one that reacts to clicks.
        changeNumberContainer.setOnClickListener(new ClickListener(27, this));
    }

    @Override
    public final CodeScreen getCodeScreen() {
        return (EmailSmsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final int getSubtitleRes() {
        return this.subtitleRes;
    }

    @Override
    public final CodeViewModel getCodeViewModel() {
        return (EmailSmsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void navigateNext() {
        // Navigates with the controller found from this fragment, so it must be called while the
        // fragment is attached.
        Directions directions = EmailCodeDirections.toNextScreen();
        Navigation.navigate(Utils.navController(this), directions);
    }

    public EmailSmsCodeFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(10, this);
        // The owner is looked up lazily, and its store, extras and factory are all drawn from that
        // one owner lookup.
        LazyValue ownerLazy = Utils.lazy(new OwnerProducer(fragmentProducer, 5));
        this.viewModelLazy = ViewModelLazies.create(this, ClassReferences.of(EmailSmsViewModel.class), new StoreProducer(ownerLazy, 4), new ExtrasProducer(ownerLazy, 4), new FactoryProducer(this, ownerLazy, 4));
        // The args are read from this fragment when first used, so setupViews reads them only
        // after the fragment has its arguments.
        this.args = new ArgsLazy(ClassReferences.of(EmailSmsCodeArgs.class), new FragmentProducer(9, this));
        this.subtitleRes = R.string.email_code_screen_subtitle;
    }
}

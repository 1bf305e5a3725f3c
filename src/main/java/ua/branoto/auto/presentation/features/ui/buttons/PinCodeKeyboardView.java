/*
 * Numeric PIN keypad that builds the PIN in the login view model and mirrors progress on a linked
 * PinDotsView. The constructor inflates the keypad and gives each key a listener, and
 * onDigitEntered appends a digit to the view model's pin. Once the pin reaches four characters,
 * the current UI flow decides whether the stored password is decrypted and used to log in, or a
 * newly chosen password is stored under the PIN. setCallback and setPinDotsView link the two
 * collaborators; while either is unset, its part is skipped.
 */
package ua.branoto.auto.presentation.features.ui.buttons;

import views.ViewFinder;

import app.model.UserSecurityModel;

import common.PinCodeUiFlow;

import listeners.LongClickListener;

import support.KeyboardBinding;
import app.support.ViewModelProviderHelper;

import V4.Intrinsics;

import app.di2.ThemeAttrIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import distinct.MutableStateFlow;

import java.security.GeneralSecurityException;

import callbacks.ChatRepository;

import ua.branoto.auto.presentation.features.auth.login.pin.PinCodeLoginFragment;

import keyboard.PinKeyClickListener;
import keyboard.PinCodeCallback;

import app.net.tls.UiCompatUtils;

import app.pincode.PinCodeUiFlowIdle;
import app.pincode.PinCodeLoginViewModel;
import app.pincode.PinCodeUiState;
import app.pincode.PinCodeUiFlowNone;
import app.pincode.PinCodeUiFlowPassword;

import auth.pin.EncryptedMessage;

import app.branoto.security.AppSecurityHelper;

import app.device.commands.NoneError;

import app.cache.SharedPool;

import app.analytics.Analytics;

import reporting.ErrorReporter;

import E5.NoWhenBranchException;

public final class PinCodeKeyboardView extends ConstraintLayout {
    public final KeyboardBinding keyboardBinding;

    /**
     * Null until setCallback runs; while null, onDigitEntered only advances the dots.
     */
    public PinCodeCallback callback;

    public PinDotsView pinDotsView;

    public PinCodeKeyboardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter("context", context);

        LayoutInflater.from(context).inflate(2131558716, this);
        // missingId always holds the ID being looked up, so when a lookup returns null the nested
        // ifs fall through and the exception after them names that view.
        int missingId = 2131362565;
        ImageView ivKeyBackspace = (ImageView) ViewFinder.findChildViewById(2131362565, this);
        if (ivKeyBackspace != null) {
            missingId = 2131362566;
            ImageView ivKeyFingerprint = (ImageView) ViewFinder.findChildViewById(2131362566, this);
            if (ivKeyFingerprint != null) {
                missingId = 2131363211;
                TextView tvKey0 = (TextView) ViewFinder.findChildViewById(2131363211, this);
                if (tvKey0 != null) {
                    missingId = 2131363212;
                    TextView tvKey1 = (TextView) ViewFinder.findChildViewById(2131363212, this);
                    if (tvKey1 != null) {
                        missingId = 2131363213;
                        TextView tvKey2 = (TextView) ViewFinder.findChildViewById(2131363213, this);
                        if (tvKey2 != null) {
                            missingId = 2131363214;
                            TextView tvKey3 = (TextView) ViewFinder.findChildViewById(2131363214, this);
                            if (tvKey3 != null) {
                                missingId = 2131363215;
                                TextView tvKey4 = (TextView) ViewFinder.findChildViewById(2131363215, this);
                                if (tvKey4 != null) {
                                    missingId = 2131363216;
                                    TextView tvKey5 = (TextView) ViewFinder.findChildViewById(2131363216, this);
                                    if (tvKey5 != null) {
                                        missingId = 2131363217;
                                        TextView tvKey6 = (TextView) ViewFinder.findChildViewById(2131363217, this);
                                        if (tvKey6 != null) {
                                            missingId = 2131363218;
                                            TextView tvKey7 = (TextView) ViewFinder.findChildViewById(2131363218, this);
                                            if (tvKey7 != null) {
                                                missingId = 2131363219;
                                                TextView tvKey8 = (TextView) ViewFinder.findChildViewById(2131363219, this);
                                                if (tvKey8 != null) {
                                                    missingId = 2131363220;
                                                    TextView tvKey9 = (TextView) ViewFinder.findChildViewById(2131363220, this);
                                                    if (tvKey9 != null) {
                                                        this.keyboardBinding = new KeyboardBinding(this, ivKeyBackspace,
                                                                ivKeyFingerprint, tvKey0, tvKey1, tvKey2, tvKey3, tvKey4,
                                                                tvKey5, tvKey6, tvKey7, tvKey8, tvKey9);

                                                        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(
                                                            attributeSet, ThemeAttrIds.pinKeyboardAttrs, 0, 0
                                                        );
                                                        Intrinsics.checkNotNullExpressionValue("obtainStyledAttributes(s\u2026efStyleAttr, defStyleRes)", typedArrayObtainStyledAttributes);

                                                        typedArrayObtainStyledAttributes.recycle();

                                                        // Each of the twelve views gets a
                                                        // PinKeyClickListener with a distinct code from 0 to
                                                        // 11; the backspace key also gets a long-click
                                                        // listener.
                                                        tvKey4.setOnClickListener(new PinKeyClickListener(this, 0));
                                                        tvKey8.setOnClickListener(new PinKeyClickListener(this, 6));
                                                        tvKey7.setOnClickListener(new PinKeyClickListener(this, 7));
                                                        tvKey2.setOnClickListener(new PinKeyClickListener(this, 8));
                                                        tvKey1.setOnClickListener(new PinKeyClickListener(this, 9));
                                                        tvKey6.setOnClickListener(new PinKeyClickListener(this, 10));
                                                        tvKey5.setOnClickListener(new PinKeyClickListener(this, 11));
                                                        tvKey0.setOnClickListener(new PinKeyClickListener(this, 1));
                                                        tvKey3.setOnClickListener(new PinKeyClickListener(this, 2));
                                                        tvKey9.setOnClickListener(new PinKeyClickListener(this, 3));
                                                        ivKeyBackspace.setOnClickListener(new PinKeyClickListener(this, 4));
                                                        ivKeyBackspace.setOnLongClickListener(new LongClickListener(7, this));
                                                        ivKeyFingerprint.setOnClickListener(new PinKeyClickListener(this, 5));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the numeric ID into a readable
        // name for the message.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final PinCodeCallback getCallback() {
        return this.callback;
    }

    public final void onDigitEntered(int digit) {
        Object value;
        PinCodeCallback pinCodeCallback = this.callback;
        // The dots below are updated after every key press, whatever the PIN handling did.
        handlePin:
        {
            if (pinCodeCallback != null) {
                // The callback is cast to ChatRepository and its owner to PinCodeLoginFragment, so
                // any other callback type fails with ClassCastException.
                PinCodeLoginViewModel pinViewModel = ((PinCodeLoginFragment) ((ChatRepository) pinCodeCallback).owner).getPinViewModel();
                // Once the pin holds four characters, further digits are ignored here; the dots
                // below still advance up to their own cap of four.
                if (pinViewModel.pin.length() != 4) {
                    Analytics analytics = SharedPool.pool;
                    analytics.logEvent("PinCode");
                    boolean oldFlow = false;
                    Analytics.flushEvents();

                    // String concatenation: pin "123" and digit 4 give "1234", which makes the
                    // next check true.
                    pinViewModel.pin += digit;
                    if (pinViewModel.pin.length() == 4) {
                        // An Idle or None flow decrypts the stored password with the PIN, a
                        // Password flow stores that flow's password under the PIN, and any other
                        // flow does nothing more.
                        PinCodeUiFlow pinCodeUiFlow = ((PinCodeUiState) pinViewModel.uiState.flow.getValue()).uiFlow;
                        MutableStateFlow mutableStateFlow = pinViewModel.mutableUiState;
                        AppSecurityHelper securityHelper = pinViewModel.securityHelper;
                        if ((pinCodeUiFlow instanceof PinCodeUiFlowIdle) || (pinCodeUiFlow instanceof PinCodeUiFlowNone)) {
                            NoneError noneError = NoneError.INSTANCE;
                            UserSecurityModel userSecurityModel = pinViewModel.userSecurityModel;
                            analytics.logEvent("PinCode");
                            Analytics.flushEvents();
                            try {
                                // oldFlow marks the legacy branch below; it decides whether the
                                // password is written back and appears in error reports.
                                oldFlow = false;
                                String strDecryptPasswordWithPin;
                                // With PIN storage enabled, the helper decrypts directly, and a
                                // null result ends handling without error. Otherwise, the password
                                // in userSecurityModel is decrypted by UiCompatUtils.decryptAesGcm
                                // using the PIN, and a missing model or password ends handling.
                                if (securityHelper.isPinEnabled()) {
                                    analytics.logEvent("PinCode");
                                    Analytics.flushEvents();
                                    strDecryptPasswordWithPin = securityHelper.decryptPasswordWithPin(pinViewModel.pin);
                                    if (strDecryptPasswordWithPin == null) {
                                        break handlePin;
                                    }
                                } else {
                                    if ((userSecurityModel != null ? userSecurityModel.password : null) == null) {
                                        break handlePin;
                                    }
                                    analytics.logEvent("PinCode");
                                    Analytics.flushEvents();
                                    oldFlow = true;
                                    EncryptedMessage encryptedPassword = userSecurityModel.password;
                                    strDecryptPasswordWithPin = UiCompatUtils.decryptAesGcm(encryptedPassword, pinViewModel.pin);
                                }
                                pinViewModel.decryptedPassword = strDecryptPasswordWithPin;
                                if (oldFlow) {
                                    // A password recovered through the legacy branch is written
                                    // back through the helper under the same PIN.
                                    securityHelper.storePasswordWithPin(strDecryptPasswordWithPin, pinViewModel.pin);
                                }
                                String password = pinViewModel.decryptedPassword;
                                Intrinsics.checkNotNullParameter("decryptedPassword", password);
                                // Logs in at once unless a biometric prompt is pending and the
                                // stored retry count is zero; in that case only the UI state
                                // changes.
                                if (!pinViewModel.biometricPending || ViewModelProviderHelper.provideStore(pinViewModel.getPrefs()).getRetryCount() != 0) {
                                    pinViewModel.loginWithPassword(password);
                                    break handlePin;
                                }
                                // Read-modify-compareAndSet loop: the new state is a
                                // PinCodeUiState.copy of the latest value, retried if another
                                // writer changed the state in between.
                                do {
                                    value = mutableStateFlow.getValue();
                                } while (!mutableStateFlow.compareAndSet(value, PinCodeUiState.copy((PinCodeUiState) value, null, false, true, true, false, null, 107)));
                                break handlePin;
                            } catch (GeneralSecurityException unused) {
                            } catch (IllegalArgumentException e) {
                                // The report carries oldFlow, the pin length and the exception
                                // message; onDecodeFailed then handles the failure, and
                                // handleError below is not reached.
                                ErrorReporter.getInstance().report(new NoWhenBranchException(
                                    "PinCode decodePassword oldFlow(" + oldFlow + "):" + ((userSecurityModel != null ? userSecurityModel.password : null) + ": " + pinViewModel.pin.length() + ": " + e.getLocalizedMessage())));
                                pinViewModel.onDecodeFailed();
                                break handlePin;
                            } catch (Exception e) {
                                e.printStackTrace();
                                ErrorReporter.getInstance().report(new NoWhenBranchException("PinCode decodePassword oldFlow:" + oldFlow + ": " + e.getLocalizedMessage()));
                                SharedPool.pool.logEvent("PinCode");
                                e.getLocalizedMessage();
                                Analytics.flushEvents();
                            }
                            // Reached after a GeneralSecurityException, whose handler is empty, or
                            // after any other exception once it is reported; both end with
                            // handleError(NoneError).
                            pinViewModel.handleError(noneError);
                            break handlePin;
                        }
                        if (pinCodeUiFlow instanceof PinCodeUiFlowPassword) {
                            String newPassword = ((PinCodeUiFlowPassword) pinCodeUiFlow).password;
                            analytics.logEvent("PinCode");
                            Analytics.flushEvents();
                            // The flow's password is saved under the new PIN. After that, mode 2
                            // fires pinCreatedEvent, a zero retry count updates the state as
                            // above, and any other case calls askForPin.
                            securityHelper.storePasswordWithPin(newPassword, pinViewModel.pin);
                            if (pinViewModel.mode == 2) {
                                pinViewModel.pinCreatedEvent.k(null);
                            } else if (ViewModelProviderHelper.provideStore(pinViewModel.getPrefs()).getRetryCount() == 0) {
                                do {
                                    value = mutableStateFlow.getValue();
                                } while (!mutableStateFlow.compareAndSet(value, PinCodeUiState.copy((PinCodeUiState) value, null, false, true, true, false, null, 107)));
                            } else {
                                pinViewModel.askForPin();
                            }
                        }
                    }
                }
            }
        }
        PinDotsView pinDotsView = this.pinDotsView;
        // filledCount is capped at four, and nothing is drawn without a linked dots view.
        if (pinDotsView == null || pinDotsView.filledCount == 4) {
            return;
        }
        // Fills every dot whose position is below the new count, in the order secondary,
        // quaternary, auxiliary, tertiary. Example: count 2 becomes 3, the first three get the
        // filled drawable, and the fourth is left as it was.
        pinDotsView.filledCount++;
        AppSecurityHelper appSecurityHelper = pinDotsView.dotsBinding;
        int filledDrawable = 2131231336;
        if (pinDotsView.filledCount > 0) {
            ImageView imageView = (ImageView) appSecurityHelper.secondary;
            Intrinsics.checkNotNullExpressionValue("vFirst", imageView);
            imageView.setImageResource(filledDrawable);
        }
        if (pinDotsView.filledCount > 1) {
            ImageView imageView2 = (ImageView) appSecurityHelper.quaternary;
            Intrinsics.checkNotNullExpressionValue("vSecond", imageView2);
            imageView2.setImageResource(filledDrawable);
        }
        if (pinDotsView.filledCount > 2) {
            ImageView imageView3 = (ImageView) appSecurityHelper.auxiliary;
            Intrinsics.checkNotNullExpressionValue("vThird", imageView3);
            imageView3.setImageResource(filledDrawable);
        }
        if (pinDotsView.filledCount > 3) {
            ImageView imageView4 = (ImageView) appSecurityHelper.tertiary;
            Intrinsics.checkNotNullExpressionValue("vFourth", imageView4);
            imageView4.setImageResource(filledDrawable);
        }
    }

    /**
     * Hiding uses visibility 4, View.INVISIBLE, so the fingerprint key keeps its space in the
     * layout.
     */
    public final void setBiometricVisible(boolean visible) {
        if (visible) {
            ImageView imageView = (ImageView) this.keyboardBinding.ivKeyFingerprint;
            Intrinsics.checkNotNullExpressionValue("ivKeyFingerprint", imageView);
            ViewFinder.visible(imageView);
        } else {
            ImageView imageView2 = (ImageView) this.keyboardBinding.ivKeyFingerprint;
            Intrinsics.checkNotNullExpressionValue("ivKeyFingerprint", imageView2);
            imageView2.setVisibility(4);
        }
    }

    public final void setCallback(PinCodeCallback pinCodeCallback) {
        this.callback = pinCodeCallback;
    }

    public final void setPinDotsView(PinDotsView view) {
        Intrinsics.checkNotNullParameter("pinDotsView", view);
        this.pinDotsView = view;
    }
}

/*
 * Shows a login error screen: it inflates a fixed layout, checks that each required child view
 * exists, wraps them in a GeozoneMapHolder, wires three buttons to ErrorActionClickListener
 * instances and collects two LoginErrorViewModel streams in coroutines. handleCreate must run
 * before any view work in onCreate. componentManager lazily builds the one
 * ActivityComponentManager. onDestroy clears the SavedStateHandleHolder that handleCreate may have
 * stored. The view model is resolved lazily, so it is first built when onCreate reads it to start
 * the collectors.
 */
package ua.branoto.auto.presentation.features.auth.error;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.BaseActivity;

import com.google.android.material.button.MaterialButton;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import holders.GeozoneMapHolder;

import app.loginerror.ErrorActionClickListener;
import app.loginerror.ErrorEventLauncher;
import app.loginerror.ErrorStateLauncher;
import app.loginerror.LoginErrorViewModel;

import route.ContextAvailableListener;
import app.auth.route.FunctionReferenceFactory;

import V4.NullChecks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import views.ViewFinder;

public final class LoginErrorActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public static final int STABILITY;
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so that a manager built under the lock in componentManager is seen fully
     * constructed by threads that read it without taking the lock.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public GeozoneMapHolder viewBinding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModel;

    static {
        STABILITY = 0;
    }

    public LoginErrorActivity() {
        // The callback is dispatched by the activity once a context is available, which happens
        // during the super.onCreate call inside handleCreate.
        addOnContextAvailableListener(new ContextAvailableListener(this, 7));
        FunctionReferenceFactory factoryProducer = new FunctionReferenceFactory(this, 12);
        // The view model is built on the first getValue call. The three FunctionReferenceFactory
        // arguments supply the view model store, the factory and the creation extras, in the order
        // ViewModelLazy takes them.
        this.viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(LoginErrorViewModel.class), new FunctionReferenceFactory(this, 13), factoryProducer, new FunctionReferenceFactory(this, 14));
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                // The second check under the lock stops two threads that both saw null from each
                // creating a manager.
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    public final void handleCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application is itself a GeneratedComponentManager;
        // otherwise savedStateHandleHolder stays null and onDestroy skips clearing it. An invalid
        // holder is given this activity's default creation extras.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's activity factory, which uses it as the delegate
        // for view models that Hilt does not build itself.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle instance) {
        // Must come first, because it runs super.onCreate and prepares the saved-state holder
        // before the view model is first read below.
        handleCreate(instance);
        View view = getLayoutInflater().inflate(2131558433, null, false);
        // i always holds the ID of the view currently being looked up, so a null result leaves
        // that ID for the exception at the end.
        int i = 2131362197;
        MaterialButton button = (MaterialButton) ViewFinder.find(2131362197, view);
        if (button != null) {
            i = 2131362199;
            MaterialButton button1 = (MaterialButton) ViewFinder.find(2131362199, view);
            if (button1 != null) {
                i = 2131362207;
                MaterialButton button2 = (MaterialButton) ViewFinder.find(2131362207, view);
                if (button2 != null) {
                    i = 2131362392;
                    ConstraintLayout layout = (ConstraintLayout) ViewFinder.find(2131362392, view);
                    if (layout != null) {
                        i = 2131362535;
                        ImageView imageView = (ImageView) ViewFinder.find(2131362535, view);
                        if (imageView != null) {
                            i = 2131362765;
                            ProgressBar progressBar = (ProgressBar) ViewFinder.find(2131362765, view);
                            if (progressBar != null) {
                                i = 2131363226;
                                TextView textView = (TextView) ViewFinder.find(2131363226, view);
                                if (textView != null) {
                                    i = 2131363279;
                                    TextView textView1 = (TextView) ViewFinder.find(2131363279, view);
                                    if (textView1 != null) {
                                        FrameLayout layout1 = (FrameLayout) view;
                                        this.viewBinding = new GeozoneMapHolder(layout1, button, button1, button2, layout, imageView, progressBar, textView, textView1, 2);
                                        setContentView(layout1);
                                        GeozoneMapHolder binding = this.viewBinding;
                                        // viewBinding was assigned just above, so on this path the
                                        // null branch is not reached.
                                        if (binding != null) {
                                            ((MaterialButton) binding.secondButton).setOnClickListener(new ErrorActionClickListener(this, 0));
                                            ((MaterialButton) binding.thirdButton).setOnClickListener(new ErrorActionClickListener(this, 1));
                                            ((MaterialButton) binding.firstButton).setOnClickListener(new ErrorActionClickListener(this, 2));
                                            // Both collectors run in the activity's lifecycle
                                            // scope and are cancelled when the activity is
                                            // destroyed. The first collector gets the view model's
                                            // state and the second gets its uiState.
                                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorStateLauncher(this, ((LoginErrorViewModel) this.viewModel.getValue()).state, null, this));
                                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorEventLauncher(this, ((LoginErrorViewModel) this.viewModel.getValue()).uiState, null, this));
                                            return;
                                        } else {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if the three buttons and the
        // ConstraintLayout are found but the ImageView is not, i still holds the ImageView's ID,
        // and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Copied to a local so the check and the clear use the same reference. It is null when
        // handleCreate did not fetch a holder.
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}

/*
 * Backs the main settings screen and implements SettingsContract. Most contract methods forward to
 * a ComponentManager. The constructor reads the stored settings once from a LocalSource to seed
 * stateFlow. It then initialises and attaches the component manager, installs its callback, and
 * launches LoadStateBlock. observeAll adds three observer blocks after the base observers. Four
 * LiveData instances are each exposed under a second field name.
 */
package ua.branoto.auto.presentation.features.main.settings;

import android.app.Application;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import base.BaseComponentViewModel;

import analytics.Analytics;

import components.MainComponentManager;

import componentmanager.ComponentManager;
import componentmanager.SettingsContract;

import mainsettings.ComponentCallback;
import mainsettings.LoadInitialBlock;
import mainsettings.LoadStateBlock;
import mainsettings.ObserveMainBlock;
import mainsettings.ObserveTitleBlock;
import mainsettings.ObserveUserBlock;
import mainsettings.SettingsInitialState;

import o6.f1_2;

import q9.h_2;
import q9.m_2;
import q9.o_2;
import q9.q_2;

import settingsdata.MainState;
import settingsdata.SettingsData;
import settingsdata.UserSubscription;

import repositories.Repository;

import data.ItemRepository;
import data.Source;

import config.LocalSource;

import routing.Router;

public final class SettingsViewModel extends BaseComponentViewModel implements SettingsContract {
    /**
     * Owns the state behind the delegated getters and the lifecycle, flag and subscription calls
     * below.
     */
    public final ComponentManager componentManager;
    public final g0_2 firstLiveData;
    /**
     * Each xSourceLive field refers to the same object as its xLiveData partner.
     */
    public final g0_2 firstSourceLive;
    public final Repository firstRepository;
    public final Source firstSource;
    public final g0_2 secondLiveData;
    public final g0_2 secondSourceLive;
    public final ItemRepository secondRepository;
    public final LocalSource secondSource;
    public final g0_2 thirdLiveData;
    public final g0_2 thirdSourceLive;
    public final Source thirdSource;
    public final g0_2 fourthLiveData;
    public final g0_2 fourthSourceLive;
    /**
     * Not set in the constructor, so it is null until assigned elsewhere.
     */
    public MainState mainState;
    public final q_2 stateFlow;
    public final h_2 stateWrapper;

    /**
     * There are two of each type: itemRepository and mainComponentManager go to the base class;
     * localSource is read once here and not kept; itemRepository2, localSource2 and
     * componentManager2 are stored.
     */
    public SettingsViewModel(Application application, Analytics analytics, Router router, ItemRepository itemRepository, LocalSource localSource, MainComponentManager mainComponentManager, Repository repository, ItemRepository itemRepository2, Source source, LocalSource localSource2, Source source2, ComponentManager componentManager2) {
        super(application, analytics, router, itemRepository, mainComponentManager);
        this.firstRepository = repository;
        this.secondRepository = itemRepository2;
        this.firstSource = source;
        this.secondSource = localSource2;
        this.thirdSource = source2;
        this.componentManager = componentManager2;
        this.firstLiveData = new g0_2(1);
        this.firstSourceLive = this.firstLiveData;
        this.secondLiveData = new g0_2(1);
        this.secondSourceLive = this.secondLiveData;
        this.thirdLiveData = new g0_2(1);
        this.thirdSourceLive = this.thirdLiveData;
        this.fourthLiveData = new g0_2(1);
        this.fourthSourceLive = this.fourthLiveData;
        SettingsData settingsData = localSource.getSettings();
        // The initial state takes rawValue, passed through e3.h_2.B, and speedLimit from the
        // stored settings; its other arguments are fixed at 0, true and false.
        this.stateFlow = m_2.b(new SettingsInitialState(e3.h_2.B(settingsData.rawValue), 0, settingsData.speedLimit, true, false));
        this.stateWrapper = new h_2(this.stateFlow);
        // init runs before attach, and the callback is installed before any load starts.
        componentManager2.init();
        componentManager2.attach(f1_2.e(this));
        componentManager2.callback = new ComponentCallback(0, this);
        // Launched last, after stateFlow, stateWrapper and componentManager are assigned;
        // mainState is still null at this point.
        e3.h_2.O(f1_2.e(this), null, new LoadStateBlock(this, null), 3);
    }

    @Override
    public final g0_2 getThirdLiveData() {
        // Comes from the component manager, not from this class's thirdLiveData field.
        return this.componentManager.thirdLive;
    }

    @Override
    public final i0_2 getFirstState() {
        // This getter, and the second-state and title getters below, read the component manager's
        // holder, so they reflect its state, not this class's LiveData fields.
        return this.componentManager.holder.getFirstState();
    }

    @Override
    public final o_2 getSecondState() {
        return this.componentManager.holder.getSecondState();
    }

    @Override
    public final i0_2 getTitleLiveData() {
        return this.componentManager.holder.getTitleLiveData();
    }

    @Override
    public final void clearComponent() {
        this.componentManager.clear();
    }

    @Override
    public final void loadInitialData() {
        // Each call launches a new LoadInitialBlock; repeated calls start repeated loads.
        e3.h_2.O(f1_2.e(this), null, new LoadInitialBlock(this, null), 3);
    }

    @Override
    public final void observeAll() {
        // The base observers start first, then three separate blocks are launched, one per
        // observed source.
        super.observeAll();
        e3.h_2.O(f1_2.e(this), null, new ObserveMainBlock(this, null), 3);
        e3.h_2.O(f1_2.e(this), null, new ObserveUserBlock(this, null), 3);
        e3.h_2.O(f1_2.e(this), null, new ObserveTitleBlock(this, null), 3);
    }

    @Override
    public final void onStart() {
        // onStart and onStop are forwarded unchanged to the component manager's onStart and stop.
        this.componentManager.onStart();
    }

    @Override
    public final void onStop() {
        this.componentManager.stop();
    }

    @Override
    public final void onUserSubscription(UserSubscription userSubscription) {
        // The subscription is handed over as received, with no check on this side.
        this.componentManager.setSubscription(userSubscription);
    }

    @Override
    public final void refreshComponent() {
        this.componentManager.refreshComponent();
    }

    @Override
    public final void release() {
        this.componentManager.release();
    }

    @Override
    public final void setFirstFlag(boolean z10) {
        // Both flags are forwarded unchanged; this class keeps no copy of them.
        this.componentManager.setFirstFlag(z10);
    }

    @Override
    public final void setSecondFlag(boolean z10) {
        this.componentManager.setSecondFlag(z10);
    }
}

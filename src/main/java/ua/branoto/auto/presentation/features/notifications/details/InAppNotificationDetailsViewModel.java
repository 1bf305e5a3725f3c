/*
 * Holds the state of the details screen for one in-app notification and closes the screen when an
 * ignore action arrives. The state starts with two empty strings and an empty list.
 */
package ua.branoto.auto.presentation.features.notifications.details;

import actions.IgnoreAction;

import android.app.Application;

import base.BaseAppViewModel;

import components.MainComponentManager;

import core.AppEnvironment;

import details.NotificationDetailsState;

import errors.ErrorHandler;

import q9.m_2;
import q9.q_2;

import repository.UserRepository;

import kotlin.collections.CollectionsKt;

import ua.branoto.auto.domain.model.response.user.InAppNotificationModel;

public final class InAppNotificationDetailsViewModel extends BaseAppViewModel {

    public InAppNotificationModel notification;

    public final UserRepository repository;

    public final UserRepository secondaryRepository;

    public final q_2 mutableState;

    public final q_2 state;

    public InAppNotificationDetailsViewModel(Application application, AppEnvironment environment, ErrorHandler errorHandler, MainComponentManager mainComponentManager, UserRepository repository, UserRepository secondaryRepository) {
        super(application, environment, errorHandler, null, mainComponentManager, 8);
        this.repository = repository;
        this.secondaryRepository = secondaryRepository;
        // One object backs both mutableState and state, so anything written through mutableState
        // is what observers of state read.
        q_2 stateFlow = m_2.b(new NotificationDetailsState("", "", CollectionsKt.emptyList()));
        this.mutableState = stateFlow;
        this.state = stateFlow;
    }

    @Override
    public final void onIgnore(IgnoreAction action) {
        // Ignoring sends the dismiss event with a null payload. Neither repository is called.
        this.dismissEvent.k(null);
    }
}

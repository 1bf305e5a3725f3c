package app.loginerror;

/**
 * What the login error screen shows: loading, or one kind of error. Each kind is a singleton
 * (ErrorStateLoading.INSTANCE ...).
 */
public abstract class LoginErrorState {}

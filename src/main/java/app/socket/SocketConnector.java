package app.socket;

import androidx.fragment.app.ResultKt;

import api.AppState;

import U4.ValueCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The connection coroutine that SocketManager.restartConnection launches: a new TcpSocketManager
 * becomes the manager's session, hands every message it reads to the manager's job and reports
 * its connected state back; the coroutine then runs the connection's read loop until it ends.
 */
public final class SocketConnector extends SuspendLambda implements ValueCallback {
    public final SocketManager manager;
    public int label;

    public SocketConnector(SocketManager socketManager, Continuation continuation) {
        super(2, continuation);
        this.manager = socketManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SocketConnector(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SocketConnector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                SocketManager socketManager = this.manager;
                TcpSocketManager connection = new TcpSocketManager(AppState.instance, socketManager.localeHolder,
                        new ConnectedState(socketManager));
                connection.setMessageHandler(socketManager.job);
                socketManager.session = connection;
                this.label = 1;
                if (connection.readLoop(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /**
     * The connection's connected-state callback: active always follows the last reported state;
     * connecting resets the retry delay to 1000 ms, disconnecting schedules a retry.
     */
    static final class ConnectedState implements Function1<Boolean, Unit> {
        private final SocketManager manager;

        ConnectedState(SocketManager manager) {
            this.manager = manager;
        }

        @Override
        public Unit invoke(Boolean connected) {
            this.manager.active = connected;
            if (connected) {
                this.manager.retryDelayMs = 1000L;
            } else {
                SocketManager.scheduleTimeout(this.manager);
            }
            return Unit.INSTANCE;
        }
    }
}

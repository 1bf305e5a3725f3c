package route;

import java.util.TimerTask;

import app.auth.route.ReferralStore;

/**
 * Ends the launch screen's minimum display time: marks the view model ready and lets it decide
 * the route if the version check has already answered.
 */
public final class ViewModelTimerTask extends TimerTask {
    public final ReferralStore viewModel;

    public ViewModelTimerTask(ReferralStore viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        this.viewModel.ready = true;
        this.viewModel.onReady();
    }
}

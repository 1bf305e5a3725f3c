/*
 * One click listener shared by the about-app screen's entries, with actionId choosing the
 * response. Action 0 navigates to the changelog destination. Actions 1 and 2 open an in-app web
 * page titled with a localized string for the terms and the privacy text. Any other value opens
 * the app's store page with a VIEW intent and closes the activity. Every branch checks the
 * fragment for null before using it.
 */
package app.ui.about;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.t_2;

import app.di2.OpenWebAction3;

import k0.NavAction;
import androidx.navigation.NavController;

import app.navhost.BooleanUtils;
import V4.Intrinsics;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.settings.about_app.AboutAppFragment;

import w3.NavUtils;

public final class AboutAppClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 takes the store-page
     * branch.
     */
    public final int actionId;
    public final AboutAppFragment fragment;

    public AboutAppClickListener(AboutAppFragment aboutAppFragment, int i) {
        this.actionId = i;
        this.fragment = aboutAppFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                AboutAppFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                NavUtils.navigate(BooleanUtils.findNavController(fragment), new NavAction(R.id.action_aboutApp_to_changelog));
                break;
            }
            case 1: {
                t_2 fragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                NavController navController = BooleanUtils.findNavController(fragment);
                String title = fragment.w(R.string.about_app_terms);
                // The title is checked for null before it goes into the navigation action, so a
                // missing string fails here and not later inside navigation.
                Intrinsics.checkNotNullExpressionValue("getString(...)", title);
                NavUtils.navigate(navController, new OpenWebAction3("https://vendor.example/user-agreement/?webview=true", title));
                break;
            }
            case 2: {
                t_2 fragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                NavController navController = BooleanUtils.findNavController(fragment);
                String title = fragment.w(R.string.about_app_privacy);
                Intrinsics.checkNotNullExpressionValue("getString(...)", title);
                NavUtils.navigate(navController, new OpenWebAction3("https://vendor.example/privacy/?webview=true", title));
                break;
            }
            default: {
                t_2 fragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Activity activity = fragment.a0();
                // The VIEW intent lets the system choose the app that handles the store address.
                // The activity is finished right after launching it, so coming back does not
                // return to this screen.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.vendorapp"));
                activity.startActivity(intent);
                activity.finish();
                break;
            }
        }
    }
}

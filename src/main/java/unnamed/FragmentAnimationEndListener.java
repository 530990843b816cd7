/*
 * Animation listener bound to one fragment and the DeferredRefresher that moves it between states.
 * Only the end event does work; the start and repeat callbacks are empty.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.animation.Animation;

/** Moves the fragment on to its saved state once its animation has ended. */
class FragmentAnimationEndListener implements Animation.AnimationListener {
    final Fragment fragment;
    final DeferredRefresher fragmentManager;

    FragmentAnimationEndListener(DeferredRefresher fragmentManager, Fragment fragment) {
        this.fragmentManager = fragmentManager;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Testing t before clearing it means a repeated end callback does nothing, so moveToState
        // runs at most once per non-null t.
        if (fragment.t != null) {
            fragment.t = null;
            fragmentManager.moveToState(fragment, fragment.u, 0, 0);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }

    @Override
    public void onAnimationStart(Animation animation) { }
}

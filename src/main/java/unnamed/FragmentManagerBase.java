/*
 * Declares an abstract manager over support-library Fragment objects. All of its operations are
 * left to subclasses: transactions, back-stack pops by name or by id, listener registration,
 * lookups by index or tag, and saving to and restoring from a Bundle. The only concrete code is
 * openTransaction, which delegates to beginTransaction, and a static setter.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class FragmentManagerBase {
    
    public static final int CREATED_STATE = 1;
    
    /**
     * Writes a static field of FragmentManagerImpl, so the value applies to every instance rather
     * than to one manager.
     */
    public static void setStaticFlag(boolean staticFlag) {
        FragmentManagerImpl.staticFlag = staticFlag;
    }

    public abstract FragmentTransaction beginTransaction();
    
    public FragmentTransaction openTransaction() {
        return beginTransaction();
    }
    public abstract boolean executePendingActions();
    public abstract void forcePendingActions();
    public abstract void popBackStack(String name, int flag);
    public abstract boolean hasPendingActions();
    public abstract boolean popBackStackImmediate(String name, int flag);
    public abstract void popBackStackTo(int loaderId, int flag);
    public abstract boolean popBackStackImmediateTo(int loaderId, int flag);
    public abstract void addBackStackListener(BackStackChangedListener listener);
    public abstract void removeBackStackListener(BackStackChangedListener listener);
    public abstract void dumpState(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
    public abstract ItemDisplayInfo getLoaderAt(int index);
    public abstract int getBackStackEntryCount();
    public abstract Fragment getFragmentAt(int index);
    public abstract void putFragment(Bundle bundle, String key, Fragment fragment);
    public abstract Fragment getFragmentFromBundle(Bundle bundle, String key);
    public abstract Fragment findFragmentByTag(String tag);
    public abstract Fragment.SavedState saveFragmentState(Fragment fragment);
}

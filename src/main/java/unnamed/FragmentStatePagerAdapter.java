/*
 * Pager adapter that hosts one Fragment per page and keeps a Fragment.SavedState for each page it
 * destroys, so the new fragment getItem returns for that position can be restored later. Two lists
 * indexed by page position hold the live fragments and the saved states, with null in empty slots.
 * instantiateItem and destroyItem queue work on a single transaction opened on first need, and
 * finishUpdate closes that batch. saveState and restoreState carry both lists through a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class FragmentStatePagerAdapter extends PagerAdapter{
    private static final String TAG = "FragmentStatePagerAdapter";
    private static final boolean DEBUG = false;
    
    private final FragmentManagerBase fragmentManager;
    
    /**
     * Opened lazily by instantiateItem or destroyItem and reset to null in finishUpdate, so one
     * batch of page changes shares a single transaction.
     */
    private FragmentTransaction currentTransaction = null;
    
    private ArrayList savedStates = new ArrayList(); 

    private ArrayList fragments = new ArrayList(); 

    public FragmentStatePagerAdapter(FragmentManagerBase manager) {
        fragmentManager = manager;
    }

    /**
     * Called only when no live fragment exists for position i; any saved state for i is applied to
     * the returned fragment afterwards.
     */
    public abstract Fragment getItem(int i);

    @Override
    public void finishUpdate(View view) {
        // With a transaction pending, it calls h() on it and clears the field so the next change
        // opens a new one, then has the manager run pending actions. With nothing pending, it does
        // nothing.
        if (currentTransaction != null) {
            currentTransaction.h();
            currentTransaction = null;
            fragmentManager.executePendingActions();
        }
    }
    
    @Override
    public void startUpdate(View view) {
    }

    @Override
    public Object instantiateItem(View view, int i) {
        Fragment fragment;
        // A cached fragment is returned at once, without opening a transaction.
        if (fragments.size() > i) {
            fragment = (Fragment)fragments.get(i);
            if (fragment != null) {
                return fragment;
            }
        } 
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        fragment = getItem(i);     
            
        if (savedStates.size() > i) {       
            Fragment.SavedState state = (Fragment.SavedState) savedStates.get(i);
            if (state != null) {
                fragment.setInitialSavedState(state);
            }
        } 
        // Pads with nulls so set(i) is in range: with size 1 and i = 3, slots 1 to 3 are added.
        for (; fragments.size() <= i; fragments.add(null)) { }       
            
        fragments.set(i, fragment);       
    
        currentTransaction.a(view.getId(), fragment);       
        return fragment;
    }
    
    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return ((Fragment) obj).getView() == view;
    }
    
    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classloader) {
        if (parcelable != null) {
            Bundle bundle = (Bundle) parcelable;
            bundle.setClassLoader(classloader);
            Parcelable parcelables[] = bundle.getParcelableArray("states");
            // Both lists are rebuilt entirely from the bundle; a null parcelable leaves them
            // unchanged.
            savedStates.clear();
            fragments.clear();
            if (parcelables != null) { 
                for (int i = 0; i < parcelables.length; i++) {             
                    savedStates.add((Fragment.SavedState) parcelables[i]);
                }
            }        
            
            Iterator it = bundle.keySet().iterator();
            do {              
                if (!it.hasNext()) { 
                    break;
                } 
                String s = (String) it.next();
                // Only keys that saveState writes as f plus a position are parsed, so the rest of
                // the key must be a decimal index; for example, f2 fills slot 2.
                if (s.startsWith("f")) {
                    int j = Integer.parseInt(s.substring(1));
                    Fragment fragment = fragmentManager.getFragmentFromBundle(bundle, s);
                    if (fragment != null) {
                        for (; fragments.size() <= j; fragments.add(null)) { }
                        fragments.set(j, fragment);
                    } else {
                        Log.w("FragmentStatePagerAdapter", (new StringBuilder()).append("Bad fragment at key ").append(s).toString());
                    }
                } 
            } while (true);
        }
    }
    
    @Override
    public Parcelable saveState() {  
        Bundle bundle = null; 
        // The bundle is created only when there is something to store, so with no saved states and
        // no live fragments null is returned.
        if (savedStates.size() > 0) {        
            bundle = new Bundle();        
            Fragment.SavedState states[] = new
                    Fragment.SavedState[savedStates.size()];     
            savedStates.toArray(states);        
            bundle.putParcelableArray("states", states);
        } 
        for (int i = 0; i < fragments.size(); i++) {        
            Fragment fragment = (Fragment)fragments.get(i);        
            if (fragment != null) {           
                if (bundle == null) {                
                    bundle = new Bundle();        
                }                
                String s = (new StringBuilder()).append("f").append(i).toString();           
                fragmentManager.putFragment(bundle, s, fragment);
            } 
        }
     return bundle;
    }
    
    @Override
    public void destroyItem(View view, int i, Object obj) { 
        Fragment fragment = (Fragment) obj;
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        } 
        // Pads savedStates the way instantiateItem pads fragments. fragments.set(i, null) still
        // needs position i to have been instantiated earlier.
        for (; savedStates.size() <= i; savedStates.add(null)) { }
            
        savedStates.set(i, fragmentManager.saveFragmentState(fragment));               
    
        fragments.set(i, null);               
        currentTransaction.a(fragment);
    }
}

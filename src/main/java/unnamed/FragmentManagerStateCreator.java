/*
 * Parcelable creator for FragmentManagerState. createFromParcel rebuilds an instance through its
 * Parcel constructor, and newArray returns an array of the given size with every slot null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.FragmentManagerState;

public final class FragmentManagerStateCreator implements Parcelable.Creator<FragmentManagerState> {
	@Override
	public FragmentManagerState createFromParcel(Parcel in) {
		return new FragmentManagerState(in);
	}

	@Override
	public FragmentManagerState[] newArray(int size) {
		return new FragmentManagerState[size];
	}
}

/*
 * Rebuilds FragmentState objects from a Parcel by handing the parcel to the FragmentState parcel
 * constructor, and allocates typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.FragmentState;

/** FragmentState 的 Parcelable 构造器 */
public final class FragmentStateCreator implements Parcelable.Creator<FragmentState> {
	@Override
	public FragmentState createFromParcel(Parcel p) {
		return new FragmentState(p);
	}

	@Override
	public FragmentState[] newArray(int size) {
		return new FragmentState[size];
	}
}

package unnamed;

/**
 * Holds the attribute IDs for the name, id and tag attributes, together with
 * the index of each one in the array.
 */
public class AttrIndices {

	// first id will be for the name and the next for the id
	public static final int NAME_INDEX = 0;
	public static final int ID_INDEX = 1;
	public static final int TAG_INDEX = 2;
	
	/**
	 * The order must match the index constants: attrIds[NAME_INDEX] is android.R.attr.name, and so
	 * on.
	 */
	public static final int[] attrIds = new int[] {
		android.R.attr.name,
		android.R.attr.id,
		android.R.attr.tag,
	};

	AttrIndices() {
	}
}

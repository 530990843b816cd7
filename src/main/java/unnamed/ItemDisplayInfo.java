/*
 * Supplies a row's layout id, two icon ids, title and subtitle.
 */
package unnamed;

public interface ItemDisplayInfo {
	int getLeftIconId();
	CharSequence getTitleText();
	CharSequence getSubtitleText();
	int getRightIconId();
	int getLayoutId();
}

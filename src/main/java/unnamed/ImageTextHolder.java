/*
 * Pairs one list row's icon ImageView with its title TextView.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class ImageTextHolder {
    ImageView icon;
    TextView title;
}

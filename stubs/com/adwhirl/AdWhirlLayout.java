/* Stand-in for AdWhirl's AdWhirlLayout: an ad service is not rebuilt here, so this is an empty
 * layout that shows no ads. */
package com.adwhirl;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AdWhirlLayout extends RelativeLayout {
	public AdWhirlLayout(final Activity pActivity, final String pKeyAdWhirl) {
		// The key is ignored here, where AdWhirl's layout uses it to fetch its ad setup.
		super(pActivity);
	}
}

/*
 * Subclasses DYSupportActivity without adding behavior, and onCreate only forwards to the parent.
 */
package net.solderel.android;

import android.os.Bundle;

import com.game.dy.support.DYSupportActivity;

public class GuaGuaJumpActivity extends DYSupportActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}

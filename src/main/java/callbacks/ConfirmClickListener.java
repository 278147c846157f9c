package callbacks;

import android.view.View;

import app.ui.DialogShowListener;

/**
 * Click handler for the OK button that DialogShowListener wires: action 1 dismisses its dialog.
 */
public final class ConfirmClickListener implements View.OnClickListener {
	public final int action;
	public final DialogShowListener owner;

	public ConfirmClickListener(int action, DialogShowListener owner) {
		this.action = action;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		if (this.action == 1) {
			this.owner.fragment.dismiss();
		}
	}
}

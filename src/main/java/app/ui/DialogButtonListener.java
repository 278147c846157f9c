package app.ui;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
	public final int action;
	public final ButtonsDialogFragment fragment;

	public DialogButtonListener(ButtonsDialogFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// Action 0 finishes the fragment's activity and then closes the dialog. Any other action
		// only closes it.
		switch (this.action) {
			case 0:
				ButtonsDialogFragment f = this.fragment;
				f.requireActivity().finish();
				f.dismiss();
				return;
			default:
				this.fragment.dismiss();
				return;
		}
	}
}

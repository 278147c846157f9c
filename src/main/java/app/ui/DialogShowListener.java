/*
 * Runs when ConfirmDialogFragment's dialog appears and attaches a ConfirmClickListener, built with
 * action 1 and this listener, to the OK button inside the dialog's view.
 */
package app.ui;

import advc.calc.easygpacalculator.R;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import callbacks.ConfirmClickListener;

public final class DialogShowListener implements DialogInterface.OnShowListener {
	public final ConfirmDialogFragment fragment;
	public final View dialogView;

	public DialogShowListener(ConfirmDialogFragment fragment, View view) {
		this.fragment = fragment;
		this.dialogView = view;
	}

	@Override
	public final void onShow(DialogInterface dialog) {
		// The lookup uses the view passed in at construction, which is the same view set on the
		// dialog.
		Button okButton = this.dialogView.findViewById(R.id.confirm_dialog_ok_button);
		okButton.setOnClickListener(new ConfirmClickListener(1, this));
	}
}

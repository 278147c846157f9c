/*
 * Shows a warning dialog that cannot be cancelled and hands the OK button's wiring to
 * DialogShowListener once the dialog is shown. When the dialog is dismissed, it sends the host
 * MainActivity back home through the public activity field.
 */
package app.ui;

import advc.calc.easygpacalculator.MainActivity;
import advc.calc.easygpacalculator.R;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;

public class ConfirmDialogFragment extends DialogFragment {
	public MainActivity activity;

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style._EnvEditorThemeDialog);
		View dialogView = LayoutInflater.from(getActivity())
				.inflate(R.layout.warn_confirm, null);
		builder.setView(dialogView);
		// Back presses and outside touches are both blocked, so the dialog closes only through the
		// view's own buttons.
		builder.setCancelable(false);
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnShowListener(new DialogShowListener(this, dialogView));
		return dialog;
	}

	@Override
	public final void onDismiss(DialogInterface dialogInterface) {
		super.onDismiss(dialogInterface);
		this.activity.returnToHome();
	}
}

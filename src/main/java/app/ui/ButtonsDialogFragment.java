/*
 * Builds a two-button dialog from the inflated fragment_dialog layout and returns it from
 * onCreateDialog. Both buttons share one pressed-aware text color. Each button gets a
 * DialogButtonListener: action 0 (confirm) finishes the host activity and then dismisses the
 * dialog, and action 1 (cancel) only dismisses it.
 */
package app.ui;

import advc.calc.easygpacalculator.R;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

public class ButtonsDialogFragment extends DialogFragment {
	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		LayoutInflater inflater = requireActivity().getLayoutInflater();
		View view = inflater.inflate(R.layout.fragment_dialog, null);

		Button confirmButton = view.findViewById(R.id.dialog_confirm_button);
		Button cancelButton = view.findViewById(R.id.dialog_cancel_button);

		// ColorStateList uses the first state set that matches, so pressed comes first (white),
		// and the empty set after it matches every other state (black). Swapping the two rows
		// would leave the text black even while pressed.
		int[] states = new int[]{android.R.attr.state_pressed};
		int[] colors = new int[]{Color.WHITE, Color.BLACK};
		ColorStateList colorStateList = new ColorStateList(new int[][]{states, new int[0]}, colors);

		confirmButton.setTextColor(colorStateList);
		cancelButton.setTextColor(colorStateList);

		confirmButton.setOnClickListener(new DialogButtonListener(this, 0));
		cancelButton.setOnClickListener(new DialogButtonListener(this, 1));

		Context context = requireContext();
		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogConfirmButtonsTheme);
		builder.setView(view);

		return builder.create();
	}
}

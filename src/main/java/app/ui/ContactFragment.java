/*
 * Inflates the contact screen, fills the credits and developer texts from string resources, and
 * colors the rate button. Each tappable entry gets a ContactLinkListener whose action number picks
 * the target: 0 rate, 1 email, 2 to 4 the profile pages. The same state list drives both the
 * button text color and the tint of its compound drawables.
 */
package app.ui;

import advc.calc.easygpacalculator.R;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import compat.ThemeColors;

public class ContactFragment extends Fragment {
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_contact, viewGroup, false);

		TextView creditsText = view.findViewById(R.id.contact_credits_text);
		creditsText.setText(requireContext().getResources().getString(R.string.credit_text));

		Button rateButton = view.findViewById(R.id.contact_rate_button);
		// A pressed button is also enabled, so the pressed row must stay first or it would never
		// be matched.
		int[][] stateList = new int[][]{
				new int[]{android.R.attr.state_pressed},
				new int[]{android.R.attr.state_enabled}
		};

		// Pressed gets -1, and any other enabled state gets the accent color resolved from the
		// current context.
		int[] colors = new int[]{
				-1,
				ThemeColors.resolveColor(requireContext(), R.color.contact_accent)
		};

		ColorStateList colorStateList = new ColorStateList(stateList, colors);
		rateButton.setTextColor(colorStateList);

		// An equal list is built again here for the drawable tints, separate from the one given to
		// the text color.
		colors = new int[]{
				-1,
				ThemeColors.resolveColor(requireContext(), R.color.contact_accent)
		};

		colorStateList = new ColorStateList(stateList, colors);
		Drawable[] drawables = rateButton.getCompoundDrawables();
		// getCompoundDrawables returns one slot per side, and sides without a drawable are null,
		// so only the present ones are tinted.
		for (Drawable drawable : drawables) {
			if (drawable != null) {
				drawable.setTintList(colorStateList);
			}
		}

		rateButton.setOnClickListener(new ContactLinkListener(this, 0));

		view.findViewById(R.id.contact_email).setOnClickListener(new ContactLinkListener(this, 1));
		view.findViewById(R.id.contact_facebook).setOnClickListener(new ContactLinkListener(this, 2));
		view.findViewById(R.id.contact_twitter).setOnClickListener(new ContactLinkListener(this, 3));
		view.findViewById(R.id.contact_linkedin).setOnClickListener(new ContactLinkListener(this, 4));
		((TextView) view.findViewById(R.id.text_info_dev2)).setText(requireContext().getResources().getString(R.string.developer));

		return view;
	}
}
